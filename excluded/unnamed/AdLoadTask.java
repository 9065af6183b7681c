/*
 * Builds a ranked list of ad sources for one ad position and starts loading each one. Each
 * configured item is matched to its platform's config and to the auto-strategy tier whose ecpm
 * band, shifted by the platform's gapBase, contains the item's ecpm. Items with no tier, or below
 * the platform threshold, are dropped. The rest are sorted and given shared ranks, then routed one
 * by one through AdLoaderRouter. The loaders that result are published on the manager's
 * loadedList, and the manager's handler is signalled.
 */
package unnamed;

import android.widget.Toast;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 计算价格墙的任务
 */
public final class AdLoadTask implements Runnable {

    /**
     * Shared manager: run reads its position config, platform map, load settings and callbacks,
     * and replaces its loadedList at the end.
     */
    public final AdStrategyManager adManager;

    public AdLoadTask(AdStrategyManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void run() {
        StringDecoder.decode("");

        List<AdStrategyManager.AdCandidate> adEntryList = new ArrayList<>();

        List<PositionConfigBean.PositionConfigItem> itemList = adManager.positionConfig.getAdConfig();

        if (itemList != null && itemList.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : itemList) {
                double ecpm = AdStrategyManager.getEcpm(item);
                String adPlatform = item.getAdPlatform();

                // An unknown platform falls back to a default key from StringDecoder; if that key
                // is also missing, platformConfig is null and the item is dropped.
                if (!adManager.platformMap.containsKey(adPlatform)) {
                    adPlatform = StringDecoder.decode("");
                }

                StrategyRegistry.PlatformConfig platformConfig = adManager.platformMap.get(adPlatform);

                AutoStrategyBean.StrategyDetail detail = null;

                if (platformConfig != null) {
                    // 查找 ecpm 落入的自动分层区间，区间按平台基准值偏移
                    AutoStrategyBean.AutoStrategy autoStrategy = platformConfig.autoStrategy;
                    // A negative ecpm skips the tier search, so detail stays null and the item is
                    // dropped. Example: gapBase 2 with a tier of 10..20 tests the band 12..22, so
                    // an ecpm of 15 matches. The first matching tier wins because of the break.
                    if (autoStrategy != null && autoStrategy.getAutoStrategyDetails() != null && ecpm >= 0.0) {
                        double gapBase = platformConfig.gapBase;
                        for (Object element : autoStrategy.getAutoStrategyDetails()) {
                            AutoStrategyBean.StrategyDetail strategyDetail = (AutoStrategyBean.StrategyDetail) element;
                            if (StrategyRegistry.isInRange(ecpm, strategyDetail.getEcpmGapLow() + gapBase,
                                    strategyDetail.getEcpmGapHigh() + gapBase)) {
                                detail = strategyDetail;
                                break;
                            }
                        }
                    }
                }

                if (detail != null) {
                    // A positive threshold rejects items below it even when a tier matched; for
                    // example, threshold 5 drops ecpm 4. A threshold of 0 or less disables this
                    // check.
                    if (platformConfig.threshold > 0 && ecpm < platformConfig.threshold) {
                        StringDecoder.decode("");
                        item.getAdId();
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                    } else {
                        // The candidate carries the platform config, item and tier so that the
                        // later loops can still reach them after sorting.
                        AdStrategyManager.AdCandidate tempCandidate = new AdStrategyManager.AdCandidate(null);
                        tempCandidate.platformConfig = platformConfig;
                        tempCandidate.positionItem = item;
                        tempCandidate.strategyDetail = detail;
                        adEntryList.add(tempCandidate);

                        if (LogUtils.isLogEnable()) {
                            StringDecoder.decode("");
                            item.getAdId();
                            StringDecoder.decode("");
                            item.getAdPlatform();
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            detail.getEcpmGapLow();
                            StringDecoder.decode("");
                            detail.getEcpmGapHigh();
                            StringDecoder.decode("");
                        }
                    }
                } else {
                    // Both branches only do work when logging is on; the item is never added to
                    // adEntryList, so it is never routed.
                    if (platformConfig == null) {
                        if (LogUtils.isLogEnable()) {
                            StringDecoder.decode("");
                            item.getAdId();
                            StringDecoder.decode("");
                            item.getAdPlatform();
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            item.getAdPlatform();
                            StringDecoder.decode("");
                        }
                    } else {
                        if (LogUtils.isLogEnable()) {
                            StringDecoder.decode("");
                            item.getAdId();
                            StringDecoder.decode("");
                            item.getAdPlatform();
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                        }
                    }
                }
            }
        }

        Collections.sort(adEntryList, new AdStrategyManager.CandidateComparator(null));
        // 已按 ecpm 排序，ecpm 相同的广告共用一个排名
        int rank = 0;
        // Every kept ecpm is at least 0, so the -999 start always gives the first candidate rank
        // 1. Equal neighbours share a rank, so ecpms 30, 30, 20 get ranks 1, 1, 2. Equal values
        // share a rank only when the sort places them next to each other.
        double innerEcpm = -999;
        for (AdStrategyManager.AdCandidate candidate : adEntryList) {
            double ecpm = AdStrategyManager.getEcpm(AdStrategyManager.AdCandidate.getItem(candidate));
            if (innerEcpm != ecpm) {
                rank++;
            }
            candidate.rank = rank;

            if (LogUtils.isLogEnable()) {
                StringDecoder.decode("");
                AdStrategyManager.AdCandidate.getItem(candidate).getAdId();
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            innerEcpm = ecpm;
        }

        StringDecoder.decode("");
        adEntryList.size();
        StringDecoder.decode("");

        List<AdStrategyManager.AdCandidate> resultList = new ArrayList<>();

        GlobalConfigBean.PositionGlobalConfig globalConfig = AdConfigCenter.getInstance().getGlobalConfig(adManager.positionId);
        // A batch is created only when AppContext.shouldBatch() is true; otherwise route receives
        // null.
        AdRequestBatch batch = AppContext.shouldBatch() ? new AdRequestBatch() : null;

        // 遍历广告列表请求广告
        AdLoadResult result = null;
        // Wraps the manager's result callback and is told about each loader as soon as it is
        // created.
        AdResultNotifier notifier = new AdResultNotifier(adManager.resultCallback);

        boolean hasError = false;

        // One params object is built once and passed to every route call.
        AdLoadParams params = new AdLoadParams();
        params.sceneKey = adManager.sceneKey;
        params.timeoutMs = adManager.timeoutMs;
        params.retryCount = adManager.retryCount;
        params.positionConfig = adManager.positionConfig;
        params.adWorker = adManager.adWorker;
        params.appId = adManager.appInfo.getAppId();
        params.appKey = adManager.appInfo.getAppKey();

        for (AdStrategyManager.AdCandidate item : adEntryList) {
            result = AdLoaderRouter.INSTANCE.route(params, AdStrategyManager.AdCandidate.getItem(item), globalConfig, batch);

            // hasError only ever turns on. Routing continues for the remaining candidates after
            // one reports an error.
            hasError = hasError || result.hasError;

            AdLoader adLoader = result.adLoader;
            // Candidates without a loader are left out of resultList, so the loaded ranks can have
            // gaps. For example, if rank 2 fails, the loaders carry ranks 1 and 3.
            if (adLoader == null) {
                continue;
            }

            StrategyRegistry.PlatformConfig platformConfig = item.platformConfig;
            AutoStrategyBean.StrategyDetail detail = AdStrategyManager.AdCandidate.getStrategy(item);
            // The loader gets the tier statistics and its ecpmIndex is set to the candidate's
            // rank, so equal ecpms share an index.
            adLoader.appendAutoStrategyStatistics(platformConfig, detail);
            adLoader.ecpmIndex = AdStrategyManager.AdCandidate.getRank(item);
            item.adLoader = adLoader;
            resultList.add(item);

            notifier.notifyLoaded(adLoader);
            adManager.onAdLoaded(adLoader);
        }

        // The toast appears at most once per run, however many routes reported errors.
        if (hasError) {
            Toast.makeText(AppContext.getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }

        if (LogUtils.isLogEnable() && resultList.size() > 0) {
            for (AdStrategyManager.AdCandidate adCandidate : resultList) {
                StringDecoder.decode("");
                AdStrategyManager.AdCandidate.getItem(adCandidate).getAdId();
                StringDecoder.decode("");
                AdStrategyManager.AdCandidate.getAdLoader(adCandidate).getEcpm();
                StringDecoder.decode("");
                int ecpmIndex = AdStrategyManager.AdCandidate.getAdLoader(adCandidate).ecpmIndex;
                StringDecoder.decode("");
            }
        }

        // An unmodifiable view, so readers of loadedList cannot change it; the position statistics
        // record how many loaders were obtained.
        adManager.loadedList = Collections.unmodifiableList(resultList);
        adManager.adWorker.getPositionStatistics(adManager.sceneKey).adLoaderCount = adManager.loadedList.size();
        StringDecoder.decode("");

        // Skipped once the manager is destroyed, so a destroyed manager receives no message 1.
        if (!adManager.isDestroyed) {
            adManager.handler.sendEmptyMessage(1);
        }
    }

}
