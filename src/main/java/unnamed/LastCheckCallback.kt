/*
 * Finishes an update check. On success it stores the check time and the update flag, then reports
 * the flag. On failure it reports and stores true but leaves lastCheckTime unchanged, so the next
 * check sends a request again.
 */
package unnamed

import com.blizzard.tool.network.response.IResponse

class LastCheckCallback(
        private val nowMills: Long,
        private val callback: Function1<in Boolean, Unit>
) : IResponse {
    override fun onSuccess(data: Any?) {
        val hasApkUpdate = data as Boolean
        ToolLaunchService.lastCheckTime = nowMills
        AppState.setHasNewVersion(hasApkUpdate)
        callback.invoke(hasApkUpdate)
    }

    override fun onFailure(code: String, msg: String) {
        callback.invoke(true)
        AppState.setHasNewVersion(true)
    }
}
