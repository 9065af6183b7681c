package unnamed

import android.content.Context

/** The launch module's state. */
class LaunchManager private constructor() {
    var context: Context? = null
        private set

    /** Marks the module ready for [context] and tells [callback] so. */
    fun setModuleDownload(context: Context, callback: () -> Unit) {
        this.context = context.applicationContext
        callback.invoke()
    }

    companion object {
        private val instance = LaunchManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
