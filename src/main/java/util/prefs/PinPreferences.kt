package util.prefs

import android.content.SharedPreferences

/**
 * What the PIN screens read from the preferences besides the PIN itself.
 */
object PinPreferences {

    /** Whether a security question was chosen (its position is 1-based; 0 means none). */
    fun isSecurityQuestionSet(preferences: SharedPreferences) = preferences.getInt("security_question", 0) != 0

    /** Whether the fingerprint unlocks the app. */
    fun isFingerprintEnabled(preferences: SharedPreferences) = preferences.getBoolean("fingerprint_enabled", false)
}
