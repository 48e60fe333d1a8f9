/*
 * Waits one second, opens MainActivity and finishes the security question screen so Back doesn't
 * return to it.
 */
package app.question

import android.content.Intent
import com.dalbevex.myvault.MainActivity
import com.dalbevex.myvault.ui.question.SecurityQuestionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun launchMainActivity(activity: SecurityQuestionActivity) {
    delay(1000L)
    activity.startActivity(Intent(activity, MainActivity::class.java))
    activity.finish()
}

/** [launchMainActivity] as a block that Java launches on the activity's scope. */
class LaunchMainActivity(private val activity: SecurityQuestionActivity) :
    suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; the call only delegates to launchMainActivity.
     */
    override suspend fun invoke(scope: CoroutineScope) = launchMainActivity(activity)
}
