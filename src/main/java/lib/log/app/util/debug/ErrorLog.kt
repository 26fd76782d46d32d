package lib.log.app.util.debug

import android.util.Log

/** Writes a caught exception to the log. */
object ErrorLog {
    @JvmStatic
    fun log(e: Throwable) {
        Log.e("ErrorLog", e.message ?: e.javaClass.name, e)
    }
}
