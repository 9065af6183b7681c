/*
 * Wraps the one private SharedPreferences file app_prefs in a single instance that init builds
 * from the application context. Calling get before init throws, because the lateinit instance is
 * still unset.
 */
package lib.data.local.prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's shared preferences. */
class PreferenceHelper private constructor(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    companion object {
        private lateinit var instance: PreferenceHelper

        /** Called once by the application. */
        @JvmStatic
        fun init(context: Context) {
            instance = PreferenceHelper(context.applicationContext)
        }

        @JvmStatic
        fun get() = instance
    }
}
