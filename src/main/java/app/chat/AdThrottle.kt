package app.chat

/**
 * When the last tab-switch interstitial was loaded (HomeTabObserver loads at most one per 500 ms).
 */
class AdThrottle {
    var lastLoadTime = 0L

    companion object {
        private val instance = AdThrottle()

        @JvmStatic
        fun get(): AdThrottle = instance
    }
}
