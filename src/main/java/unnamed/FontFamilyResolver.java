/*
 * Resolves a font family, weight, style and synthesis setting to a loaded font result through a
 * shared cache. resolveTypeface shifts the weight by the interceptor's offset, builds a
 * FontRequest and hands it to loadCachedFont. That method checks the cache under its lock and
 * loads outside the lock on a miss or a stale entry. It stores the loaded result only if the
 * result is valid.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;

public final class FontFamilyResolver implements FontFamilyResolver2 {

    public final TypefaceFactory2 platformLoader;
    public final AndroidFontResolveInterceptor weightOptions;
    public final TaggedHolder fontCache;
    public final FontLoader2 fontLoader;
    public final AttributeKey cacheLock;
    public final MultiLambda4 loaderCallback;

    public FontFamilyResolver(TypefaceFactory2 platformLoader, AndroidFontResolveInterceptor weightOptions) {
        TaggedHolder cache = FontDefaults.defaultCache;
        FontLoader2 loader = new FontLoader2(FontDefaults.defaultLoader);
        AttributeKey key = new AttributeKey(19, (byte) 0);
        this.platformLoader = platformLoader;
        this.weightOptions = weightOptions;
        this.fontCache = cache;
        this.fontLoader = loader;
        this.cacheLock = key;
        this.loaderCallback = new MultiLambda4(this, 10);
    }

    /** Returns a cached result while it is still valid; otherwise loads it and caches a valid result. */
    public final FontResult loadCachedFont(FontRequest request) {
        TaggedHolder cache = this.fontCache;
        AnnotationCallback callback = new AnnotationCallback(6, this, request);
        FontResult entry;
        synchronized (cache.primary) {
            entry = (FontResult) ((KeyedCache) cache.secondary).get(request);
            if (entry != null) {
                if (entry.isValid()) {
                    return entry;
                }
                // An entry that is no longer valid is removed before reloading, so a later lookup
                // can't return it.
                entry = (FontResult) ((KeyedCache) cache.secondary).remove(request);
            }
        }
        // Loading runs outside the lock, so other threads can use the cache meanwhile, and two
        // threads may load the same request at once.
        try {
            entry = (FontResult) callback.invoke(new CapturedLambda(1,
                                                                    cache,
                                                                    request));
        } catch (Exception exception) {
            // Any Exception from loading is rethrown as IllegalStateException with the cause
            // attached; Errors pass through unwrapped.
            throw new IllegalStateException("Could not load font", exception);
        }
        synchronized (cache.primary) {
            Object current = ((KeyedCache) cache.secondary).get(request);
            // If another thread stored an entry meanwhile, that entry stays in the cache, but this
            // call still returns its own result.
            if (current == null && entry.isValid()) {
                ((KeyedCache) cache.secondary).put(request, entry);
            }
            Unit unit = Unit.INSTANCE;
        }
        return entry;
    }

    public final FontResult resolveTypeface(FontFamily family,
                                            FontWeight weight,
                                            int fontStyle,
                                            int fontSynthesis) {
        FontWeight result = weight;
        {
            AndroidFontResolveInterceptor interceptor = this.weightOptions;
            interceptor.getClass();
            int offset = interceptor.fontWeightAdjustment;
            // 0 and Integer.MAX_VALUE mean that no weight adjustment is applied
            boolean isBackSubstantially = offset == 0 || offset == Integer.MAX_VALUE;
            if (!isBackSubstantially) {
                // Example: weight 700 with offset 400 gives 1100, clamped to 1000; offset -800
                // gives -100, clamped to 1.
                int adjusted = MathUtil.clamp(weight.weight + offset,
                                    1,
                                    1000);
                result = new FontWeight(adjusted);
            }
        }

        this.platformLoader.getClass();
        FontRequest request = new FontRequest(family, result, fontStyle, fontSynthesis, null);
        return this.loadCachedFont(request);
    }
}
