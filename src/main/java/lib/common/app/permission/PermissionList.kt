package lib.common.app.permission

import android.Manifest

/** The permissions that the scan needs. */
object PermissionList {
    @JvmField
    val permissions = arrayOf(Manifest.permission.CAMERA)
}
