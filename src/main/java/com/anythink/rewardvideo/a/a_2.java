/*
 * Keeps one manager per placement id and shows or loads rewarded-video ads for that placement
 * through the f_2 instance created in its constructor. The show method builds an ac from the show
 * config and local extra data and asks d_3.b for an item. If that item's e() is a
 * CustomRewardVideoAdapter, it raises the item's counter and then runs two nested Runnables: the
 * first fills in tracking data and reports events, and the second, submitted through t.b().b, sets
 * up the adapter and shows it. With no usable item, it may start a load with source 7 and reports
 * a "4001 No Cache." play failure. The load, ad-list and status methods forward to d_3.
 */
package com.anythink.rewardvideo.a;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdMultipleLoadedListener;
import com.anythink.core.api.ATAdRequest;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.api.IDlHandler;
import com.anythink.core.common.d.t;
import com.anythink.core.common.f_2;
import com.anythink.core.common.h.ac;
import com.anythink.core.common.h.ap;
import com.anythink.core.common.h.bt;
import com.anythink.core.common.h.l;
import com.anythink.core.common.u.aj;
import com.anythink.core.common.u.p;
import com.anythink.core.common.u.r;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a_2 {

    public static final String a = "a";

    /**
     * Keyed by placement id, so callers never get two managers for one placement; a concurrent map
     * lets the first lookup in a(Context, String) run without the lock.
     */
    private static Map<String, a_2> e_3 = new ConcurrentHashMap<>(3);

    private final f_2 d_3;
    private Context b_3;
    private String c_3;

    private a_2(Context context, String placementId) {
        // Keeps the application context rather than the passed one, so a manager held in the
        // static map does not pin an Activity.
        this.b_3 = context.getApplicationContext();
        this.c_3 = placementId;
        // The same "1" string is later passed to d_3.b by the load method.
        d_3 = f_2.a(context, placementId, "1");
    }

    /**
     * Double-checked lookup: the second get inside the lock stops two racing threads from both
     * building a manager for one id and one overwriting the other. The context is only used on the
     * first call for each id.
     */
    public static a_2 a(Context context, String placementId) {
        a_2 manager = e_3.get(placementId);
        if (manager == null) {
            synchronized (a_2.class) {
                manager = e_3.get(placementId);
                if (manager == null) {
                    manager = new a_2(context, placementId);
                    e_3.put(placementId, manager);
                }
            }
        }
        return manager;
    }

    /**
     * The method is synchronized on this manager, so two show calls for one placement cannot
     * interleave the lookup with the counter update. startTime feeds the elapsed time reported at
     * the end of the inner Runnable.
     */
    public final synchronized void a(final Activity activity, final ATShowConfig config, final ATRewardVideoListener listener, final ATEventInterface atEventInterface, final Map<String, Object> customData) {

        final long startTime = SystemClock.elapsedRealtime();

        ac requestInfo = a(config, customData);
        final com.anythink.core.common.h.c cacheItem = d_3.b(activity, false, true, requestInfo);
        // The instanceof test also rejects an item whose e() is null.
        if (cacheItem != null && cacheItem.e() instanceof CustomRewardVideoAdapter) {
            d_3.a(cacheItem);
            // Read-then-write of the item's counter; an item at 0 becomes 1. This is guarded only
            // by this method's lock.
            int playCount = cacheItem.c();
            cacheItem.a(playCount + 1);
            // Everything below runs later, so this method returns before the ad is shown and
            // listener callbacks arrive asynchronously.
            com.anythink.core.common.u.b.b.a().a(new Runnable() {
                @Override
                public void run() {
                    l trackingInfo = cacheItem.e().getTrackingInfo();
                    // These stay empty strings when no show config is given.
                    String scenarioId = "";
                    String showCustomExt = "";
                    // One timestamp is captured so the calls at 89 and 95 use the same moment.
                    long currentTime = System.currentTimeMillis();
                    if (config != null) {
                        scenarioId = config.getScenarioId();
                        showCustomExt = config.getShowCustomExt();
                        r.a(config.getATCustomContentResult(), trackingInfo);
                    }
                    if (trackingInfo != null) {
                        trackingInfo.F = scenarioId;
                        trackingInfo.z(showCustomExt);
                        trackingInfo.n(p.a(trackingInfo.aJ(), trackingInfo.M(), currentTime));
                        aj.a(b_3, trackingInfo);
                        aj.a(customData, trackingInfo);
                        aj.a(c_3, trackingInfo);
                    }
                    com.anythink.core.common.a_2.a().a(b_3, cacheItem);
                    com.anythink.core.common.t.c.a(b_3).a(13, trackingInfo, cacheItem.e().getUnitGroupInfo(), currentTime);
                    com.anythink.core.common.u.d.a().a(trackingInfo, cacheItem.e().getUnitGroupInfo(), com.anythink.core.common.u.d.b);

                    final CustomRewardVideoAdapter adapter = (CustomRewardVideoAdapter) cacheItem.e();

                    // With a null activity the refresh is skipped and the adapter keeps whatever
                    // context it already had.
                    if (activity != null) {
                        adapter.refreshActivityContext(activity);
                    }

                    // scenarioId is reassigned above, so a final copy is needed for the inner
                    // anonymous class.
                    final String scenario = scenarioId;

                    t.b().b(new Runnable() {
                        @Override
                        public void run() {

                            adapter.setScenario(scenario);

                            // The download listener is set only when a handler is present.
                            IDlHandler handler = t.b().c();
                            if (handler != null) {
                                adapter.setAdDownloadListener(handler.createDataFetchListener(adapter, null, atEventInterface));
                            }

                            // Mixed-splash adapters go through the bridge in the private
                            // a(Activity, ...); the others call internalShow with the listener
                            // wrapped in f and then e, along with the mix-format flag and the
                            // reward callback type.
                            if (adapter.isMixSplash()) {
                                a(activity, adapter, listener);
                            } else {
                                adapter.internalShow(activity, null, new e(new f(adapter, t.b().G(), listener), adapter.isMixFormatAd(), adapter.getAdRewardCallbackType()));
                            }
                            l trackingInfo = adapter.getTrackingInfo();
                            // The last argument is the time since the show call: started at 1000
                            // ms and reached here at 1250 ms gives 250.
                            com.anythink.core.common.t.e.a("4", trackingInfo, trackingInfo.aJ(), trackingInfo.aI(), trackingInfo.M(), trackingInfo.Y(), 4, SystemClock.elapsedRealtime() - startTime);
                        }
                    });
                }
            });
        } else {
            // No cached ad: optionally trigger a load, then report the failure
            if (d_3.a(null, 7)) {
                // Runs only when d_3.a(null, 7) returns true; it uses t.b().M() as the context and
                // no load listener or entity.
                a(t.b().M(), 7, null, null, null, customData, null);
            }

            // Reported whether or not a load was started; a null listener means the failure is
            // silent.
            AdError error = ErrorCode.getErrorCode("4001", "", "No Cache.");
            if (listener != null) {
                listener.onRewardedVideoAdPlayFailed(error, com.anythink.core.common.d.l.a(null));
            }
        }
    }

    /**
     * localExtra is always passed on, even when null; ad info is added only when a show config
     * exists.
     */
    private ac a(ATShowConfig showConfig, Map<String, Object> localExtra) {
        ac requestInfo = new ac();
        requestInfo.a(localExtra);
        if (showConfig != null) {
            requestInfo.a(showConfig.getATAdInfo());
        }
        if (d_3 != null) {
            requestInfo.a(d_3.i());
        }
        return requestInfo;
    }

    /**
     * Fills an ap with the request data and hands it to d_3.b, using the stored application
     * context and placement id rather than the context argument.
     */
    public final void a(Context context, int loadSource, com.anythink.core.common.d.a_2 listener, com.anythink.core.common.d.c entity, ATAdMultipleLoadedListener iATSelfAdMultipleLoadedListener, Map<String, Object> localExtra, ATAdRequest atAdRequest) {
        ap requestParameter = new ap();
        requestParameter.a(context);
        requestParameter.a(atAdRequest);
        requestParameter.c = loadSource;
        requestParameter.d = entity;
        requestParameter.f = iATSelfAdMultipleLoadedListener;
        if (localExtra != null) {
            try {
                // Copies the map so later changes to the caller's map do not reach this request;
                // if copying throws, g is simply left unset.
                requestParameter.g = new HashMap<>(localExtra);
            } catch (Throwable e) {
            }
        }
        if (atAdRequest != null) {
            // The bid floor info is taken only when a request object is given.
            requestParameter.l = atAdRequest.getATAdxBidFloorInfo();
        }
        d_3.b(b_3, "1", c_3, requestParameter, listener);
    }

    /**
     * Returns null, not an empty list, when d_3 is absent.
     */
    public final List<ATAdInfo> a(Context context) {
        if (d_3 != null) {
            return d_3.a(context);
        }
        return null;
    }

    public final ATAdStatusInfo a(Context context, Map<String, Object> localExtra) {
        if (d_3 != null) {
            return d_3.a(context, localExtra);
        }
        return null;
    }

    // Shows a mixed-format ad through the reward video bridge
    private void a(final Activity activity, final CustomRewardVideoAdapter adapter, final ATRewardVideoListener listener) {
        // Its d field is set only in the bridge branch below.
        com.anythink.core.basead.b.c mixAdBridgeConfig = new com.anythink.core.basead.b.c();

        bt unitGroupInfo = adapter.getUnitGroupInfo();
        // Returns without notifying the listener when the adapter has no unit group info.
        if (unitGroupInfo == null) {
            return;
        }

        com.anythink.core.common.l.c.a.a_2 mixBridge = com.anythink.basead.mixad.b.b.a(adapter, null);

        // Any other bridge type, or null, ends in a 4001 play failure instead.
        if (mixBridge instanceof com.anythink.core.common.l.c.a.e) {
            // Derived from the placement id, unitGroupInfo.z() and g() as a string.
            mixAdBridgeConfig.d = f_2.a(c_3, unitGroupInfo.z(), String.valueOf(unitGroupInfo.g()));
            ((com.anythink.core.common.l.c.a.e) mixBridge).a(activity, mixAdBridgeConfig, new a_2$2(this, adapter, listener, activity));
        } else {
            AdError error = ErrorCode.getErrorCode("4001", "", "create reward video bridge with unknow error.");
            if (listener != null) {
                listener.onRewardedVideoAdPlayFailed(error, com.anythink.core.common.d.l.a(null));
            }
        }
    }
}
