package lib.data.local.prefs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Sends the user to the app's settings page, where denied permissions can be granted. */
object PermissionGuide {
    private lateinit var context: Context

    /** Called once by the application. */
    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun show() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
