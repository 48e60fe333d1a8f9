package app.crypto

import android.content.SharedPreferences

/**
 * Holds the app's preferences for the cache module.
 */
class PreferencesHelper(val sharedPreferences: SharedPreferences)
