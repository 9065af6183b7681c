/*
 * Robolectric tests of the web bridge's arouterJump. The settings route must start MeActivity with
 * the new-task flag. A null, empty, missing or other path, or a bridge built with a null activity,
 * must start nothing.
 */
package com.braronix.web.js

import android.content.Intent
import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity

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

    /** Calls a bridge method as WebView does: the page's strings reach String parameters, other types get null. */
    private fun callFromPage(name: String, vararg args: String?) {
        val method = CustomWebInterface::class.java.methods.single { it.name == name && it.isAnnotationPresent(JavascriptInterface::class.java) }
        // Keeps each page string only where the parameter type is String and passes null
        // elsewhere. For example, a (String, String) method gets both strings unchanged. single
        // throws unless exactly one annotated method has that name.
        method.invoke(bridge, *Array(args.size) { i -> args[i].takeIf { method.parameterTypes[i] == String::class.java } })
    }

    @Test
    fun settingPathOpensMeScreenInNewTask() {
        callFromPage("launchSceneSdkPage", "{}")
        callFromPage("arouterJump", """{"path":"/main/SettingActivity"}""", "onJump")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.android.oubin.activity.MeActivity", intent.component!!.className)
        // Masking isolates the one flag, so other flags on the intent do not affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        // The named screen is declared, so the jump lands.
        assertEquals(intent.component!!.className, activity.packageManager.getActivityInfo(intent.component!!, 0).name)
    }

    @Test
    fun nullEmptyOrOtherPathOpensNothing() {
        bridge.arouterJump(null, null)
        bridge.arouterJump("""{"path":""}""", null)
        bridge.arouterJump("{}", null)
        bridge.arouterJump("""{"path":"/main/Other"}""", null)
        // A bridge with no activity must start nothing even for the settings route.
        CustomWebInterface(null).arouterJump("""{"path":"/main/SettingActivity"}""", null)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
