package unnamed

import android.util.Log

/** Writes the app's messages to the Android log. */
object Logger2 {
    private const val TAG = "Logger2"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }
}
