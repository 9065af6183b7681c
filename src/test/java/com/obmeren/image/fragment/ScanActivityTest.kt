/*
 * Robolectric tests of ScanActivity and the ScanFragment it hosts at R.id.fragment: the status bar
 * colour, tab bar visibility, back click and camera-permission flow. The flow keeps a try count
 * under scanPermissionTryCount in the app's preferences. The tests seed and read that count
 * through PreferenceHelper, and check analytics through the log lines Tracker writes.
 */
package com.obmeren.image.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.provider.Settings
import android.view.View

import com.courte.gtsengen.R
import com.obmeren.image.bean.ScanItem

import lib.common.app.permission.PermissionList
import lib.data.local.prefs.PreferenceHelper

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ScanActivityTest {
    private val activity = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
    private val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment) as ScanFragment
    private val preferences = PreferenceHelper.get().preferences

    /**
     * Tracker logs "event {key=value, ...}" under tag Tracker. So track("app_activity",
     * "activity_state", "X") logs "app_activity {activity_state=X}", which starts with the event
     * name and contains the pair.
     */
    private fun tracked(state: String) =
        ShadowLog.getLogsForTag("Tracker").any { it.msg.startsWith("app_activity") && it.msg.contains(state) }

    /**
     * Feeds the activity a permission result with request code 10 and the scan's permission list,
     * one result per permission.
     */
    private fun answer(vararg results: Int) =
        activity.onRequestPermissionsResult(10, PermissionList.permissions, results)

    @Test
    fun opensWithScanFragmentAndTransparentStatusBar() {
        assertTrue(fragment.isAdded)
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        // The tab bar starts GONE and becomes visible only through showScanTab.
        assertEquals(View.GONE, fragment.binding.tabBar.visibility)
    }

    @Test
    fun showScanTabShowsTabBarAndTracksIt() {
        activity.showScanTab()
        assertEquals(true, fragment.tabVisible)
        assertEquals(View.VISIBLE, fragment.binding.tabBar.visibility)
        assertTrue(tracked("activity_state=扫描tab_展示"))
    }

    @Test
    fun backClickFinishesAndTracksIt() {
        activity.findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue(activity.isFinishing)
        assertTrue(tracked("activity_state=扫描功能页_点击返回"))
    }

    @Test
    fun confirmAsksForPermissionsUntilTwoDenialsThenOpensGuide() {
        // With a stored count of 1, confirming still asks the system for CAMERA under code 10.
        preferences.edit().putInt("scanPermissionTryCount", 1).commit()
        fragment.onPermissionConfirm()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(10, request.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        // Clears earlier starts so the next read can only be the guide intent.
        shadowOf(activity.application).clearNextStartedActivities()

        // With a count of 2, confirming opens the app's details settings instead, with data
        // package:<name> as PermissionGuide builds it.
        preferences.edit().putInt("scanPermissionTryCount", 2).commit()
        fragment.onPermissionConfirm()
        val guide = shadowOf(activity.application).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, guide.action)
        assertEquals("package:" + activity.packageName, guide.dataString)
    }

    @Test
    fun grantedResultOpensCameraWithScanType() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        answer(PackageManager.PERMISSION_GRANTED)
        // Even with CAMERA granted, no camera screen opens while scanItem is unset.
        assertNull(shadowOf(activity).nextStartedActivity)

        fragment.scanItem = ScanItem(7)
        answer(PackageManager.PERMISSION_GRANTED)
        val camera = shadowOf(activity).nextStartedActivity
        assertEquals(ScanCameraActivity::class.java.name, camera.component!!.className)
        // The default of -1 makes a missing extra fail the check.
        assertEquals(7, camera.getIntExtra(ScanCameraActivity.EXTRA_SCAN_TYPE, -1))
    }

    @Test
    fun deniedResultCountsTries() {
        fragment.scanItem = ScanItem(7)
        // Each denial adds one to the stored count, so two denials from 0 give 2, and no screen
        // opens.
        answer(PackageManager.PERMISSION_DENIED)
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(2, preferences.getInt("scanPermissionTryCount", 0))
        assertNull(shadowOf(activity).nextStartedActivity)

        // A third denial still counts, giving 3, even when a rationale should be shown.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(3, preferences.getInt("scanPermissionTryCount", 0))
    }
}
