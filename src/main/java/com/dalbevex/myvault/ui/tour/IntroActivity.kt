package com.dalbevex.myvault.ui.tour

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.di.AppComponents
import app.di.module.ExcelModule
import app.ui.base.BaseActivity
import com.dalbevex.myvault.R
import com.dalbevex.myvault.ui.pin.SecretPinActivity
import f.p.m
import javax.inject.Inject

/**
 * Tour shown on the first launch; its button leads to the creation of the secret PIN.
 */
class IntroActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        (AppComponents.pinComponent ?: AppComponents.appComponent!!.pinComponent(ExcelModule())
            .also { AppComponents.pinComponent = it }).injectIntro(this)
        findViewById<View>(R.id.buttonIntroGetStarted)!!.setOnClickListener {
            m.r(sharedPreferences, "is_first_launch", false)
            startActivity(Intent(this, SecretPinActivity::class.java))
            finish()
        }
    }
}
