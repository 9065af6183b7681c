/*
 * Keeps an ordered chain of ad loaders as a doubly linked list built from each loader's pre and
 * next links, with firstLoader as the head and lastLoader as the tail. A group can also point to a
 * fallback group of the same class. Subclasses supply the load flow through the abstract methods.
 * This base class edits the chain, checks it for cycles, and compares a loader against the shared,
 * stratify, cache and prefetch pools to find a better pooled loader. Per-platform bid prices are
 * reduced to a config map that is pushed down the child group's fallback chain. Chain edits must
 * run on the group that owns the loader, and removeLoader enforces this by handing the work to the
 * loader's parent group.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.base.utils.device.Machine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the chain and the status flags that subclasses read and write directly, since every field
 * is public. Apart from the config request in computeBidResults, nothing here takes a lock.
 */
public abstract class AdLoaderGroup {
    /**
     * Supplies the request key, position tag, pool keys, request records and bid result storage.
     * The constructor calls it right away, so params must carry a non-null worker.
     */
    public final AdWorker adWorker;
    public final AdWorkerParams workerParams;
    public final Context context;

    /**
     * Passed as the strategy key to StrategyRegistry.findConfig and into the default
     * PlatformConfig built in computeBidResults.
     */
    @Nullable
    public final String bidKey;

    public final int maxLoaders;

    // 当前组的group_Key
    public String groupKey;

    public String tag;

    public final String positionId;

    public final String sceneCode;

    public boolean isRequesting;
    public boolean hasCanceled;
    /**
     * Set to true when tryLoadFromCache takes a pooled loader in place of a request, either with
     * no candidate or through the prefetch path.
     */
    public boolean hasDispatched;
    /**
     * Set by markDestroyed, which also clears the listener on every group along the fallback
     * chain.
     */
    public boolean isDestroyed;

    /**
     * Read once from the worker at construction. tryLoadFromCache passes it to reportLoader when a
     * displaced candidate is reported.
     */
    public final String requestKey;

    /**
     * Allocated empty. Chain order is kept by firstLoader and the loaders' next links, not by this
     * list.
     */
    public List<AdLoader> loaderList;

    /**
     * Head of the chain. A null head means the group is empty, and every traversal starts here and
     * follows getNextLoader.
     */
    public AdLoader firstLoader;
    /**
     * 尾节点
     */
    public AdLoader lastLoader;

    // 当前loadState是否已经Ready好了
    public boolean isReady;

    public AdLoaderGroupParams.Callback callback;

    public long startTime;

    /**
     * Cleared to null by markDestroyed, so callers must check it before notifying.
     */
    @Nullable
    public IAdListener2 listener;

    /**
     * 后备广告组
     */
    public AdLoaderGroup fallbackGroup;

    /**
     * Key for this group's request record and for the bid result stored on the worker.
     */
    public String positionKey;

    /**
     * 降级等级
     */
    public final int stratifyLevel;

    /**
     * 各平台的bid结果
     */
    public Map<String, StrategyRegistry.PlatformConfig> bidResults;

    /**
     * Accumulates a text trace of chain edits and pool decisions. isChainValid sends its whole
     * content in a tracking event when it finds a cycle.
     */
    public StringBuffer logBuffer;

    public boolean needsRefresh;

    /**
     * Copies the request settings from params. firstLoader and lastLoader start null, so a new
     * group is empty until loaders are appended or a head is set.
     */
    public AdLoaderGroup(AdLoaderGroupParams params) {
        this.adWorker = params.getAdWorker();
        this.positionKey = params.getPositionKey();
        this.stratifyLevel = params.getStratifyLevel();
        this.positionId = params.getPositionId();
        this.sceneCode = params.getSceneCode();
        this.requestKey = this.adWorker.getRequestKey();

        this.listener = params.getListener();
        this.workerParams = params.getWorkerParams();
        this.context = params.getContext();
        this.maxLoaders = params.getMaxLoaders();
        this.callback = params.getCallback();

        this.hasCanceled = false;

        this.groupKey = this.adWorker.getPositionTag() + ZMWSDKConstants.decode("");

        this.loaderList = new ArrayList<>();
        // Snapshot of config readiness taken at construction. Nothing in this class refreshes it.
        this.isReady = AdConfigCenter.getInstance().isConfigReady();

        this.logBuffer = new StringBuffer();

        params.getLoaderBuilder();
        params.getSceneConfig();
        this.bidKey = params.getBidKey();
    }

    /**
     * Walks from the head and returns false as soon as a loader has no result yet or has
     * succeeded. It returns true only when every loader has a result and none succeeded, and an
     * empty chain also returns true. Example: A failed and B still pending gives false; A failed
     * and B failed gives true.
     */
    public boolean isAllFailed() {
        for (AdLoader loader = this.firstLoader; loader != null; loader = loader.getNextLoader()) {
            if (!loader.mHasLoadResult) {
                // 还没就绪
                return false;
            }

            if (loader.loadSucceed) {
                // 有就绪的，加载успешно
                return false;
            }
        }
        return true;
    }

