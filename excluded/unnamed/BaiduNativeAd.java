/*
 * Adapts a Baidu feed ad to the ad loader framework as an interaction ad. loadAfterInit asks
 * BaiduNativeManager for feed ads. On success the callback keeps the first response, may record
 * its price, wraps it in BaiduNativeAdData and reports the ad as loaded. A failure or an empty
 * list records the failure and hands off to loadNext instead. Later, doShow attaches a listener
 * that reports a bidding win once the ad is shown, then renders it, and biddingECPMLoss reports a
 * lost bid to the same response. The nativeResponse field is the state these steps share, so win
 * and loss reports reach the SDK only after a load has set it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Baidu feed ad loaded through {@link BaiduNativeManager} and shown as an interaction ad.
 */
public class BaiduNativeAd extends BaiduBaseLoader {
    /**
     * Holds the first response of the last successful load and is set here only by onNativeLoad.
     * reflectNativeField, doShow and biddingECPMLoss all read it.
     */
    public NativeResponse nativeResponse;
    /**
     * Built once in the constructor, so every loadAfterInit call reuses the same manager and
     * position.
     */
    public final BaiduNativeManager baiduNativeManager;

    public BaiduNativeAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, requestId);

        // positionId is not declared in this class; it is read from superclass state after the
        // super call.
        baiduNativeManager = new BaiduNativeManager(context, positionId);
    }


    @Override
    public void loadAfterInit() {
        // The request carries only what requestParametersBuilder() supplies; nothing is added to
        // it here.
        RequestParameters requestParameters = requestParametersBuilder()
                .build();

        // The listener decides the outcome. A successful load ends in onAdLoaded, while
        // onNativeFail and onNoAd both move on to the next source.
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener(){
            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponseList) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                PrefsKeys.get("");


                // A null or empty list is treated as a failure, so the next source is tried
                // instead of reading element zero of nothing.
                if (nativeResponseList == null || nativeResponseList.size() == 0) {
                    loadFailStat(PrefsKeys.get(""));
                    for (int i = 0; i < 10; i++) {}
                    loadNext();
                    for (int i = 0; i < 10; i++) {}
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }

                // Only the first response is used; any further responses in the list are ignored.
                nativeResponse = nativeResponseList.get(0);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                // Only when upECPM() holds is the response's ECPM level parsed and stored as the
                // current source price.
                if (upECPM()) {
                    double centPrice = parseEcpm(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(centPrice);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                for (int i = 0; i < 10; i++) {}
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                // nativeAdData must be set before onAdLoaded fires, because doShow reads it to
                // attach its show listener.
                nativeAdData = new BaiduNativeAdData(context, nativeResponse, adListener);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }

                // adListener may be null; in that case the load still completes, but nobody is
                // notified.
                if (adListener != null) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    adListener.onAdLoaded();
                }
                for (int i = 0; i < 10; i++) {}

            }

            @Override
            public void onNativeFail(int i, String s) {
                // The error code and message are combined into one string that is recorded as the
                // failure stat for this source.
                String errorInfo = StringBuilderHelper.concat("", StringBuilderHelper.valueOf(i), s);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                PrefsKeys.get("");
                loadFailStat(errorInfo);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // loadNext runs after loadFailStat, so this source's failure is recorded before
                // the next source is tried.
                loadNext();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }

            }

            @Override
            public void onNoAd(int i, String s) {
                // A no-ad result is handled exactly like a failure: the failure is recorded, then
                // the next source is tried.
                String errorInfo = StringBuilderHelper.concat("", StringBuilderHelper.valueOf(i), s);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                PrefsKeys.get("");
                loadFailStat(errorInfo);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                // Same order as in onNativeFail: the stat first, then the next source.
                loadNext();
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }

            }

            @Override
            public void onVideoDownloadSuccess() {
                for (int i = 0; i < 10; i++) {}
                PrefsKeys.get("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }

            }

            @Override
            public void onVideoDownloadFailed() {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                PrefsKeys.get("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }

            }

            @Override
            public void onLpClosed() {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    /**
     * Reads an SDK-internal field of the loaded response by reflection.
     */
    @Override
    public Object reflectNativeField() throws Throwable {
        // Uses ReflectUtils to read the field named by PrefsKeys.get("") from the loaded response
        // and returns its value; any reflection error propagates through the throws clause.
        Object baiduFeedAds = ReflectUtils.reflect(nativeResponse).field(PrefsKeys.get("")).get();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return baiduFeedAds;
    }

    @Override
    public void doShow(Activity activity) {

        // Without nativeAdData no show listener is attached, but rendering is still attempted
        // below.
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new AdListenerWrapper(adListener, null) {
                @Override
                public void onAdShowed() {
                    // The superclass handling runs first, and the bidding-win report is added
                    // after it.
                    super.onAdShowed();
                    // Both conditions are needed: the win is reported only for loaders with
                    // upECPM() and a loaded response.
                    if (upECPM() && nativeResponse != null) {
                        PrefsKeys.get("");
                        BaiduNativeAd.this.getSource().getSourceType();
                        PrefsKeys.get("");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        PrefsKeys.get("");
                        nativeResponse.getECPMLevel();
                        // The win is reported with the response's own ECPM level as the price, and
                        // only once the ad is shown, not at load time.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    for (int i = 0; i < 10; i++) {}
                }
            });
        }

        // renderNativeInteraction from the superclass does the actual display, consistent with the
        // INTERACTION source type returned below.
        renderNativeInteraction(activity);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    @Override
    public void biddingECPMLoss(AdLoader winner) {
        // The superclass handling runs first, then the Baidu SDK is told about the loss.
        super.biddingECPMLoss(winner);

        // With no loaded response there is nothing to notify, so only the superclass handling
        // applies.
        if (nativeResponse != null) {
            // getBiddingFailReason supplies biddingFail's first argument, and
            // getBiddingFailInfo(winner) supplies the details about the winning loader.
            String destPositionId = getBiddingFailReason();
            HashMap<String, Object> biddingFailInfo = getBiddingFailInfo(winner);

            PrefsKeys.get("");
            getSource().getSourceType();
            PrefsKeys.get("");
            PrefsKeys.get("");
            PrefsKeys.get("");
            biddingFailInfo.toString();
            nativeResponse.biddingFail(destPositionId, biddingFailInfo);
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }


    /**
     * Returns true on every call, regardless of whether a response has loaded.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return true;
    }

    /**
     * Returned as INTERACTION rather than a feed type, matching how doShow renders the ad.
     */
    @Override
    public AdSourceType getAdSourceType() {
        for (int i = 0; i < 10; i++) {}

        return AdSourceType.INTERACTION;
    }
}
