/*
 * Runs ToolLaunchService against a local HTTP server whose status and body each test sets, while
 * the server counts requests. Before each test, startServer points NetRequest.baseUrl at the
 * server's port and resets lastCheckTime and the new-version flag, so no cached answer carries
 * over between tests. The answer helper turns a callback API into a return value by idling the
 * main looper until the callback fires.
 */
package unnamed

import android.os.Looper

import com.alibaba.fastjson.JSONObject
import com.sun.net.httpserver.HttpServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ToolLaunchServiceTest {
    /**
     * Port 0 lets the OS pick a free port, which is read back when building baseUrl.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private var status = 200
    private var body = ""
    private var requests = 0
    private val service = ToolLaunchService()

    @Before
    fun startServer() {
        server.createContext("/") { exchange ->
            requests++
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        NetRequest.baseUrl = "http://localhost:${server.address.port}/"
        // Zeroing lastCheckTime makes the first checkUpdate in each test reach the server.
        ToolLaunchService.lastCheckTime = 0
        AppState.setHasNewVersion(false)
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    /** Runs the main looper until [request] has called back, and gives what it was called with. */
    private fun <T> answer(request: ((T) -> Unit) -> Unit): T? {
        val results = mutableListOf<T>()
        request { results.add(it) }
        // Five-second deadline, so a callback that never comes fails the assertion below instead
        // of hanging.
        val end = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            // Work posted to the main looper only runs when the test idles it.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Exactly one callback is required, so both a timeout and a double call fail.
        assertEquals(1, results.size)
        return results[0]
    }

    @Test
    fun fetchConfigGivesServerJsonOrNull() {
        body = """{"priority":2}"""
        val config = answer<JSONObject?> { service.fetchConfig(it) }
        assertEquals(2, config!!.getIntValue("priority"))

        status = 500
        // A 500 status and, below, a non-JSON body both answer null.
        assertNull(answer<JSONObject?> { service.fetchConfig(it) })
        body = "not json"
        status = 200
        assertNull(answer<JSONObject?> { service.fetchConfig(it) })
    }

    @Test
    fun checkUpdateKeepsAnswerForFifteenSeconds() {
        body = "false"
        assertEquals(false, answer<Boolean> { service.checkUpdate(it) })
        assertEquals(false, AppState.hasNewVersion)
        assertTrue(System.currentTimeMillis() - ToolLaunchService.lastCheckTime < 5000)

        body = "true"
        // The second call returns the cached false even though the server now says true, and no
        // second request is made.
        assertEquals(false, answer<Boolean> { service.checkUpdate(it) })
        assertEquals(1, requests)
    }

    @Test
    fun failedUpdateCheckAnswersTrue() {
        status = 404
        // A 404 answers true and sets the flag, but leaves lastCheckTime at 0, so the next call
        // retries.
        assertEquals(true, answer<Boolean> { service.checkUpdate(it) })
        assertEquals(true, AppState.hasNewVersion)
        assertEquals(0L, ToolLaunchService.lastCheckTime)
    }

    @Test
    fun prepareHandsContextToLaunchManagerAndCallsBack() {
        val app = RuntimeEnvironment.getApplication()
        // prepare's callback takes no argument, so it is wrapped to pass Unit to the helper.
        assertEquals(Unit, answer<Unit> { callback -> service.prepare(app) { callback(Unit) } })
        assertEquals(app, LaunchManager.getInstance().context)
    }
}
