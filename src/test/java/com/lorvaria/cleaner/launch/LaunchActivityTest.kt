/*
 * Checks that LaunchActivity finishes as soon as setup returns and routes by the shared account's
 * VIP flag. False leads to the ad start screen and true to the VIP screen.
 */
package com.lorvaria.cleaner.launch

import com.lorvaria.cleaner.launch.common.CleanerADStartActivity
import com.lorvaria.cleaner.launch.vip.VipTicketLaunchActivity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    /**
     * ServiceLocator holds one process-wide account, so the flag is reset after each test to keep
     * one test's VIP state out of the next.
     */
    @After
    fun resetAccount() {
        ServiceLocator.getInstance().account.isVip = false
    }

    private fun routeOf(): String {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun routesUnpaidAccountToAdStartScreen() {
        assertEquals(CleanerADStartActivity::class.java.name, routeOf())
    }

    @Test
    fun routesVipAccountToVipScreen() {
        ServiceLocator.getInstance().account.isVip = true
        assertEquals(VipTicketLaunchActivity::class.java.name, routeOf())
    }
}
