/*
 * Passes a network reply to a callback. On success the data is cast to JSONObject, and on failure
 * null is passed.
 */
package unnamed

import com.alibaba.fastjson.JSONObject
import com.blizzard.tool.network.response.IResponse

class JsonResponseCallback(private val callback: Function1<in JSONObject?, Unit>) :
    IResponse {
    override fun onSuccess(data: Any?) {
        callback.invoke(data as JSONObject?)
    }

    override fun onFailure(code: String?, msg: String?) {
        callback.invoke(null)
    }
}
