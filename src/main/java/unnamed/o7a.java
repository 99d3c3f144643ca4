/*
 * Drives a billing wrapper picked by version, 3 or 4, and flushes maps cached by the wrapper
 * classes. The static b creates or reuses the wrapper for that version, then calls its a with
 * z7a.INAPP and a callback chosen partly by the AndroidIAPSubscriptionAutoLogging feature. The
 * instance method a later passes that version's cached detail and lookup maps to w7a.t, once with
 * false and once with true, and then clears them. Each step first checks whether its class is in
 * the set wb4.a and is skipped if so. Throwables are handed to wb4.a with the class or instance
 * instead of propagating.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class o7a {
    public static final o7a a = new o7a();
    /**
     * Set once no wrapper could be obtained; nothing in this class resets it, so later calls to b
     * return at once for every version.
     */
    public static final AtomicBoolean b = new AtomicBoolean(false);

    /**
     * Static and synchronized, so concurrent calls are serialized on o7a.class, and the
     * version-specific locks below are taken while that monitor is held.
     */
    public static final synchronized void b(Context context, int version) {
        Set shielded = wb4.a;
        if (shielded.contains(o7a.class)) {
            return;
        }
        try {
            AtomicBoolean unavailable = o7a.b;
            if (!unavailable.get()) {
                z2f wrapperRef = new z2f(0);
                Object wrapper = null;
                // Version 3 reads s7a.m under the s7a.l lock and falls back to qf7.c(context) when
                // the read gives null, throws, or is skipped because s7a is in wb4.a.
                if (version == 3) {
                    synchronized (s7a.l) {
                        if (!shielded.contains(s7a.class)) {
                            try {
                                wrapper = s7a.m;
                            } catch (Throwable e) {
                                wb4.a(s7a.class, e);
                            }
                        }
                        if (wrapper == null) {
                            wrapper = qf7.c(context);
                        }
                    }
                    wrapperRef.a = wrapper;
                } else if (version == 4) {
                    // Version 4 follows the same pattern with t7a.I and the companion's
                    // a(context), locked on the companion object.
                    r7a companion = t7a.G;
                    synchronized (companion) {
                        if (!shielded.contains(t7a.class)) {
                            try {
                                wrapper = t7a.I;
                            } catch (Throwable e) {
                                wb4.a(t7a.class, e);
                            }
                        }
                        if (wrapper == null) {
                            wrapper = companion.a(context);
                        }
                    }
                    wrapperRef.a = wrapper;
                }
                // no billing wrapper could be created: remember it and stop
                if (wrapperRef.a == null) {
                    // A version other than 3 or 4 also ends here, because no branch assigns
                    // wrapperRef.a, and that disables b for all later versions as well.
                    unavailable.set(true);
                    return;
                }
                // aie.b is read only when the feature is on; it counts as false if aie is in wb4.a
                // or the read throws.
                if (we6.b(ue6.AndroidIAPSubscriptionAutoLogging)) {
                    aie instance = aie.a;
                    boolean enabled;
                    if (!shielded.contains(aie.class)) {
                        try {
                            enabled = aie.b;
                        } catch (Throwable e) {
                            wb4.a(aie.class, e);
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    // qn3, built from the version, 3, the wrapper holder and the context, is
                    // chosen when aie.b is false or the version is 3. With the feature on, aie.b
                    // true and version 4, the n7a callback below is used instead, as it is for
                    // every call with the feature off.
                    if (!enabled || version == 3) {
                        ((p7a) wrapperRef.a).a(z7a.INAPP, new qn3(version, 3, wrapperRef, context));
                        return;
                    }
                }
                ((p7a) wrapperRef.a).a(z7a.INAPP, new n7a(context, version, 0));
                return;
            }
            return;
        } catch (Throwable e) {
            // Throwables raised during setup are handed to wb4.a with the class, so they do not
            // propagate from here.
            wb4.a(o7a.class, e);
            return;
        }
    }

    /**
     * Flushes the cached maps for a version: version 3 uses qf7's maps, any other version uses
     * t7a's, and source is forwarded to every w7a.t call.
     */
    public final void a(int version, String source) {
        Set shielded = wb4.a;
        if (!shielded.contains(this)) {
            try {
                boolean contains = shielded.contains(w7a.class);
                boolean firstLaunch = false;
                if (!contains) {
                    try {
                        // firstLaunch is true only when these preferences lack
                        // APP_HAS_BEEN_LAUNCHED_KEY; it stays false if w7a is in wb4.a or the read
                        // throws.
                        firstLaunch = !pc6.a().getSharedPreferences("com.facebook.internal.iap.IAP_CACHE_GPBLV2V7", 0)
                                .contains("APP_HAS_BEEN_LAUNCHED_KEY");
                    } catch (Throwable e) {
                        wb4.a(w7a.class, e);
                    }
                }
                // On a first launch w7a.x runs before the flush and w7a.A runs after it, enclosing
                // both w7a.t calls.
                if (firstLaunch) {
                    w7a.x();
                }
                if (version == 3) {
                    qf7 lock = s7a.l;
                    // Each w7a.t call pairs a detail map with a lookup map, with false for the
                    // first detail map and true for the second; in this branch both calls share
                    // qf7.j() as the lookup.
                    w7a.t(qf7.g(), qf7.j(), false, source, version, firstLaunch);
                    w7a.t(qf7.k(), qf7.j(), true, source, version, firstLaunch);
                    // Clearing comes only after both flush calls, so entries are dropped only once
                    // passed on; if either call throws, the outer catch leaves both maps filled.
                    qf7.g().clear();
                    qf7.k().clear();
                } else {
                    // Each t7a static is read afresh before use and taken as null when t7a is in
                    // wb4.a or the read throws; both flush calls use t7a.L as the lookup.
                    r7a companion = t7a.G;
                    boolean wrapperShielded = wb4.a.contains(t7a.class);
                    Map subsToClear = null;
                    ConcurrentHashMap inAppDetails;
                    if (!wrapperShielded) {
                        try {
                            inAppDetails = t7a.J;
                        } catch (Throwable e) {
                            wb4.a(t7a.class, e);
                            inAppDetails = null;
                        }
                    } else {
                        inAppDetails = null;
                    }
                    ConcurrentHashMap inAppLookup;
                    if (!wb4.a.contains(t7a.class)) {
                        try {
                            inAppLookup = t7a.L;
                        } catch (Throwable e) {
                            wb4.a(t7a.class, e);
                            inAppLookup = null;
                        }
                    } else {
                        inAppLookup = null;
                    }
                    w7a.t(inAppDetails, inAppLookup, false, source, version, firstLaunch);
                    ConcurrentHashMap subsDetails;
                    if (!wb4.a.contains(t7a.class)) {
                        try {
                            subsDetails = t7a.K;
                        } catch (Throwable e) {
                            wb4.a(t7a.class, e);
                            subsDetails = null;
                        }
                    } else {
                        subsDetails = null;
                    }
                    ConcurrentHashMap subsLookup;
                    if (!wb4.a.contains(t7a.class)) {
                        try {
                            subsLookup = t7a.L;
                        } catch (Throwable e) {
                            wb4.a(t7a.class, e);
                            subsLookup = null;
                        }
                    } else {
                        subsLookup = null;
                    }
                    w7a.t(subsDetails, subsLookup, true, source, version, firstLaunch);
                    Map inAppToClear;
                    if (!wb4.a.contains(t7a.class)) {
                        try {
                            inAppToClear = t7a.J;
                        } catch (Throwable e) {
                            wb4.a(t7a.class, e);
                            inAppToClear = null;
                        }
                    } else {
                        inAppToClear = null;
                    }
                    inAppToClear.clear();
                    if (!wb4.a.contains(t7a.class)) {
                        try {
                            subsToClear = t7a.K;
                        } catch (Throwable e) {
                            wb4.a(t7a.class, e);
                        }
                    }
                    subsToClear.clear();
                }
                if (firstLaunch) {
                    w7a.A();
                }
            } catch (Throwable e) {
                // A throwable anywhere in the flush is handed to wb4.a with this instance, and the
                // remaining steps, including clearing and w7a.A, are skipped.
                wb4.a(this, e);
                return;
            }
        }
    }
}
