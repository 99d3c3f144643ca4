/*
 * Builds image requests (InformationalClick) from settings that may be left unset. build fills
 * each null or zero setting from config (ImageOptions) or from a built-in default. It also
 * resolves the lifecycle, size provider and scale from the context. The second constructor reopens
 * an existing request by reading the values that were set by hand back from its StatsFilterKey, so
 * defaults are resolved again on the next build.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImageRequestBuilder2 {
    public final Context context;
    /**
     * Source of fallbacks for unset values in build; starts as AttachmentRules.defaults.
     */
    public ImageOptions config;
    public Object data;
    public DrawableListener target;
    /**
     * 0 means unset; build then uses config's sizeMode.
     */
    public int sizeMode;
    public List transformations;
    public ThemeFactory themeFactory;
    /**
     * Final. The Context-only constructor sets it, headers and cacheKeys to null, so builders made
     * that way always build with the empty components, tags and cache keys.
     */
    public final ComponentHolder2 componentHolder;
    public final LinkedHashMap headers;
    public final boolean memoryCacheEnabled;
    public final boolean diskCacheEnabled;
    public RequestPolicy placeholderOverride;
    public RequestPolicy errorOverride;
    public final CacheKeyStore cacheKeys;
    public SizeProvider2 sizeProvider;
    public int scale;
    public Lifecycle2 lifecycle;
    /**
     * Filled only by the request-copying constructor, and only when the context is the same
     * object. build uses lifecycle, sizeProviderOverride and defaultScale after the explicitly set
     * values.
     */
    public SizeProvider2 sizeProviderOverride;
    public int defaultScale;

    public ImageRequestBuilder2(Context context) {
        this.context = context;
        this.config = AttachmentRules.defaults;
        this.data = null;
        this.target = null;
        this.sizeMode = 0;
        this.transformations = a06.a;
        this.themeFactory = null;
        this.componentHolder = null;
        this.headers = null;
        this.memoryCacheEnabled = true;
        this.diskCacheEnabled = true;
        this.placeholderOverride = null;
        this.errorOverride = null;
        this.cacheKeys = null;
        this.sizeProvider = null;
        this.scale = 0;
        this.lifecycle = null;
        this.sizeProviderOverride = null;
        this.defaultScale = 0;
    }

    public final InformationalClick build() {
        Object value = this.data;
        // Null data is replaced by BaseEncoder.KIND_EIGHT, so the built request never carries null
        // data.
        if (value == null) {
            value = BaseEncoder.KIND_EIGHT;
        }
        Object resolvedData = value;
        DrawableListener drawableListener = this.target;
        ImageOptions imageOptions = this.config;
        Bitmap.Config config = imageOptions.bitmapConfig;
        int sizeMode = this.sizeMode;
        if (sizeMode == 0) {
            sizeMode = imageOptions.sizeMode;
        }
        int resolvedSizeMode = sizeMode;
        List list = this.transformations;
        ThemeFactory themeFactory = this.themeFactory;
        if (themeFactory == null) {
            themeFactory = imageOptions.themeFactory;
        }
        ThemeFactory resolvedThemeFactory = themeFactory;
        ComponentHolder2 componentHolder2 = this.componentHolder;
        // A missing holder and a null result both fall back to ImageDefaults.EMPTY_COMPONENTS.
        ComponentSet components = componentHolder2 != null ? componentHolder2.toStringArray() : null;
        if (components == null) {
            components = ImageDefaults.EMPTY_COMPONENTS;
        } else {
            Bitmap.Config[] bitmapConfigs = ImageDefaults.BITMAP_CONFIGS;
        }
        LinkedHashMap linkedHashMap = this.headers;
        // Headers are passed through wx1.D into a uxh; without headers, uxh.b is used.
        uxh tags = linkedHashMap != null ? new uxh(wx1.D(linkedHashMap)) : null;
        if (tags == null) {
            tags = uxh.b;
        }
        uxh resolvedTags = tags;
        ImageOptions imageOptions2 = this.config;
        boolean allowHardware = imageOptions2.allowHardware;
        imageOptions2.getClass();
        // For placeholder and error, the builder's override wins and config's value is the
        // fallback.
        RequestPolicy placeholder = this.placeholderOverride;
        if (placeholder == null) {
            placeholder = this.config.placeholder;
        }
        RequestPolicy resolvedPlaceholder = placeholder;
        RequestPolicy error = this.errorOverride;
        if (error == null) {
            error = this.config.error;
        }
        RequestPolicy resolvedError = error;
        ImageOptions imageOptions3 = this.config;
        RequestPolicy networkPolicy = imageOptions3.networkPolicy;
        DispatcherProvider dispatcherProvider = imageOptions3.memoryCachePolicy;
        DispatcherProvider dispatcherProvider2 = imageOptions3.diskCachePolicy;
        DispatcherProvider dispatcherProvider3 = imageOptions3.networkCachePolicy;
        DispatcherProvider dispatcherProvider4 = imageOptions3.downloadCachePolicy;
        Context context = this.context;
        Lifecycle2 lifecycle2 = this.lifecycle;
        // Without an explicit lifecycle, walks the chain of ContextWrapper base contexts until a
        // c9b supplies one. Reaching a context that is neither gives null, and null from either
        // path falls back to ui9.a. Example: a ContextWrapper around a c9b yields that c9b's
        // lifecycle.
        if (lifecycle2 == null) {
            Context context2 = context;
            // Unwrap context wrappers until one that owns a lifecycle is found
            while (true) {
                if (context2 instanceof c9b) {
                    lifecycle2 = ((c9b) context2).getLifecycle();
                } else if (context2 instanceof ContextWrapper) {
                    context2 = ((ContextWrapper) context2).getBaseContext();
                    continue;
                } else {
                    lifecycle2 = null;
                }
                break;
            }
            if (lifecycle2 == null) {
                lifecycle2 = ui9.a;
            }
        }
        // Order: the explicit sizeProvider, then sizeProviderOverride from a copied request, then
        // a new ScreenSizeSource for the context.
        SizeProvider2 sizeProvider2 = this.sizeProvider;
        if (sizeProvider2 == null) {
            sizeProvider2 = this.sizeProviderOverride;
            if (sizeProvider2 == null) {
                sizeProvider2 = new ScreenSizeSource(context);
            }
        }
        SizeProvider2 resolvedSizeProvider = sizeProvider2;
        int scale = this.scale;
        // Order: the explicit scale, then defaultScale, then 2. Example: scale 0 and defaultScale
        // 0 with no ViewSizeProvider give 2.
        if (scale == 0 && (scale = this.defaultScale) == 0) {
            if ((this.sizeProvider instanceof ViewSizeProvider ? (ViewSizeProvider) this.sizeProvider : null) != null) {
                throw null;
            }
            scale = 2;
        }
        int resolvedScale = scale;
        CacheKeyStore cacheKeyStore = this.cacheKeys;
        CacheKeys cacheKeys = cacheKeyStore != null ? new CacheKeys(wx1.D(cacheKeyStore.entries)) : null;
        if (cacheKeys == null) {
            cacheKeys = CacheKeys.EMPTY;
        }
        CacheKeys resolvedCacheKeys = cacheKeys;
        // Built from the raw builder fields, not the resolved ones, so nulls and zeros stay unset.
        // The copying constructor reads them back from limit, timeRange, startDate, endDate, owner
        // and position.
        StatsFilterKey statsKey = new StatsFilterKey(this.sizeProvider, this.scale, this.themeFactory, this.sizeMode, this.placeholderOverride, this.errorOverride);
        ImageOptions config2 = this.config;
        return new InformationalClick(context, resolvedData, drawableListener, config, resolvedSizeMode, list, resolvedThemeFactory, components, resolvedTags, this.memoryCacheEnabled, allowHardware, false, this.diskCacheEnabled, resolvedPlaceholder, resolvedError, networkPolicy, dispatcherProvider, dispatcherProvider2, dispatcherProvider3, dispatcherProvider4, lifecycle2, resolvedSizeProvider, resolvedScale, resolvedCacheKeys, statsKey, config2);
    }

    public final void setUri(Uri uri) {
        this.data = uri;
    }

    public ImageRequestBuilder2(InformationalClick informationalClick, Context context) {
        this.context = context;
        this.config = informationalClick.config;
        this.data = informationalClick.data;
        this.target = informationalClick.target;
        StatsFilterKey statsFilterKey = informationalClick.statsKey;
        this.sizeMode = statsFilterKey.limit;
        this.transformations = informationalClick.transformations;
        this.themeFactory = statsFilterKey.timeRange;
        this.componentHolder = informationalClick.componentHolder.newHolder();
        Map map = informationalClick.headersHolder.a;
        // Copied into a new LinkedHashMap, so header edits on this builder do not reach the
        // request's map.
        this.headers = new LinkedHashMap(map);
        this.memoryCacheEnabled = informationalClick.memoryCacheEnabled;
        this.diskCacheEnabled = informationalClick.diskCacheEnabled;
        this.placeholderOverride = statsFilterKey.startDate;
        this.errorOverride = statsFilterKey.endDate;
        CacheKeys cacheKeys = informationalClick.cacheKeys;
        cacheKeys.getClass();
        this.cacheKeys = new CacheKeyStore(cacheKeys);
        this.sizeProvider = statsFilterKey.owner;
        this.scale = statsFilterKey.position;
        // When the Context is the same object, the request's lifecycle, size provider and resolved
        // scale are kept as fallbacks. A different context drops them, so build resolves them
        // again from the new context.
        if (informationalClick.context == context) {
            this.lifecycle = informationalClick.lifecycle;
            this.sizeProviderOverride = informationalClick.sizeProviderOverride;
            this.defaultScale = informationalClick.scale;
            return;
        }
        this.lifecycle = null;
        this.sizeProviderOverride = null;
        this.defaultScale = 0;
    }
}