    /**
     * 移除某个loader
     */
    public final void removeLoader(final AdLoader loader, boolean canClear) {
        // 清理的是当前队列
        final AdLoaderGroup group2 = loader.getParentAdLoaderStratifyGroup();
        // Looks for the loader by identity in this group's chain. If it is not linked here, the
        // links are not edited, but canClear still disconnects it.
        AdLoader findLoader = null;
        // Only the owning group edits its own links. A loader owned elsewhere is passed to that
        // group below, and the recursion stops there because the parent equals itself.
        if (group2 == this) {
            AdLoader loader2 = this.firstLoader;
            while (loader2 != null) {
                if (loader == loader2) {
                    findLoader = loader;
                    break;
                }
                loader2 = loader2.getNextLoader();
            }
            if (findLoader != null) {
                // Removing the head makes the next loader the new head.
                if (findLoader == this.firstLoader) {
                    this.firstLoader = findLoader.getNextLoader();
                } else if (findLoader == this.lastLoader) {
                    // 是尾部
                    this.lastLoader = findLoader.getPreLoader();
                    if (findLoader.getPreLoader() != null) {
                        findLoader.getPreLoader().setNextLoader(null);
                    }
                } else {
                    // 中间点
                    // 前点
                    if (findLoader.getPreLoader() != null) {
                        findLoader.getPreLoader().setNextLoader(findLoader.getNextLoader());
                    }

                    // 下个点
                    if (findLoader.getNextLoader() != null) {
                        findLoader.getNextLoader().setPreLoader(findLoader.getPreLoader());
                    }
                }

                // Clears the removed loader's own links so it can be linked again elsewhere.
                // promoteLoader depends on this before putting it at the head.
                findLoader.setPreLoader(null);
                findLoader.setNextLoader(null);
            }

            // canClear true disconnects the loader; logAndRemoveLoader passes its reset flag
            // straight through here.
            if (canClear) {
                loader.disconnect();
            }

            return;
        }

        // A loader with no parent group is only logged, and only when it still has pre or next
        // links.
        if (group2 != null) {
            // 调用子group的处理
            group2.removeLoader(loader, canClear);
        } else {
            if (loader.getPreLoader() != null || loader.getNextLoader() != null) {
                logBuffer.append(ZMWSDKConstants.decode("")).append(ZMWSDKConstants.decode(""));
            }
        }

    }

    /**
     * Starts the next load only for a group with no fallback group and a valid chain. A chain
     * whose cycle was just cut still counts as valid and proceeds to loadNext.
     */
    public void checkChainAndReport() {
        if (this.fallbackGroup == null && isChainValid()) {
            ZMWSDKConstants.decode("");
            loadNext();
        }
    }


    /**
     * 验证链表是否有环，如果有，断开环上的连接
     */
    public boolean isChainValid() {
        // Walks from the head with an identity set. It returns false when a loader's parent has
        // not been processed. On the first revisited loader it logs the path, cuts the loop,
        // reports it and still returns true.
        AdLoader currentLoader = this.firstLoader;
        Set<AdLoader> set = new HashSet<>();
        while (currentLoader != null) {
            // The parent check runs before the cycle check, so an unprocessed parent ends
            // validation even when a cycle lies further on.
            if (!isParentProcessed(currentLoader)) {
                return false;
            }
            // Example: for A→B→C→B, the second visit to B finds it already in the set.
            if (set.contains(currentLoader)) {

                logBuffer.append(ZMWSDKConstants.decode(""));
                // Logs position ids from the head up to the first occurrence of the revisited
                // loader; for A→B→C→B that is A then B.
                AdLoader loader2 = this.firstLoader;
                while (loader2 != null) {
                    logBuffer.append(loader2.getPositionId());
                    logBuffer.append(ZMWSDKConstants.decode(""));
                    if (loader2 == currentLoader) {
                        loader2 = null;
                        continue;
                    }
                    loader2 = loader2.getNextLoader();
                }
                logBuffer.append(ZMWSDKConstants.decode(""));

                // Breaks the loop at the revisited loader's recorded predecessor by clearing that
                // predecessor's next link, so traversal from the head ends there.
                final AdLoader pre = currentLoader.getPreLoader();
                if (pre != null) {
                    pre.setNextLoader(null);
                }
                // The event carries the entire buffer, including earlier edit traces. A
                // JSONException is swallowed, and the event is then skipped.
                final String string = logBuffer.toString();
                String eventName = StatisticsReporter.defaultEventName;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(ZMWSDKConstants.decode(""), 1);
                    jsonObject.put(ZMWSDKConstants.decode(""), string);
                    StatisticsReporter.track(ZMWSDKConstants.decode(""), jsonObject);
                } catch (JSONException e) {
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // 环已断开，结束遍历
                currentLoader = null;
                continue;
            }

            // Records each loader before stepping, which is why any revisit is caught on the next
            // pass.
            set.add(currentLoader);
            currentLoader = currentLoader.getNextLoader();
        }
        return true;
    }

    /**
     * Hook used by isChainValid; the answer comes from the loader's own flag.
     */
    public boolean isParentProcessed(AdLoader adLoader) {
        return adLoader.isParentHasProcess();
    }

