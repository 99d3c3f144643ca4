/*
 * Loads drawables by resource id and tints them, keeping per-Context caches that hold each Context
 * weakly. getDrawable goes through getDrawableInternal, which checks vector support once, tries
 * getCachedDrawable, falls back to the Context, and passes the result through tintDrawable.
 * getCachedDrawable and tintDrawable rely on the optional delegate for the built-in layered
 * drawables, tint lists and the id tables that choose a theme colour; with no delegate, nothing is
 * built or tinted. getColorFilter shares filters through a static cache.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import com.appsflyer.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ResourceDrawableManager {

    /**
     * Created lazily by getInstance under the class lock.
     */
    public static ResourceDrawableManager instance;

    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public static final ColorFilterLruCache colorFilterCache = new ColorFilterLruCache(6);

    /**
     * Tint lists per Context. This stays null until the first non-null tint list arrives, so
     * readers check it first.
     */
    public WeakHashMap<Context, ColorStateListCache> colorStateLists;

    /**
     * Scratch value reused by getCachedDrawable for each lookup; its fields are read right after
     * getValue fills them.
     */
    public TypedValue tmpValue;

    /**
     * Set to true before the test drawable is loaded, so the nested getDrawable call skips the
     * check. It is reset to false when the check fails, so the check runs again on the next call.
     */
    public boolean vectorSupportChecked;

    /**
     * Optional helper that builds and tints specific built-in drawables; when it is null, every
     * branch that depends on it is skipped.
     */
    public TaskBase delegate;

    /**
     * Per-Context caches of weakly held ConstantState objects, keyed by asset cookie and data. An
     * entry disappears once its Context is no longer strongly reachable.
     */
    public final WeakHashMap<Context, DrawableCache> drawableCaches = new WeakHashMap<>(0);

    /**
     * Returns the shared {@code ResourceDrawableManager}, creating it on first use.
     *
     * @return a drawable manager.
     */
    public static synchronized ResourceDrawableManager getInstance() {
        if (instance == null) {
            instance = new ResourceDrawableManager();
        }
        return instance;
    }

    public static synchronized PorterDuffColorFilter getColorFilter(int color,
                                                                    PorterDuff.Mode mode) {
        LruCache cache = colorFilterCache;
        // The key mixes colour and mode like a 31-multiplier hashCode. For colour 1 the partial
        // key is (31+1)*31 = 992, and mode.hashCode() is added on both lookup and insert so the
        // two keys match.
        int key = (31 + color) * 31;

        PorterDuffColorFilter filter = (PorterDuffColorFilter) cache.c(mode.hashCode() + key);
        // On a miss, a new filter is created and stored under the same key, so later calls with
        // the same colour and mode reuse it.
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            PorterDuffColorFilter put = (PorterDuffColorFilter) cache.d(mode.hashCode() + key, filter);
        }
        return filter;
    }

    public final Drawable getCachedDrawable(Context context, int resId) {
        if (this.tmpValue == null) {
            this.tmpValue = new TypedValue();
        }
        TypedValue tv = this.tmpValue;
        // resolveRefs set to true makes getValue follow references, so the key below comes from
        // the final resource.
        context.getResources().getValue(resId, tv, true);

        // The asset cookie is shifted into the upper 32 bits and ORed with the resource data, so
        // the key depends only on those two fields.
        long key = (long) tv.assetCookie << 32 | tv.data;

        Drawable dr;
        // The lookup is synchronized on the manager because drawableCaches is a plain WeakHashMap
        // shared between callers.
        synchronized (this) {
            DrawableCache cache = drawableCaches.get(context);
            dr = null;
            if (cache != null) {
                Reference<Drawable.ConstantState> ref = (WeakReference<Drawable.ConstantState>) cache.b(key);
                if (ref != null) {
                    Drawable.ConstantState cs = ref.get();
                    if (cs != null) {
                        // A live ConstantState yields a fresh Drawable on each call, so callers
                        // never share an instance. A cleared reference is removed so the dead slot
                        // does not linger.
                        dr = cs.newDrawable(context.getResources());
                    } else {
                        cache.h(key);
                    }
                }
            }
        }

        if (dr != null) {
            return dr;
        }

        TaskBase delegate = this.delegate;
        Drawable d = null;
        // Only four ids are built here: the contextual action bar background as a two-layer
        // LayerDrawable, and three rating bar variants sized by their star dimension. Any other id
        // leaves d null.
        if (delegate != null) {
            if (resId == R.drawable.abc_cab_background_top_material) {
                d = new LayerDrawable(new Drawable[]{
                        getDrawable(context, R.drawable.abc_cab_background_internal_bg),
                        getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)
                });
            } else if (resId == R.drawable.abc_ratingbar_material) {
                d = TaskBase.j(this, context, R.dimen.abc_star_big);
            } else if (resId == R.drawable.abc_ratingbar_indicator_material) {
                d = TaskBase.j(this, context, R.dimen.abc_star_medium);
            } else if (resId == R.drawable.abc_ratingbar_small_material) {
                d = TaskBase.j(this, context, R.dimen.abc_star_small);
            }
        }
        // A built drawable takes the resource's changing configurations from the TypedValue, then
        // its ConstantState is cached under the same key for later calls.
        if (d != null) {
            d.setChangingConfigurations(tv.changingConfigurations);
            synchronized (this) {
                Drawable.ConstantState cs = d.getConstantState();
                if (cs != null) {
                    DrawableCache cache = drawableCaches.get(context);
                    if (cache == null) {
                        cache = new DrawableCache(null);
                        drawableCaches.put(context, cache);
                    }
                    cache.f(key, new WeakReference<>(cs));
                }
            }
            return d;
        }
        return d;
    }

    /**
     * Returns a drawable from resources.
     *
     * This method loads drawables from XML or still images, and will
     * pass those resources through a tinting process if necessary.
     *
     * @param context the context.
     * @param resId   the resource identifier.
     * @return the drawable, or {@code null} if it can't be instantiated from resources.
     * @see Context#getDrawable(int)
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return getDrawableInternal(context, resId, false);
    }

    public final synchronized Drawable getDrawableInternal(Context context, int resId,
                                                           boolean failIfNotKnown) {
        // Loading the test drawable must give either a FallbackDrawable or the platform
        // VectorDrawable; anything else, or null, fails with an IllegalStateException.
        if (!vectorSupportChecked) {
            vectorSupportChecked = true;

            // This nested getDrawable re-enters this method with vectorSupportChecked already
            // true, so the check does not recurse. The lock is reentrant, so the nested call does
            // not block.
            Drawable vd = getDrawable(context, R.drawable.abc_vector_test);
            if (vd == null || !(vd instanceof FallbackDrawable)
                    && !"android.graphics.drawable.VectorDrawable".equals(
                    vd.getClass().getName())) {
                vectorSupportChecked = false;
                throw new IllegalStateException(
                        "This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }

        // Cached or delegate-built drawables come first; the Context is asked only when neither
        // yields one, and whichever result is found is then tinted.
        Drawable drawable = getCachedDrawable(context, resId);

        if (drawable == null) {
            drawable = context.getDrawable(resId);
        }
        if (drawable != null) {
            // With failIfNotKnown true, tintDrawable returns null for an id it cannot tint, so
            // this method can return null even when the resource exists.
            drawable = tintDrawable(context, resId, failIfNotKnown, drawable);
        }
        if (drawable != null) {
            DrawableUtils.a(drawable);
        }
        return drawable;
    }

    public final synchronized ColorStateList getTintList(Context context, int resId) {
        // First try and get the ColorStateList from our cache
        WeakHashMap<Context, ColorStateListCache> colorStateLists = this.colorStateLists;
        ColorStateList tint = null;

        ColorStateListCache tintCache = null;
        ColorStateList cacheValue = null;
        if (colorStateLists != null) {
            tintCache = (ColorStateListCache) colorStateLists.get(context);
            if (tintCache != null) {
                cacheValue = (ColorStateList) CoroutineUtils.getValueOrNull(tintCache, resId);
            }
        }

        // Only non-null tint lists are cached. A null from the delegate is not remembered, so the
        // delegate is asked again on the next call for that id.
        if (cacheValue == null) {
            TaskBase delegate = this.delegate;
            if (delegate != null) {
                tint = delegate.k(context, resId);
            }
            if (tint != null) {
                // The outer map is created on the first non-null result, and each per-Context
                // cache on the first result for its Context.
                if (this.colorStateLists == null) {
                    this.colorStateLists = new WeakHashMap<Context, ColorStateListCache>();
                }
                tintCache = this.colorStateLists.get(context);
                if (tintCache == null) {
                    tintCache = new ColorStateListCache(0);
                    this.colorStateLists.put(context, tintCache);
                }
                tintCache.a(resId, tint);
            }
            cacheValue = tint;
        }
        return cacheValue;
    }

    public final Drawable tintDrawable(Context context, int resId,
                                       boolean failIfNotKnown, Drawable drawable) {
        // A tint list takes precedence when one exists; the layer-specific and colour-filter paths
        // below run only when getTintList returns null.
        final ColorStateList tintList = getTintList(context, resId);
        if (tintList != null) {
            // First mutate the Drawable, then set the tint list

            PorterDuff.Mode tintMode = null;

            // Mutating first keeps the tint from reaching other drawables that share the same
            // constant state.
            drawable = drawable.mutate();

            ComposeHelpers.setDrawableTintList(drawable, tintList);

            // The switch thumb is the only id given a tint mode here, MULTIPLY; every other id
            // keeps the drawable's own mode.
            if (this.delegate != null && resId == R.drawable.abc_switch_thumb_material) {
                tintMode = PorterDuff.Mode.MULTIPLY;
            }

            if (tintMode != null) {
                ComposeHelpers.setDrawableTintMode(drawable, tintMode);
            }
            return drawable;
        } else {
            TaskBase delegate = this.delegate;
            if (delegate != null) {
                if (resId == R.drawable.abc_seekbar_track_material) {
                    // These ids are cast to LayerDrawable. Their background, secondary progress
                    // and progress layers are each coloured from a theme attribute using the
                    // shared TintConstants.b mode.
                    LayerDrawable ld = (LayerDrawable) drawable;

                    Drawable bg = ld.findDrawableByLayerId(android.R.id.background);
                    final int bgColor = ThemeUtils.c(context, R.attr.colorControlNormal);
                    PorterDuff.Mode tintMode2 = TintConstants.b;
                    TaskBase.n(bg, bgColor, tintMode2);

                    TaskBase.n(ld.findDrawableByLayerId(android.R.id.secondaryProgress),
                            ThemeUtils.c(context, R.attr.colorControlNormal), tintMode2);

                    TaskBase.n(ld.findDrawableByLayerId(android.R.id.progress),
                            ThemeUtils.c(context, R.attr.colorControlActivated),
                            tintMode2);

                    return drawable;
                } else if (resId == R.drawable.abc_ratingbar_material
                        || resId == R.drawable.abc_ratingbar_indicator_material
                        || resId == R.drawable.abc_ratingbar_small_material) {
                    LayerDrawable ld = (LayerDrawable) drawable;

                    Drawable bg = ld.findDrawableByLayerId(android.R.id.background);
                    // Unlike the seekbar track, the rating bar takes its background colour from
                    // ThemeUtils.b, and its secondary progress uses colorControlActivated rather
                    // than colorControlNormal.
                    final int bgColor = ThemeUtils.b(context, R.attr.colorControlNormal);
                    PorterDuff.Mode tintMode3 = TintConstants.b;
                    TaskBase.n(bg, bgColor, tintMode3);

                    TaskBase.n(ld.findDrawableByLayerId(android.R.id.secondaryProgress),
                            ThemeUtils.c(context, R.attr.colorControlActivated), tintMode3);

                    TaskBase.n(ld.findDrawableByLayerId(android.R.id.progress),
                            ThemeUtils.c(context, R.attr.colorControlActivated),
                            tintMode3);

                    return drawable;
                }
            }

            // The first matching rule picks the theme attribute. The delegate's tables are checked
            // in order a, c, d, then two single ids, and table d also switches the mode to
            // MULTIPLY.
            boolean tinted = false;

            TaskBase delegate2 = this.delegate;
            int tintAlpha = -1;
            int themeAttr = 0;
            PorterDuff.Mode tintMode4 = TintConstants.b;
            if (delegate2 != null) {
                if (TaskBase.e((int[]) delegate2.a, resId)) {
                    themeAttr = R.attr.colorControlNormal;
                    tinted = true;
                } else if (TaskBase.e((int[]) delegate2.c, resId)) {
                    themeAttr = R.attr.colorControlActivated;
                    tinted = true;
                } else if (TaskBase.e((int[]) delegate2.d, resId)) {
                    tintMode4 = PorterDuff.Mode.MULTIPLY;
                    themeAttr = android.R.attr.colorBackground;
                    tinted = true;
                } else if (resId == R.drawable.abc_list_divider_mtrl_alpha) {
                    themeAttr = android.R.attr.colorForeground;
                    // Math.round(40.8f) gives an alpha of 41 out of 255 for the list divider; -1
                    // means alpha is left untouched.
                    tintAlpha = Math.round(40.8f);
                    tinted = true;
                } else if (resId == R.drawable.abc_dialog_material_background) {
                    themeAttr = android.R.attr.colorBackground;
                    tinted = true;
                }
            }
            if (tinted) {
                // The filter goes on the mutated copy; the original drawable is what gets returned
                Drawable mutated = drawable.mutate();

                mutated.setColorFilter(TintConstants.c(ThemeUtils.c(context, themeAttr), tintMode4));

                if (tintAlpha != -1) {
                    mutated.setAlpha(tintAlpha);
                }
            }
            // Only callers passing failIfNotKnown true get null here. getDrawable passes false, so
            // an untinted drawable is returned as it is.
            if (!tinted && failIfNotKnown) {
                return null;
            }

            return drawable;
        }
    }


}
