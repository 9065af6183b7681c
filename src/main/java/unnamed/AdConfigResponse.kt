/*
 * Handles the ad configuration reply. It first marks the config as received on AdConfigManager,
 * then parses configValue as JSON text and stores its priority and timeout as integers.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blizzard.tool.network.response.IResponse

class AdConfigResponse : IResponse {
    override fun onFailure(code: String, msg: String) {
    }

    override fun onSuccess(data: Any?) {
        val resultJson = data as JSONObject
        AdConfigManager.onConfigReceived()

        // Errors are only logged, and priority stays set if reading timeout fails.
        try {
            val adConfigManager = AdConfigManager.instance
            adConfigManager.setPriority(JSON.parseObject(resultJson.getString("configValue")).getString("priority").toInt())
            adConfigManager.setTimeout(JSON.parseObject(resultJson.getString("configValue")).getString("timeout").toInt())
        } catch (e: Exception) {
            Logger.error("异常" + e.message)
        }
    }
}