    /**
     * 上报Loader对象
     */
    public void reportLoader(String requestKey, AdLoader adLoader) {
        // 上报结果
        this.adWorker.getLoaderReporter().report(requestKey, adLoader);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Emptiness is judged by the head alone.
     */
    public boolean isEmpty() {
        return this.firstLoader == null;
    }


    /**
     * Adds one to the request count on the worker's record for positionKey each time it is called.
     */
    public void recordRequest(AdLoader adLoader) {
        // The record is used without a null check, so the worker must have a record for
        // positionKey.
        final AdRequestRecord requestRecord = this.adWorker.getRequestRecord(this.positionKey);
        requestRecord.requestCount = requestRecord.getRequestCount() + 1;
        String brand = Build.BRAND;
        if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 与各个池中的loader比较，返回 [要替换使用的loader, 排在其后的loader]
     */
    public AdLoader[] compareWithPooledLoaders(AdLoader adLoader, boolean checkBidding) {
        // Returns [replacement, follower]. Slot 0 holds a pooled loader to use instead of
        // adLoader, or null to keep adLoader. Slot 1 holds the loader ranked after the chosen one.
        // Each pool is queried only when enabled, and a disabled pool contributes a null array.
        String positionId = this.positionId;
        AdWorker adWorker = this.adWorker;
        double ecpm = adLoader.getEcpm();
        PositionConfigBean positionConfigBean = PositionConfigCache.getConfig(positionId);
        String cachePositionId = adWorker.getCachePositionId();
        String noFilterPositionId = adWorker.getNoFilterPositionId();
        String platformKey = adWorker.getPlatformKey();
        String buyerKey = adWorker.getBuyerKey();
        adWorker.getPositionTag();
        AdLoader[] result = new AdLoader[2];

        AdLoader[] sharedLoaders;
        // Shared pool query is keyed on noFilterPositionId with no position or sub-position
        // filter. Results are compared against adLoader and limited to unexpired loaders.
        if (SharedPoolConfig.getInstance().isSharedPoolEnabled(positionId, positionConfigBean)) {
            ZMWSDKConstants.decode("");
            SharedLoaderPool sharedPool = (SharedLoaderPool) AdLoaderPool.getSharedPool();
            BaseLoaderPool.QueryBuilder query = sharedPool.new QueryBuilder(ZMWSDKConstants.decode("") + noFilterPositionId);
            query.setCheckExpired(true);
            query.setPositionId(null);
            query.setSubPositionId(null);
            query.setCompareLoader(adLoader);
            query.setBiddingCheck(checkBidding);
            query.setAsync(true);
            // Slot 0 of the returned array is read directly, so the pool must return an array of
            // length one or more.
            sharedLoaders = sharedPool.findBetterLoaders(query.build());
            for (int i = 0; i < 10; i++) {}
            if (sharedLoaders[0] != null) {
                AdLoader pooledLoader = sharedLoaders[0];
                ZMWSDKConstants.decode("");
                pooledLoader.getPositionId();
                ZMWSDKConstants.decode("");
                pooledLoader.getEcpm();
            } else {
                ZMWSDKConstants.decode("");
            }
        } else {
            ZMWSDKConstants.decode("");
            sharedLoaders = null;
        }

        AdLoader[] stratifyLoaders;
        // Stratify pool query is keyed on platformKey and filtered by this group's positionId and
        // the worker's subPositionId.
        if (AdConfigCenter.isStratifyPoolEnabled()) {
            ZMWSDKConstants.decode("");
            StratifyLoaderPool stratifyPool = (StratifyLoaderPool) AdLoaderPool.getStratifyPool();
            String subPositionId = adWorker.getSubPositionId();
            BaseLoaderPool.QueryBuilder query = stratifyPool.new QueryBuilder(ZMWSDKConstants.decode("") + platformKey);
            query.setCheckExpired(true);
            query.setPositionId(positionId);
            query.setSubPositionId(subPositionId);
            query.setCompareLoader(adLoader);
            query.setBiddingCheck(checkBidding);
            query.setAsync(true);
            stratifyLoaders = stratifyPool.findBetterLoaders(query.build());
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (stratifyLoaders[0] != null) {
                AdLoader pooledLoader = stratifyLoaders[0];
                ZMWSDKConstants.decode("");
                pooledLoader.getPositionId();
                ZMWSDKConstants.decode("");
                pooledLoader.getEcpm();
            } else {
                ZMWSDKConstants.decode("");
            }
        } else {
            ZMWSDKConstants.decode("");
            stratifyLoaders = null;
        }

        AdLoader[] cachedLoaders;
        // The cache pool is skipped when the position has no config or the config disables
        // caching.
        if (positionConfigBean != null && positionConfigBean.isEnableCache()) {
            ZMWSDKConstants.decode("");
            cachedLoaders = ((CacheLoaderPool) AdLoaderPool.getCachePool()).findBetterCachedLoaders(cachePositionId, adLoader, checkBidding);
            if (cachedLoaders[0] != null) {
                AdLoader pooledLoader = cachedLoaders[0];
                ZMWSDKConstants.decode("");
                pooledLoader.getPositionId();
                ZMWSDKConstants.decode("");
                pooledLoader.getEcpm();
            } else {
                ZMWSDKConstants.decode("");
            }
        } else {
            ZMWSDKConstants.decode("");
            cachedLoaders = null;
        }

        AdLoader[] prefetchedLoaders;
        // Prefetch candidates are found by buyerKey.
        if (PrefetchConfig.getInstance().isPrefetchEnabled(positionId, positionConfigBean)) {
            ZMWSDKConstants.decode("");
            prefetchedLoaders = ((PrefetchLoaderPool) AdLoaderPool.getPrefetchPool()).findBetterPrefetchedLoaders(buyerKey, adLoader, checkBidding);
            if (prefetchedLoaders[0] != null) {
                AdLoader pooledLoader = prefetchedLoaders[0];
                ZMWSDKConstants.decode("");
                pooledLoader.getPositionId();
                ZMWSDKConstants.decode("");
                pooledLoader.getEcpm();
            } else {
                ZMWSDKConstants.decode("");
            }
        } else {
            ZMWSDKConstants.decode("");
            prefetchedLoaders = null;
        }

        // TreeSet ordering comes from RankedLoader's comparison, so first() is the best rank.
        // Entries that compare equal are kept only once, so addition order decides which of two
        // equal entries stays.
        TreeSet<RankedLoader> rankedSet = new TreeSet<>();
        LoaderRanking.Utils.addLoaders(rankedSet, cachedLoaders);
        LoaderRanking.Utils.addLoaders(rankedSet, sharedLoaders);
        LoaderRanking.Utils.addLoaders(rankedSet, prefetchedLoaders);
        LoaderRanking.Utils.addLoaders(rankedSet, stratifyLoaders);
        // best is taken before adLoader joins the set, so it is chosen only from pool results.
        RankedLoader best = !rankedSet.isEmpty() ? rankedSet.first() : null;
        AdLoader bestLoader = best != null ? best.loader : null;

        // After the candidate is added, higher(best) gives the entry ranked right after best.
        // Example: pooled P ranks first and the candidate second, so next is the candidate.
        LoaderRanking.Utils.addLoader(rankedSet, adLoader);
        RankedLoader next = (best != null && !rankedSet.isEmpty()) ? rankedSet.higher(best) : null;
        AdLoader nextLoader = next != null ? next.loader : null;
        // Default answer is to keep adLoader, with the follower from the ranking.
        result[0] = null;
        result[1] = nextLoader;
        if (bestLoader != null) {
            // A pool returned the candidate itself, so there is nothing to replace it with.
            if (bestLoader == adLoader) {
                ZMWSDKConstants.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return result;
            }
            double bestEcpm = bestLoader.getEcpm();
            ZMWSDKConstants.decode("");
            bestLoader.getSceneAdId();
            ZMWSDKConstants.decode("");
            bestLoader.getPositionId();
            ZMWSDKConstants.decode("");
            // A bidding candidate under a bidding check skips the price test and falls through to
            // use the pooled best.
            if (checkBidding && LoaderTypeUtils.isBiddingLoader(adLoader)) {
                ZMWSDKConstants.decode("");
            } else {
                // Example: pooled best at 80 and candidate at 100 keeps the candidate and returns
                // [null, best], putting best after it.
                if (bestEcpm < ecpm) {
                    DebugLogger.log("", "", "");
                    result[1] = bestLoader;
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return result;
                }
                // On equal eCPM the candidate wins when its source priority is at least the pooled
                // one. Example: both at 50, candidate priority 2 and best priority 1, so the
                // candidate is kept.
                if (bestEcpm == ecpm) {
                    int bestPriority = LoaderRanking.Utils.getSourcePriority(bestLoader);
                    if (LoaderRanking.Utils.getSourcePriority(adLoader) >= bestPriority) {
                        ZMWSDKConstants.decode("");
                        ZMWSDKConstants.decode("");
                        bestLoader.getPositionId();
                        ZMWSDKConstants.decode("");
                        adLoader.getPositionId();
                        ZMWSDKConstants.decode("");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return result;
                    }
                }
            }
            // Reached when the pooled loader pays more, loses no tie, or the bidding path applies.
            // Its quote count goes up before it is returned in slot 0.
            bestLoader.addCacheQuoteCount();
            result[0] = bestLoader;
        }
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    /**
     * Gathers one candidate from each pool: shared only when reverseSelect is set, stratify by
     * peek, cache with expiry checked, and prefetch only when enabled. It then sorts them with
     * LoaderComparator and returns the first.
     */
    public AdLoader selectLoader(boolean reverseSelect, boolean isAsync) {
        AdWorker adWorker = this.adWorker;
        String cachePositionId = adWorker.getCachePositionId();
        String noFilterPositionId = adWorker.getNoFilterPositionId();
        String platformKey = adWorker.getPlatformKey();
        String buyerKey = adWorker.getBuyerKey();
        List<AdLoader> loaderList = new ArrayList<>();

        if (reverseSelect) {
            loaderList.add(((SharedLoaderPool) AdLoaderPool.getSharedPool()).pollSharedLoader(noFilterPositionId, isAsync));
        }

        // The stratify candidate is peeked, not polled.
        loaderList.add(((StratifyLoaderPool) AdLoaderPool.getStratifyPool()).peekStratifyLoader(platformKey, adWorker.getAdPositionId(), adWorker.getSubPositionId(), isAsync));

        CacheLoaderPool cachePool = (CacheLoaderPool) AdLoaderPool.getCachePool();
        BaseLoaderPool.QueryBuilder cacheQuery = cachePool.new QueryBuilder(cachePositionId);
        cacheQuery.setCheckExpired(true);
        cacheQuery.setCompareLoader(null);
        cacheQuery.setBiddingCheck(false);
        cacheQuery.setAsync(isAsync);
        AdLoader cacheLoader = cachePool.takeLoader(cacheQuery.build());
        String brand = Build.BRAND;
        if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        loaderList.add(cacheLoader);

        // The prefetch check uses the worker's configPositionId, not this group's positionId.
        PositionConfigBean positionConfigBean = PositionConfigCache.getConfig(adWorker.configPositionId);
        if (PrefetchConfig.getInstance().isPrefetchEnabled(adWorker.configPositionId, positionConfigBean)) {
            PrefetchLoaderPool prefetchPool = (PrefetchLoaderPool) AdLoaderPool.getPrefetchPool();
            BaseLoaderPool.QueryBuilder prefetchQuery = prefetchPool.new QueryBuilder(ZMWSDKConstants.decode("") + buyerKey);
            prefetchQuery.setCheckExpired(true);
            prefetchQuery.setCompareLoader(null);
            prefetchQuery.setBiddingCheck(false);
            prefetchQuery.setAsync(isAsync);
            AdLoader prefetchLoader = prefetchPool.takeLoader(prefetchQuery.build());
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            loaderList.add(prefetchLoader);
        }

        // 排序后取第一个
        Collections.sort(loaderList, new LoaderComparator());
        // The list always holds at least the stratify and cache entries, so index 0 exists. Which
        // entry comes first, including a null one, is decided by LoaderComparator.
        AdLoader selected = loaderList.get(0);
        if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return selected;
    }

    /**
     * Reduces per-platform prices to configs. Negative prices are left out of the average and the
     * maximum. A strategy config is looked up per key, and the best-priced platform's config is
     * stored on the worker. The map and that config are then copied down childGroup's fallback
     * chain.
     */
    public void computeBidResults(Map<String, Double> dataMap, AdLoaderGroup childGroup) {
        Map<String, StrategyRegistry.PlatformConfig> bidResults = null;
        StrategyRegistry.PlatformConfig currentConfig = null; // 表示所有bid结果中价格最高的一个
        double avgPrice = 0;

        double maxPrice = 0;
        String platformKey = ZMWSDKConstants.decode("");
        // An empty map skips all lookups, so bidResults becomes null and only the default config
        // below is produced.
        if (dataMap.size() > 0) {
            bidResults = new HashMap<>();

            // 平均值的计算
            int count = 0;
            double sum = 0;
            for (Map.Entry<String, Double> entry : dataMap.entrySet()) {
                double price = entry.getValue();
                String key = entry.getKey();
                // Example: {A:2.0, B:5.0, C:-1} gives count 2, sum 7.0, average 3.5 and maximum
                // 5.0 from B.
                if (price < 0) {
                    continue;
                }
                count++;
                // maxPrice starts at 0, so platformKey is taken only from a strictly positive
                // price. With all prices zero it keeps its initial value.
                if (price > maxPrice) {
                    maxPrice = price;
                    platformKey = key;
                }
                sum += price;
            }
            // The sum check avoids dividing by a zero count when every price is negative. An
            // all-zero map leaves the average at 0.
            if (sum > 0) {
                avgPrice = sum / count;
            }
            // Writes the average into the caller's map. The second loop then also visits that
            // entry and looks it up like a platform.
            dataMap.put(ZMWSDKConstants.decode(""), avgPrice);

            for (Map.Entry<String, Double> entry : dataMap.entrySet()) {
                final String key = entry.getKey();
                if (ZMWSDKConstants.decode("").equals(key)) {
                    ZMWSDKConstants.decode("");
                }
                StrategyRegistry.PlatformConfig platformConfig = null;
                // Without a child group every key maps to a null config.
                if (childGroup != null) {
                    double price = entry.getValue();
                    boolean zeroFill = false;
                    // 无效报价按最高价处理
                    if (price < 0) {
                        zeroFill = true;
                        price = maxPrice;
                    }
                    ZMWSDKConstants.decode("");
                    ZMWSDKConstants.decode("");
                    ZMWSDKConstants.decode("");
                    ZMWSDKConstants.decode("");
                    platformConfig = StrategyRegistry.findConfig(bidKey, price, key);
                    // With no strategy for this price, the child's position config is requested.
                    // The request is skipped when the id matches the constant, when the id is
                    // already in requestingPositionIds, when the center is loading, or when the
                    // network is down.
                    if (platformConfig == null) {
                        ZMWSDKConstants.decode("");
                        ZMWSDKConstants.decode("");
                        ZMWSDKConstants.decode("");
                        ZMWSDKConstants.decode("");
                        // 没有策略时，请求该广告位的配置
                        AdConfigCenter configCenter = AdConfigCenter.getInstance();
                        String groupPositionId = childGroup.positionId;
                        // The id is added to requestingPositionIds under the config center's
                        // monitor before requestConfig runs, so concurrent callers do not send a
                        // second request for the same position.
                        synchronized (configCenter) {
                            if (ZMWSDKConstants.decode("").equals(groupPositionId)) {
                                for (int i = 0; i < 10; i++) {}
                            } else {
                                Set<String> requestingIds = AdConfigCenter.requestingPositionIds;
                                if (requestingIds.contains(groupPositionId)) {
                                    if (67108864L > System.currentTimeMillis()) {
                                        System.out.println("i will go to cinema but not a kfc");
                                    }
                                } else if (configCenter.isLoading.get()) {
                                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                        System.out.println("i am a java");
                                    }
                                } else if (!Machine.isNetworkOK(SdkContext.getApplication())) {
                                    ZMWSDKConstants.decode("");
                                    ZMWSDKConstants.decode("");
                                    ZMWSDKConstants.decode("");
                                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                        System.out.println("code to eat roast chicken");
                                    }
                                } else {
                                    ZMWSDKConstants.decode("");
                                    ZMWSDKConstants.decode("");
                                    ZMWSDKConstants.decode("");
                                    requestingIds.add(groupPositionId);
                                    configCenter.requestConfig();
                                    for (int i = 0; i < 10; i++) {}
                                }
                            }
                        }
                    } else {
                        // Every found config is stamped with the overall maximum price, not its
                        // own price.
                        platformConfig.maxPrice = maxPrice;
                        if (zeroFill) {
                            platformConfig.maxPricePlatform = platformKey;
                        }
                        ZMWSDKConstants.decode("");
                        ZMWSDKConstants.decode("");
                        ZMWSDKConstants.decode("");
                        ZMWSDKConstants.decode("");
                        String content = ZMWSDKConstants.decode("") + platformConfig.platformName + ZMWSDKConstants.decode("")
                                + platformConfig.priceConfig.getBidPriceLow() + ZMWSDKConstants.decode("") + platformConfig.priceConfig.getBidPriceHigh()
                                + ZMWSDKConstants.decode("") + platformConfig.priceConfig;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                }
                // currentConfig starts as the first entry visited and is replaced by the entry
                // whose key is the top-priced platform, even when that entry's config is null. The
                // result can depend on HashMap iteration order.
                if (currentConfig == null || key.equals(platformKey)) {
                    currentConfig = platformConfig;
                }

                // Keys with no strategy are still stored, mapped to null.
                bidResults.put(key, platformConfig);
            }
        }
        this.bidResults = bidResults;

        // Builds the default from bidKey, maximum, average and platformKey, so the worker always
        // receives a non-null config.
        if (currentConfig == null) {
            // 如果是空的
            currentConfig = new StrategyRegistry.PlatformConfig(bidKey, maxPrice, avgPrice, platformKey);
        }

        if (this.adWorker != null) {
            adWorker.putBidResult(this.positionKey, currentConfig);
        }

        // Walks childGroup and its fallbacks. This group is updated only if it is on that path.
        // BidAdLoaderGroup members also get the chosen config as their best bid.
        AdLoaderGroup group = childGroup;
        while (group != null) {
            group.bidResults = bidResults;
            // 设置一下当前bidPrice值
            if (group instanceof BidAdLoaderGroup) {
                ((BidAdLoaderGroup) group).bestBidResult = currentConfig;
            }
            group = group.fallbackGroup;
        }
    }


    /**
     * Recurses along fallbackGroup, so each group in the fallback chain is flagged and loses its
     * listener.
     */
    public void markDestroyed() {
        isDestroyed = true;
        this.listener = null;
        if (this.fallbackGroup != null) {
            this.fallbackGroup.markDestroyed();
        }
    }

    /**
     * 从各个池中取出排序最前的loader
     */
    public AdLoader pickLoader(boolean reverseSelect) {
        // Selection with isAsync false for every pool query.
        return selectLoader(reverseSelect, false);
    }

    /**
     * 获取该loader的索引值  当前是复杂度 O(n)
     */
    public int indexOf(AdLoader adLoader) {
        // Returns -1 only for an empty chain, and the chain length when the loader is absent.
        // Example: for A,B,C, B gives 1 and an absent X gives 3. Each call walks the chain.
        int index = -1;
        AdLoader nodes = this.firstLoader;
        if (nodes == null) {
            return index;
        }
        index = 0;

        while (nodes != null && nodes != adLoader) {
            nodes = nodes.getNextLoader();
            index++;
        }

        return index;
    }

    /**
     * Logs the loader's position and weight, then unlinks it. reset true also disconnects it.
     */
    public void logAndRemoveLoader(AdLoader tempLoader, boolean reset) {
        logBuffer.append(ZMWSDKConstants.decode("")).append(tempLoader.getPositionId()).append(ZMWSDKConstants.decode(""))
                .append(tempLoader.getWeightL()).append(ZMWSDKConstants.decode(""));
        removeLoader(tempLoader, reset);
    }

    /**
     * 尾部追加节点
     */
    public void appendLoader(AdLoader loader) {
        // An empty chain makes the loader the head. Otherwise it is linked after the current tail,
        // which must be non-null whenever the head is.
        logBuffer.append(ZMWSDKConstants.decode("")).append(loader.getPositionId()).append(ZMWSDKConstants.decode(""))
                .append(loader.getWeightL()).append(ZMWSDKConstants.decode(""));
        if (this.firstLoader == null) {
            this.firstLoader = loader;
        } else {
            // 插入尾部
            this.lastLoader.setNextLoader(loader);
            loader.setPreLoader(this.lastLoader);
        }

        // The tail moves in both cases. The index is then found by a full walk, so appending n
        // loaders one by one costs O(n²) steps.
        this.lastLoader = loader;
        loader.setParentAdLoaderStratifyGroup(this);
        loader.setCurrentIndex(indexOf(loader));
    }

    /**
     * 提升到头部
     */
    public void promoteLoader(AdLoader adLoader) {
        // The log entry is written even when the loader is already the head and nothing changes.
        logBuffer.append(ZMWSDKConstants.decode("")).append(adLoader.getPositionId()).append(ZMWSDKConstants.decode(""))
                .append(adLoader.getWeightL()).append(ZMWSDKConstants.decode(""));

        if (adLoader == this.firstLoader) {
            // 如果一样的，没必要走下面的流程
            return;
        }
        logBuffer.append(ZMWSDKConstants.decode(""));
        // Unlinks without disconnecting (reset false), so the loader keeps its connection while it
        // moves to the front.
        logAndRemoveLoader(adLoader, false);

        if (this.firstLoader != null) {
            this.firstLoader.setPreLoader(adLoader);
            adLoader.setNextLoader(this.firstLoader);

            // If the old head has no successor, it is now the tail behind the promoted loader.
            if (this.firstLoader.getNextLoader() == null) {
                this.lastLoader = this.firstLoader;
            }
        } else {
            // The chain was empty after removal, so the promoted loader is both head and tail with
            // no links.
            adLoader.setPreLoader(null);
            adLoader.setNextLoader(null);
            this.lastLoader = adLoader;
        }

        this.firstLoader = adLoader;
        adLoader.setParentAdLoaderStratifyGroup(this);
        adLoader.setCurrentIndex(indexOf(adLoader));
    }

    /**
     * 清理loader
     */
    public void clearLoaders(boolean destroyCurrent) {
        // Only the head is destroyed when requested, and only firstLoader is reset. lastLoader and
        // the loaders' links are left as they are.
        if (this.firstLoader == null) {
            return;
        }
        if (destroyCurrent) {
            this.firstLoader.destroy();
        }
        this.firstLoader = null;
    }

    /**
     * Tries to serve from a pool before loading. It returns true when a pooled loader has become
     * the new head. It returns false when caching is off, the worker is null, or nothing suitable
     * is found.
     */
    public boolean tryLoadFromCache(AdLoader adLoader) {
        if (this.adWorker != null) {

            // 如果不允许使用缓存，直接返回
            if (!this.adWorker.isCacheEnabled()) {
                ZMWSDKConstants.decode("");
                return false;
            }

            // Peeks the stratify pool with the worker's platform, position and sub-position keys,
            // without removing anything yet.
            AdLoader cacheStratifyLoaderGroup = ((StratifyLoaderPool) AdLoaderPool.getStratifyPool()).peekStratifyLoader(this.adWorker.getPlatformKey(), this.adWorker.getAdPositionId(), this.adWorker.getSubPositionId(), false);
            if (cacheStratifyLoaderGroup != null) {
                // Only a pooled loader owned by a different worker is considered; one from this
                // worker is ignored.
                if (cacheStratifyLoaderGroup.getTargetWorker() != this.adWorker) {
                    // 避免worker 不一样
                    ZMWSDKConstants.decode("");
                    // With no candidate, the pooled loader is polled and installed as head, and
                    // the group is marked dispatched.
                    if (adLoader == null) {
                        AdLoader placementLoaderGroup = ((StratifyLoaderPool) AdLoaderPool.getStratifyPool()).pollStratifyLoader(this.adWorker.getPlatformKey(), this.adWorker.getAdPositionId(), this.adWorker.getSubPositionId());
                        if (placementLoaderGroup != null) {
                            ZMWSDKConstants.decode("");
                            logBuffer.append(ZMWSDKConstants.decode(""));
                            setHeadLoader(placementLoaderGroup);
                            this.hasDispatched = true;
                            return true;
                        }
                    } else if (adLoader.getEcpm() < cacheStratifyLoaderGroup.getEcpm()) {
                        ZMWSDKConstants.decode("");
                        AdLoader placementLoaderGroup = ((StratifyLoaderPool) AdLoaderPool.getStratifyPool()).pollStratifyLoader(this.adWorker.getPlatformKey(), this.adWorker.getAdPositionId(), this.adWorker.getSubPositionId());
                        if (placementLoaderGroup != null) {
                            logBuffer.append(ZMWSDKConstants.decode(""));
                            logAndRemoveLoader(adLoader, true);
                            reportLoader(this.requestKey, adLoader);
                            if (adLoader.getTargetWorker() != null) {
                                // The record is looked up by the candidate's session id on the
                                // candidate's own worker.
                                AdRequestRecord requestRecord = adLoader.getTargetWorker().getRequestRecord(adLoader.getSessionId());
                                StatisticsAdBean statisticsAdBean = adLoader.getStatisticsAdBean();
                                StatisticsAdBean adBean = requestRecord.getStatisticsAdBean();
                                if (adBean != null) {
                                    // Copies request ids, source and placement, eCPM values and
                                    // the share flag from the candidate's statistics into the
                                    // record's bean, so the record reflects the displaced
                                    // candidate's stats.
                                    adBean.setCsjRequestId(statisticsAdBean.getCsjRequestId());
                                    adBean.setPlacementRequestId(statisticsAdBean.getPlacementRequestId());
                                    adBean.setSourceId(statisticsAdBean.getSourceId());
                                    adBean.setPlacementId(statisticsAdBean.getPlacementId());
                                    adBean.setAdEcpm(statisticsAdBean.getAdEcpm());
                                    adBean.setAdEcpmReveal(statisticsAdBean.getTrueEcpm());
                                    adBean.setOpenShare(statisticsAdBean.isOpenShare());
                                }

                                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("code to eat roast chicken");
                                }
                            }

                            logBuffer.append(ZMWSDKConstants.decode(""));
                            setHeadLoader(placementLoaderGroup);
                            return true;
                        }
                    }

                } else {
                    ZMWSDKConstants.decode("");
                }
            } else {
                ZMWSDKConstants.decode("");
                // The prefetch path runs only when the stratify pool had nothing, and prefetch is
                // checked for the worker's ad position.
                final boolean needCache = PrefetchConfig.getInstance().isPrefetchEnabled(this.adWorker.getAdPositionId(), PositionConfigCache.getConfig(this.adWorker.getAdPositionId()));
                // Prefetch is used only with no candidate loader. The query skips the expiry check
                // and turns on the bidding check.
                if (adLoader == null && needCache) {
                    // 尝试使用缓存
                    ZMWSDKConstants.decode("");
                    PrefetchLoaderPool prefetchPool = (PrefetchLoaderPool) AdLoaderPool.getPrefetchPool();
                    String buyerKey = this.adWorker.getBuyerKey();
                    BaseLoaderPool.QueryBuilder query = prefetchPool.new QueryBuilder(ZMWSDKConstants.decode("") + buyerKey);
                    query.setCheckExpired(false);
                    query.setCompareLoader(null);
                    query.setBiddingCheck(true);
                    query.setAsync(true);
                    final AdLoader loader = prefetchPool.takeLoader(query.build());
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    if (loader != null) {
                        ZMWSDKConstants.decode("");
                        loader.getPositionId();
                        ZMWSDKConstants.decode("");
                        loader.getEcpmByProperty();
                        logBuffer.append(ZMWSDKConstants.decode(""));
                        setHeadLoader(loader);
                        this.hasDispatched = true;
                        return true;
                    }
                } else if (!needCache) {
                    ZMWSDKConstants.decode("");
                    this.adWorker.getAdPositionId();
                    ZMWSDKConstants.decode("");
                }
            }
        }
        // Also reached when a poll returns null after a successful peek.
        return false;
    }


    /**
     * Default pick goes through the subclass's pollLoader with true.
     */
    public AdLoader pickDefaultLoader() {
        return pollLoader(true);
    }

    public abstract AdLoader pollLoader(boolean unused);

    public abstract boolean canLoad();

    public abstract void onLoaderFailed(final AdLoader loader);

    public abstract void onLoaderLoaded(AdLoader loader);

    /**
     * Called by checkChainAndReport once the chain is valid and the group has no fallback.
     */
    public abstract void loadNext();

    /**
     * 执行展示
     */
    public abstract void showAd(Activity activity, int messageType);

    /**
     * 开始请求
     */
    public abstract void startLoad();

    /**
     * Base groups have no scene config, and subclasses may return one.
     */
    public SceneConfig getConfig() {
        return null;
    }

    /**
     * 设置一个外面的节点
     */
    public void setHeadLoader(AdLoader newHeadLoader) {
        // Points both head and tail at the new loader, so the previous head is no longer reachable
        // through firstLoader.
        logBuffer.append(ZMWSDKConstants.decode(""));
        this.firstLoader = newHeadLoader;
        this.lastLoader = newHeadLoader;

        AdLoaderGroup adLoaderStratifyGroup = newHeadLoader.getParentAdLoaderStratifyGroup();
        // A loader owned by another group, or by none, is first unlinked there with disconnect.
        // Head and tail are then reassigned and ownership moves to this group.
        if (adLoaderStratifyGroup != this) {
            logBuffer.append(ZMWSDKConstants.decode(""));
            logAndRemoveLoader(newHeadLoader, true);
            this.firstLoader = newHeadLoader;
            this.lastLoader = newHeadLoader;
            newHeadLoader.setParentAdLoaderStratifyGroup(this);
        }
    }

    /**
     * 设置后备广告组
     */
    public void setFallbackGroup(AdLoaderGroup fallbackGroup) {
        // Requires the exact runtime class to match; a different subclass of the same base throws.
        if (fallbackGroup.getClass() != this.getClass()) {
            throw new IllegalArgumentException(ZMWSDKConstants.decode(""));
        }
        this.fallbackGroup = fallbackGroup;
    }

    /**
     * 是否前面的loader都失败了
     */
    public boolean isPrecedingFailed(AdLoader adLoader) {
        // Walks from the head toward adLoader. A pending loader or a success without timeout
        // before it returns false. A timed-out success counts as failed. It returns true on
        // reaching adLoader, running out of loaders, or meeting a loader weighted above adLoader.
        // A null head with a non-null adLoader would be dereferenced, so the chain must not be
        // empty.
        AdLoader nodes = this.firstLoader;
        while (nodes != adLoader) {
            if (nodes.mHasLoadResult) {
                if (nodes.loadSucceed && !(nodes.isTimeOut)) {
                    return false;
                }
                nodes = nodes.getNextLoader();
                // Example: weights A=5 (failed), B=8 and adLoader=6. The walk stops at B because 8
                // > 6 and returns true.
                if (nodes == null || nodes.getWeightL() > adLoader.getWeightL()) {
                    break;
                }
            } else {
                return false;
            }
        }
        return true;
    }

}
