/*
 * Routed launch-module service that fetches the app config, prepares module downloads through
 * LaunchManager and checks for a new version. Update checks are throttled with the shared
 * lastCheckTime. A request is sent only when more than 15 seconds have passed, and otherwise the
 * cached AppState flag is returned.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.TimeUtils
import com.blizzard.tool.router.service.ILaunchModuleService

/**
 * 配置和升级管理
 */
@Route(path = "/toollaunch/provider/ToolLaunchService")
class ToolLaunchService :ILaunchModuleService {

    companion object{
        /**
         * LastCheckCallback sets this only on a successful check, and its starting value of 0 lets
         * the first check send a request.
         */
        @JvmField
        var lastCheckTime = 0L
    }
    override fun init(context: Context?) {
    }

    /**
     * 获取APP配置参数
     */
    override fun fetchConfig(callback: Function1<in JSONObject?, Unit>) {
        // Any failure reaches the callback as null.
        val responseCallback = JsonResponseCallback(callback)
        NetRequest.build(NetRequest.url(EncodedStrings.decode(""))).execute(responseCallback)

    }

    override fun prepare(context: Context, callback: Function0<Unit>) {
        LaunchManager.getInstance().setModuleDownload(context, callback)
    }

    /**
     * 检测APP新版本
     */
    override fun checkUpdate(callback: Function1<in Boolean, Unit>) {
        val nowMills: Long = TimeUtils.getNowMills()
        // For example, a last check at 100000 and now at 110000 gives 10000, so the cached flag is
        // returned.
        if (nowMills - lastCheckTime > 15000) {
            Logger.log(EncodedStrings.decode("") + lastCheckTime + EncodedStrings.decode("") + (nowMills - lastCheckTime))
            val responseCallback = LastCheckCallback(nowMills, callback)
            NetRequest.build(NetRequest.url(EncodedStrings.decode(""))).execute(responseCallback)
        } else {
            Logger.log(EncodedStrings.decode("") + lastCheckTime + EncodedStrings.decode("") + (nowMills - lastCheckTime))
            callback.invoke(AppState.hasNewVersion)
        }
    }

}
