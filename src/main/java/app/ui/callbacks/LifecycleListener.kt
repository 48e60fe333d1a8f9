package app.ui.callbacks

/**
 * Told when the whole app comes to the foreground or goes to the background.
 */
interface LifecycleListener {

    fun onAppForeground()

    fun onAppBackground()
}
