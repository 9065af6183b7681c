package lib.common.base.track

import android.util.Log

/** Records analytics events in the log. */
object Tracker {
    /** Records [event] with its properties, given as key, value, key, value... */
    @JvmStatic
    fun track(event: String, vararg properties: String) {
        val values = properties.toList().chunked(2).joinToString(", ") { it.joinToString("=") }
        Log.i("Tracker", "$event {$values}")
    }
}
