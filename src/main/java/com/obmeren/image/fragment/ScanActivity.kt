/*
 * Hosts the scan screen: it builds its own view binding, sets the status bar colour, and passes
 * runtime permission results down to the fragment in R.id.fragment, which does the real permission
 * handling and starts scanning. showScanTab reaches into that same fragment to show its tab bar
 * and log a tracking event.
 */
package com.obmeren.image.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.courte.gtsengen.R

import java.util.Objects

import lib.common.app.dialog.PermissionDialog
import lib.common.app.view.binding.ActivityScanBinding
import lib.common.base.BaseActivity
import lib.common.base.track.Tracker
import lib.util.system.statusbar.StatusBarUtil

class ScanActivity : BaseActivity(), View.OnClickListener,
    PermissionDialog.PermissionCallback {

    /**
     * Inflates with the activity's own inflater rather than the parameter, and with no parent. The
     * layout root must be a ConstraintLayout or the cast throws.
     */
    override fun createViewBinding(inflater: LayoutInflater): ViewBinding {
        val inflate = LayoutInflater.from(this).inflate(R.layout.activity_scan, null, false)
        Objects.requireNonNull(inflate, "rootView")
        return ActivityScanBinding(inflate as ConstraintLayout)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        StatusBarUtil.setColor(this, Color.parseColor("#00000000"))
    }

    override fun showScanTab() {
        // 显示扫描页的 tab
        val scanFragment = supportFragmentManager.findFragmentById(R.id.fragment) as ScanFragment?
        if (scanFragment != null) {
            scanFragment.tabVisible = true
            scanFragment.binding.tabBar.visibility = View.VISIBLE

            // 上报显示扫描tab事件
            Tracker.track("app_activity", "activity_name", "扫描tab", "activity_state", "扫描tab_展示")
        }
    }

    /**
     * Left empty: the activity takes no action on clicks or on dialog choices, and the fragment
     * handles them instead.
     */
    override fun onClick(v: View?) {
    }

    override fun onPermissionConfirm() {
    }

    /**
     * Results of the fragment's ActivityCompat.requestPermissions call (code 10) arrive here first
     * and are handed on to ScanFragment. The !! throws if no fragment sits in R.id.fragment.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.findFragmentById(R.id.fragment)!!
            .onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionCancel() {
    }
}
