package app.question

import android.content.Intent
import com.dalbevex.myvault.MainActivity
import com.dalbevex.myvault.ui.question.SecurityQuestionActivity
import kotlinx.coroutines.delay

suspend fun launchMainActivity(activity: SecurityQuestionActivity) {
    delay(1000L)
    activity.startActivity(Intent(activity, MainActivity::class.java))
    activity.finish()
}
