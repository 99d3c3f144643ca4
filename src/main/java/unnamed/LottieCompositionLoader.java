/*
 * Loads a Lottie composition from an Android raw resource when called. A cached composition under
 * cacheKey wins. Otherwise the resource bytes are checked for a ZIP or GZIP prefix and routed to
 * the zip parser, to the JSON parser over a decompressed stream, or straight to the JSON parser.
 * The context is held weakly, with fallbackContext used once that reference has been cleared.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class LottieCompositionLoader implements Callable {
    public final String cacheKey;
    /**
     * A WeakReference does not keep the context alive; fallbackContext covers a cleared reference.
     */
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int resId;

    public LottieCompositionLoader(WeakReference weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.fallbackContext = context;
        this.resId = i;
        this.cacheKey = str;
    }

    @Override
    public final Object call() {
        WeakReference weakReference = this.contextRef;
        int i = this.resId;
        Context context = (Context) weakReference.get();
        if (context == null) {
            context = this.fallbackContext;
        }
        Context context2 = context;
        String str = this.cacheKey;
        // A null key skips the cache lookup; the same key, null or not, is passed on to the
        // parsers.
        LottieComposition byKey = str == null ? null : CacheRegistry.instance.getByKey(str);
        if (byKey != null) {
            return new OutcomeHolder(byKey);
        }
        OutcomeHolder outcomeHolder;
        try {
            ByteSource openSource = CoroutineLauncher.openSource(context2.getResources().openRawResource(i));
            RealBufferedSource realBufferedSource = new RealBufferedSource(openSource);
            if (CompositionParser.matchesMagic(realBufferedSource, CompositionParser.ZIP_MAGIC)) {
                ZipInputStream zipInputStream = new ZipInputStream(new SourceInputStream(realBufferedSource, 1));
                // The zip stream is closed in finally, whether parsing returns or throws.
                try {
                    return CompositionParser.parseZip(context2, zipInputStream, str);
                } finally {
                    IoUtils.closeQuietly(zipInputStream);
                }
            }
            if (CompositionParser.matchesMagic(realBufferedSource, CompositionParser.GZIP_MAGIC)) {
                try {
                    ByteSource openSource2 = CoroutineLauncher.openSource(new GZIPInputStream(new SourceInputStream(realBufferedSource, 1)));
                    RealBufferedSource realBufferedSource2 = new RealBufferedSource(openSource2);
                    String[] strArr = com.airbnb.lottie.parser.moshi.a.e;
                    return CompositionParser.parseJson(new com.airbnb.lottie.parser.moshi.b(realBufferedSource2), str, true);
                } catch (IOException e) {
                    return new OutcomeHolder(e);
                }
            }
            String[] strArr2 = com.airbnb.lottie.parser.moshi.a.e;
            return CompositionParser.parseJson(new com.airbnb.lottie.parser.moshi.b(realBufferedSource), str, true);
        } catch (Resources.NotFoundException e2) {
            outcomeHolder = new OutcomeHolder(e2);
        }
        return outcomeHolder;
    }
}
