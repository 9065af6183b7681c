package com.braronix.web.js

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomWebInterfaceTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val bridge = CustomWebInterface(activity)

    @Test
    fun settingPathOpensMeScreenInNewTask() {
        bridge.arouterJump(JSONObject("""{"path":"/main/SettingActivity"}"""), null)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.android.oubin.activity.MeActivity", intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        // The named screen is declared, so the jump lands.
        assertEquals(intent.component!!.className, activity.packageManager.getActivityInfo(intent.component!!, 0).name)
    }

    @Test
    fun nullEmptyOrOtherPathOpensNothing() {
        bridge.arouterJump(null, null)
        bridge.arouterJump(JSONObject("""{"path":""}"""), null)
        bridge.arouterJump(JSONObject("{}"), null)
        bridge.arouterJump(JSONObject("""{"path":"/main/Other"}"""), null)
        CustomWebInterface(null).arouterJump(JSONObject("""{"path":"/main/SettingActivity"}"""), null)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
