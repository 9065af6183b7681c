package com.blizzard.tool.router.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.fastjson.JSONObject

/** The launch module's service: the app's configuration, module download and update check. */
interface ILaunchModuleService : IProvider {
    fun fetchConfig(callback: (JSONObject?) -> Unit)

    fun prepare(context: Context, callback: () -> Unit)

    fun checkUpdate(callback: (Boolean) -> Unit)
}
