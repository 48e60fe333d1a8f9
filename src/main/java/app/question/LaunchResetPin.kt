/*
 * Waits 1.5 seconds, then opens the reset PIN screen, marked as coming from the forgot-PIN flow.
 */
package app.question

import android.content.Intent
import com.dalbevex.myvault.ui.question.SecurityQuestionActivity
import com.dalbevex.myvault.ui.resetpin.ResetPinActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun launchResetPin(activity: SecurityQuestionActivity) {
    delay(1500L)
    val i = Intent(activity, ResetPinActivity::class.java)
    i.putExtra("flow_from", "forgot_pin")
    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    activity.startActivity(i)
    // Finishes this activity and those below it in the task with the same affinity, so Back can't
    // return to them.
    activity.finishAffinity()
}

/** [launchResetPin] as a block that Java launches on the activity's scope. */
class LaunchResetPin(private val activity: SecurityQuestionActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = launchResetPin(activity)
}
