/*
 * One Handler on the main looper, made lazily on the first getInstance call; posting to it runs
 * work on the main thread.
 */
package com.galrozo.ailibrary.utils

import android.os.Handler
import android.os.Looper

/** A Handler of the main thread. */
class MainHandler private constructor() : Handler(Looper.getMainLooper()) {
    companion object {
        private val handler by lazy { MainHandler() }

        @JvmStatic
        fun getInstance(): MainHandler = handler
    }
}
