package lib.util.system.statusbar

import android.app.Activity
import android.view.WindowManager

object StatusBarUtil {
    /** Draws the status bar of [activity] in [color]. */
    @JvmStatic
    fun setColor(activity: Activity, color: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }
}
