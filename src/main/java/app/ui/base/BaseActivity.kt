package app.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.crypto.UiHelper

/**
 * Base of the app's screens: applies the status bar look of the chosen theme.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiHelper.applyStatusBarTheme(this)
    }
}
