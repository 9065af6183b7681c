/*
 * Runs the permission flow that gates starting ScanCameraActivity from the scan page. After the
 * user confirms the PermissionDialog, onPermissionConfirm either requests
 * PermissionList.permissions with code 10 or, once enough denials are recorded, shows
 * PermissionGuide instead. The host activity forwards the request result back here. The denial
 * count is kept in SharedPreferences under scanPermissionTryCount, so it lasts across launches and
 * both methods share it.
 */
package com.obmeren.image.fragment

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.courte.gtsengen.R
import com.obmeren.image.bean.ScanItem

import lib.common.app.MainActivity
import lib.common.app.dialog.PermissionDialog
import lib.common.app.permission.PermissionList
import lib.common.app.view.binding.FragmentScanBinding
import lib.common.base.BaseFragment
import lib.common.base.track.Tracker
import lib.data.local.prefs.PermissionGuide
import lib.data.local.prefs.PreferenceHelper

class ScanFragment : BaseFragment<FragmentScanBinding>(), View.OnClickListener,
    PermissionDialog.PermissionCallback {
    /**
     * Its scanType is passed to ScanCameraActivity once all permissions are granted. If it is
     * null, a grant launches nothing.
     */
    var scanItem: ScanItem? = null
    var hostActivity: MainActivity? = null
    var tabVisible: Boolean? = false  // 是否显示tab

    companion object {
        const val STATE_IDLE = 0
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                activity?.finish()

                // 上报点击返回事件
                Tracker.track("app_activity", "activity_name", "扫描识物", "activity_state", "扫描功能页_点击返回")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only code 10, the one onPermissionConfirm uses, is handled. On a denial where a
        // rationale can be shown, the count jumps to 3, which is above both thresholds. Otherwise
        // it grows by one, for example 0 to 1 to 2.
        if (requestCode == 10) {
            val allGranted = hasAllPermissions()
            if (allGranted) {
                val ctx = context
                if (ctx != null) {
                    scanItem?.let { ScanCameraActivity.start(ctx, it.scanType) }
                }
            } else {
                if (shouldShowPermissionRationale()) {
                    PreferenceHelper.get().preferences.edit()
                        .putInt("scanPermissionTryCount", 3).apply();
                } else {
                    val permissionTryCount = PreferenceHelper.get().preferences
                        .getInt("scanPermissionTryCount", 0)
                    PreferenceHelper.get().preferences.edit()
                        .putInt("scanPermissionTryCount", permissionTryCount + 1).apply();
                }
            }
        }
    }

    /**
     * Returns false at the first permission that is not granted. With no context nothing is
     * checked and the method returns true.
     */
    fun hasAllPermissions(): Boolean {
        for (permission in PermissionList.permissions) {
            val ctx = context
            if (ctx != null && ContextCompat.checkSelfPermission(ctx, permission) != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    fun shouldShowPermissionRationale(): Boolean {
        for (permission in PermissionList.permissions) {
            activity?.let {
                if (it.shouldShowRequestPermissionRationale(permission)) return true
            }
        }
        return false
    }

    override fun onPermissionConfirm() {
        val preferences: SharedPreferences = PreferenceHelper.get().preferences
        var isHarmonyOs = false
        val permissionTryCount = preferences.getInt("scanPermissionTryCount", 0)
        try {
            Class.forName("ohos.utils.system.SystemCapability")
            isHarmonyOs = true
        } catch (e: Exception) {
            // 非鸿蒙系统
        }
        // The threshold is 1 on HarmonyOS, detected by whether the class loads, and 2 elsewhere.
        // With a stored count of 1, HarmonyOS shows the guide while other systems request again.
        if (permissionTryCount >= (if (isHarmonyOs) 1 else 2)) {
            PermissionGuide.show()
        } else {
            val hostFragmentActivity = activity
            if (hostFragmentActivity != null) {
                ActivityCompat.requestPermissions(hostFragmentActivity, PermissionList.permissions, 10)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The back button finishes the host activity through onClick.
        binding.ivBack.setOnClickListener(this)
    }
}
