/*
 * Robolectric tests of several small callbacks: the web page's progress client, the
 * duplicate-photo click, the config listener and the ad config response. Each web test adds a
 * BaseWebViewFragment to a bare activity and hides its web view and content. It then reports
 * progress and checks which of the loading, error, web and content views end up visible.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity
import com.xm.ark.adcore.web.BaseWebViewFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HandlersTest {

    private fun webPage(): BaseWebViewFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BaseWebViewFragment()
        // commitNow adds the fragment at once, so its views exist before the test changes them.
        // Starting both INVISIBLE means that seeing them VISIBLE later proves the completion
        // showed them.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.webView.visibility = View.INVISIBLE
        fragment.contentLayout.visibility = View.INVISIBLE
        return fragment
    }

    /**
     * Posts a one-second timeout that only sets a flag, reports 100% progress, then advances the
     * main looper two seconds. The timeout therefore runs unless the completion removed it, and
     * the result says whether it ran.
     */
    private fun BaseWebViewFragment.completeWithTimeoutPending(): Boolean {
        var timedOut = false
        timeoutRunnable = Runnable { timedOut = true }
        handler.postDelayed(timeoutRunnable, 1000)
        WebViewProgressClient(this).onProgressChanged(webView, 100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return timedOut
    }

    @Test
    fun completedLoadShowsPage() {
        val page = webPage()
        // A normal completion cancels the pending timeout and hides the loading and error views.
        assertFalse(page.completeWithTimeoutPending())
        assertEquals(View.GONE, page.loadingView.visibility)
        assertEquals(View.GONE, page.errorLayout.visibility)
        assertEquals(View.VISIBLE, page.webView.visibility)
        assertEquals(View.VISIBLE, page.contentLayout.visibility)
    }

    @Test
    fun completedFailedLoadShowsErrorPage() {
        val page = webPage()
        // With loadFailed set, completion shows the error layout, keeps the content hidden and
        // clears the flag for the next load.
        page.loadFailed = true
        assertFalse(page.completeWithTimeoutPending())
        assertEquals(View.GONE, page.loadingView.visibility)
        assertEquals(View.VISIBLE, page.errorLayout.visibility)
        assertEquals(View.INVISIBLE, page.contentLayout.visibility)
        assertFalse(page.loadFailed)
    }

    @Test
    fun ignoredCompletionChangesNothingOnce() {
        val page = webPage()
        // ignoreNextComplete makes one completion change nothing: the timeout still fires, the
        // loading view stays, and the flag is cleared.
        page.ignoreNextComplete = true
        assertTrue(page.completeWithTimeoutPending())
        assertFalse(page.ignoreNextComplete)
        assertEquals(View.VISIBLE, page.loadingView.visibility)
        assertEquals(View.INVISIBLE, page.contentLayout.visibility)
    }

    @Test
    fun progressWithoutNetworkMarksLoadFailed() {
        val page = webPage()
        // Progress of 50 with a network leaves loadFailed false. After the active network is
        // removed, the same progress sets it.
        WebViewProgressClient(page).onProgressChanged(page.webView, 50)
        assertFalse(page.loadFailed)

        val connectivity = page.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        WebViewProgressClient(page).onProgressChanged(page.webView, 50)
        assertTrue(page.loadFailed)
    }

    @Test
    fun duplicatePhotoClickClosesScreen() {
        val activity = Robolectric.buildActivity(DuplicatePhotoActivity::class.java).setup().get()
        // The close button is the only child of the content frame, so child 0 is the button.
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun configListenerTakesJsonResponse() {
        // Passes only if the listener takes a JSON object response without throwing.
        ConfigResponseListener.INSTANCE.onResponse(org.json.JSONObject("""{"a":1}"""))
    }

    @Test
    fun adConfigResponseStoresPriorityAndTimeout() {
        val config = com.alibaba.fastjson.JSONObject()
        // configValue is a JSON string inside the body, and its string fields "2" and "3000" must
        // become the ints 2 and 3000.
        config["configValue"] = """{"priority":"2","timeout":"3000"}"""
        AdConfigResponse().onSuccess(config)
        assertTrue(AdConfigManager.instance.configReceived)
        assertEquals(2, AdConfigManager.instance.priority)
        assertEquals(3000, AdConfigManager.instance.timeout)

        // A configValue that does not parse leaves the earlier priority of 2 and logs an error
        // under tag Logger.
        config["configValue"] = "not json"
        AdConfigResponse().onSuccess(config)
        assertEquals(2, AdConfigManager.instance.priority)
        assertTrue(ShadowLog.getLogsForTag("Logger").any { it.type == android.util.Log.ERROR })
    }
}
