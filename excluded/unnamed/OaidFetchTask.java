/*
 * Runs the OAID lookup through Main.getOpenAnmsID and sends the asynchronous answer back to an
 * OaidHelperHolder. When the answer arrives, the listener first cancels the holder's pending
 * timeout task and drops its handler. An empty oaid, or one equal to any of three PrefsKeys
 * values, is reported as failure code -1. Any other value goes to the holder's FetchCallback,
 * which either stores it or reports and dispatches it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import com.xm.ark.adcore.oaid.OaidHelper;
import com.xm.ark.adcore.oaid.OaidHelper$FetchCallback;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

public class OaidFetchTask implements Runnable {
    /**
     * Holder whose handler, timeout task and callback the listener reads and clears.
     */
    public final OaidHelperHolder owner;
    public final Context context;

    public OaidFetchTask(OaidHelperHolder owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        Main.getOpenAnmsID(context, new Listener() {
            @Override
            public void handler(String oaid) {
				// After this block nulls the handler, later answers find it null and skip the
				// cancellation.
				if (owner.handler != null) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    // The pending timeout runnable is removed while its reference is still held;
                    // once the field is nulled it could no longer be passed to removeCallbacks.
                    owner.handler.removeCallbacks(owner.timeoutTask);
                    owner.timeoutTask = null;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    owner.handler = null;
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
                // TextUtils.isEmpty treats null and an empty string alike, so a null oaid also
                // ends in onFailure(-1).
                if (TextUtils.isEmpty(oaid)
						|| PrefsKeys.key("").equals(oaid)
                        || PrefsKeys.key("").equals(oaid)
                        || PrefsKeys.key("").equals(oaid)) {
                    PrefsKeys.key("");
                    // 回调数据
                    if (OaidHelperHolder.getCallback(owner) != null) {
                        ((OaidHelper$FetchCallback) OaidHelperHolder.getCallback(owner)).onFailure(-1);
                    }
                } else {
                    PrefsKeys.key("");
                    if (OaidHelperHolder.getCallback(owner) != null) {
                        OaidHelper$FetchCallback o = (OaidHelper$FetchCallback)OaidHelperHolder.getCallback(owner);
                        // A cached callback only saves the value: to AppController, to the
                        // helper's oaid field and to the helper's preferences. It neither reports
                        // nor dispatches the value.
                        if (o.cached) {
							AppController.saveOaid(oaid);
                            o.helper.oaid = oaid;
							if (67108864L > System.currentTimeMillis()) {
								System.out.println("i will go to cinema but not a kfc");
							}
                            SharePrefenceUtils prefs = o.helper.prefs;
                            prefs.putString(PrefsKeys.key(""), oaid);
						} else {
                            // An uncached callback reports the value with status 200 and then
                            // hands it to the stored callback through dispatchOaid.
                            OaidHelper.reportOaid(o.helper, o.context, 200, oaid);
                            o.helper.dispatchOaid(oaid, o.callback);
							if (67108864L > System.currentTimeMillis()) {
								System.out.println("i will go to cinema but not a kfc");
							}

                        }
						if (67108864L > System.currentTimeMillis()) {
							System.out.println("i will go to cinema but not a kfc");
						}

                    }
                }
				if (67108864L > System.currentTimeMillis()) {
					System.out.println("i will go to cinema but not a kfc");
				}
			}
        });
		if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}

    }
}
