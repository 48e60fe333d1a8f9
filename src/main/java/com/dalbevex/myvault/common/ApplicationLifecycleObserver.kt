package com.dalbevex.myvault.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.callbacks.LifecycleListener
import com.dalbevex.myvault.MainActivity

/**
 * Follows the whole app: when it goes to the background, the open editor (else the main screen) is told,
 * and it asks for the PIN again.
 */
object ApplicationLifecycleObserver : LifecycleEventObserver {

    var mainActivity: MainActivity? = null

    var lifecycleListener: LifecycleListener? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val listener = lifecycleListener ?: mainActivity ?: return
        when (event) {
            Lifecycle.Event.ON_START -> listener.onAppForeground()
            Lifecycle.Event.ON_STOP -> listener.onAppBackground()
            else -> {}
        }
    }
}
