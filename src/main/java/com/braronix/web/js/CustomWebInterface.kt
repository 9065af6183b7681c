/*
 * Gives a web page's JavaScript a bridge into the app. arouterJump parses the page's JSON into
 * ResultPageBean and, for one settings path, starts an activity by its class name through the
 * Activity passed to the constructor.
 */
package com.braronix.web.js

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.text.TextUtils
import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import com.braronix.web.js.bean.ResultPageBean
import com.google.gson.Gson

import thirdparty.route.core.route.core.RouteCallback

@Keep
class CustomWebInterface(activity: Activity?) {
    /**
     * Null when the object is built without an activity, in which case arouterJump returns before
     * starting anything.
     */
    var mActivity: Activity? = null

    init {
        mActivity = activity
    }

    @JavascriptInterface
    fun launchSceneSdkPage(jsonObject: String?) {

    }

    @JavascriptInterface
    fun arouterJump(json: String?, callbackFunctionName: RouteCallback?) {
        if (json == null) {
            return
        }
        // The page hands its jump data over as JSON text, which the decoder maps onto ResultPageBean.
        val resultPageBean = Gson().fromJson(json, ResultPageBean::class.java)
        // 检查 path 是否为空
        if (TextUtils.isEmpty(resultPageBean.path)) {
            return
        }
        // 处理 SettingActivity 的启动
        if (resultPageBean.path == "/main/SettingActivity") {
            val currentActivity = mActivity ?: return  // 如果 mActivity 为空则直接返回
            val intent = Intent()
            // The target is named by a string, not a class reference, so startActivity throws if
            // no activity with exactly that name is installed.
            intent.setComponent(ComponentName(currentActivity, "com.android.oubin.activity.MeActivity"))
            // 添加必要的标志
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            currentActivity.startActivity(intent)
        }
    }
}
