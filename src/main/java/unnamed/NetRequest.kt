package unnamed

import android.os.Handler
import android.os.Looper

import com.alibaba.fastjson.JSON
import com.blizzard.tool.network.response.IResponse

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** The app's HTTP client: GETs a URL off the main thread and answers on it with the body's JSON. */
class NetRequest private constructor(private val url: String) {

    fun execute(response: IResponse) {
        executor.execute {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    val code = connection.responseCode
                    if (code !in 200..299) {
                        val message = connection.responseMessage ?: ""
                        mainHandler().post { response.onFailure(code.toString(), message) }
                    } else {
                        val data = JSON.parse(connection.inputStream.bufferedReader().use { it.readText() })
                        mainHandler().post { response.onSuccess(data) }
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                mainHandler().post { response.onFailure("-1", e.toString()) }
            }
        }
    }

    companion object {
        /** The server's base URL; a setting, which tests point at a server on this machine. */
        @JvmStatic
        var baseUrl = "http://localhost:8080/"

        private val executor = Executors.newCachedThreadPool()

        private fun mainHandler() = Handler(Looper.getMainLooper())

        @JvmStatic
        fun url(path: String) = baseUrl + path

        @JvmStatic
        fun build(url: String) = NetRequest(url)
    }
}
