/*
 * Collects static helpers and one abstract stepping API in a single class. The helpers build
 * diagnostic IOExceptions for files, turn packed colours into "rgba" expressions, fill a
 * ComponentRegistry with the image-loading components, and format durations as ICU Measure lists.
 * Others read motion easing, springs and integers from the theme, and validate JSON encoders and
 * decoders. Most of the file is Compose UI: screens, headers, cards and a map polygon layer, each
 * following the same pattern of change bits, remembered slots and restart scopes. The instance
 * side builds encodeValue, decodeValue, normalizeValue and denormalizeValue only from the abstract
 * stepForward and stepBackward, which subclasses supply with the other layout and drag queries.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import androidx.compose.foundation.layout.FillElement;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.norraren.android.R;
import com.mapbox.bindgen.Value;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Subclasses must implement the abstract members at the bottom. The ValueCodec methods here call
 * only stepForward and stepBackward, so a subclass controls encoding and decoding through those
 * two methods alone.
 */
public abstract class UiHelpers3 implements ValueCodec {
    public static SharedAdapter primaryAdapter;
    public static SharedAdapter secondaryAdapter;
    public static SharedAdapter fallbackAdapter;

    /**
     * Checks whether the parent directory exists, whether it is a file, and its read and write
     * permission. Each branch returns buildFileError(file, e) with the same arguments, so the
     * result is always the exception buildFileError builds for the file itself. A null parent, as
     * for a bare relative name, goes straight to the same call, and e always stays attached as the
     * cause.
     */
    public static IOException withParentDiagnostics(File file, IOException e) {
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return buildFileError(file, e);
        }
        if (parentFile.exists()) {
            if (parentFile.isFile()) {
                if (parentFile.canRead()) {
                    if (parentFile.canWrite()) {
                        return buildFileError(file, e);
                    }
                    return buildFileError(file, e);
                }
                if (parentFile.canWrite()) {
                    return buildFileError(file, e);
                }
                return buildFileError(file, e);
            }
            if (parentFile.canRead()) {
                if (parentFile.canWrite()) {
                    return buildFileError(file, e);
                }
                return buildFileError(file, e);
            }
            if (parentFile.canWrite()) {
                return buildFileError(file, e);
            }
            return buildFileError(file, e);
        }
        return buildFileError(file, e);
    }

    /**
     * Reads exactly indices 0 to 3 and wraps them with the leading "rgba" tag as Value objects,
     * giving ["rgba", r, g, b, a]. An array shorter than four throws
     * ArrayIndexOutOfBoundsException, and extra entries are ignored. The array layout matches what
     * toRgbaComponents returns, so the two are meant to be chained.
     */
    public static ArrayList rgbaExpression(float[] components) {
        return ListFactory.arrayListOf(new Value[]{new Value("rgba"), new Value(components[0]), new Value(components[1]),
                new Value(components[2]), new Value(components[3])});
    }

    /**
     * Red, green and blue stay on the 0 to 255 scale as floats, and only alpha is divided by 255.
     * The & 0xff after >> 24 removes sign extension, so colours with the top bit set still give a
     * positive alpha. Example: 0x80FF0000 yields red 255, green 0, blue 0 and alpha 128 / 255,
     * about 0.502.
     */
    public static float[] toRgbaComponents(int color) {
        return new float[]{color >> 16 & 0xff, color >> 8 & 0xff, color & 0xff, (color >> 24 & 0xff) / 255.0F};
    }

    /**
     * Builds a new ComponentRegistry from the bitmap pool, array pool and context held by glide.
     * It registers header parsers, encoders, decoders, model loaders, rewinders and transcoders in
     * a fixed sequence, then lets every entry of modules add its own components. Several
     * registrations depend on Build.VERSION.SDK_INT or on the experiment flags. Module
     * registrations run last, so they are added after every built-in entry.
     */
    public static ComponentRegistry createRegistry(Glide glide, ArrayList modules) {
        BitmapStore bitmapPool = glide.a;
        ByteArrayPool arrayPool = glide.d;
        LoaderContext glideContext = glide.c;
        Context context = glideContext.getApplicationContext();
        ExperimentSet experiments = glideContext.experiments;
        ComponentRegistry registry = new ComponentRegistry();
        // byteArrayClass serves as the model type for the byte-array loaders and as the target
        // type for the transcoders near the end.
        Class byteArrayClass = byte[].class;
        DefaultHeaderParser defaultParser = new DefaultHeaderParser();
        HeaderParserList parserList = registry.headerParsers;
        // The parser list is guarded by its own monitor. The default parser is added first, so it
        // precedes the Exif parser that is appended on API 27 and later.
        synchronized (parserList) {
            parserList.parsers.add(defaultParser);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 27) {
            ExifHeaderParser exifParser = new ExifHeaderParser();
            HeaderParserList exifParserList = registry.headerParsers;
            synchronized (exifParserList) {
                exifParserList.parsers.add(exifParser);
            }
        }
        Resources resources = context.getResources();
        // The same header parser list is shared by the GIF decoder and the animated-image decoders
        // below, so all of them see the default parser and, on API 27 and later, the Exif parser.
        ArrayList headerParsers = registry.getHeaderParsers();
        GifBufferDecoder gifBufferDecoder = new GifBufferDecoder(context, headerParsers, bitmapPool, arrayPool);
        // parcelVideoDecoder is registered twice: directly for ParcelFileDescriptor to Bitmap, and
        // wrapped for ParcelFileDescriptor to BitmapDrawable.
        VideoDecoder parcelVideoDecoder = new VideoDecoder(bitmapPool, new MediaHelper(20));
        Downscaler downscaler = new Downscaler(registry.getHeaderParsers(), resources.getDisplayMetrics(), bitmapPool,
                arrayPool);
        BitmapDecoder bufferBitmapDecoder;
        BitmapDecoder streamBitmapDecoder;
        // The ImageDecoder adapters replace the Downscaler path only when the SDK is 28 or higher
        // and ImageDecoderExperiment is a key of the flags map. Otherwise the buffer and stream
        // bitmap decoders both share one downscaler. Whichever pair is chosen also backs the
        // BitmapDrawable decoders registered further down.
        if (sdkInt >= 28 && ((Map) experiments.flags).containsKey(ImageDecoderExperiment.class)) {
            streamBitmapDecoder = new ImageDecoderAdapter(1);
            bufferBitmapDecoder = new ImageDecoderAdapter(0);
        } else {
            bufferBitmapDecoder = new BitmapDecoderVariant(downscaler, 0);
            streamBitmapDecoder = new DecoderWrapper(2, downscaler, arrayPool);
        }
        // On API 28 and later, animated drawables from streams and buffers are appended under
        // "Animation" before the GifImage decoders, which are appended later in the same bucket.
        if (sdkInt >= 28) {
            registry.appendDecoder("Animation", InputStream.class, Drawable.class,
                    new AnimatedImageDecoder(new AnimatedImageSupport(headerParsers, arrayPool), 1));
            registry.appendDecoder("Animation", ByteBuffer.class, Drawable.class,
                    new AnimatedImageDecoder(new AnimatedImageSupport(headerParsers, arrayPool), 0));
        }
        UriDrawableDecoder uriDrawableDecoder = new UriDrawableDecoder(context);
        BitmapWriter bitmapEncoder = new BitmapWriter(arrayPool);
        BytesTranscoder bitmapBytesTranscoder = new BytesTranscoder(5, (byte) 0);
        MediaHelper gifBytesTranscoder = new MediaHelper(2);
        ContentResolver contentResolver = context.getContentResolver();
        registry.appendEncoder(ByteBuffer.class, new KindedFactory(19));
        registry.appendEncoder(InputStream.class, new StreamEncoderAdapter(arrayPool, 14));
        registry.appendDecoder("Bitmap", ByteBuffer.class, Bitmap.class, bufferBitmapDecoder);
        registry.appendDecoder("Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder);
        String fingerprint = Build.FINGERPRINT;
        // Build.FINGERPRINT is "robolectric" under the Robolectric test runner. There the
        // downscaling ParcelFileDescriptor decoder and, further down, the matching rewinder are
        // not registered, while the video-frame ParcelFileDescriptor decoder is still added.
        if (!"robolectric".equals(fingerprint)) {
            registry.appendDecoder("Bitmap", ParcelFileDescriptor.class, Bitmap.class,
                    new BitmapDecoderVariant(downscaler, 1));
        }
        registry.appendDecoder("Bitmap", AssetFileDescriptor.class, Bitmap.class,
                new VideoDecoder(bitmapPool, new AssetInitializer(20)));
        registry.appendDecoder("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelVideoDecoder);
        // One UNIT factory instance is reused for every registration whose model and data classes
        // are the same: Bitmap, GifFrame, File, Uri and Drawable.
        ModelLoaderFactories unitLoaderFactory = ModelLoaderFactories.UNIT;
        registry.appendModelLoader(Bitmap.class, Bitmap.class, unitLoaderFactory);
        registry.appendDecoder("Bitmap", Bitmap.class, Bitmap.class, new UnitDecoder(1));
        registry.appendResourceEncoder(Bitmap.class, bitmapEncoder);
        // Each BitmapDrawable decoder wraps the bitmap decoder for the same source type together
        // with resources, so a change to a bitmap decoder above also changes the drawable path.
        registry.appendDecoder("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class,
                new DecoderWrapper(resources, bufferBitmapDecoder));
        registry.appendDecoder("BitmapDrawable", InputStream.class, BitmapDrawable.class,
                new DecoderWrapper(resources, streamBitmapDecoder));
        registry.appendDecoder("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class,
                new DecoderWrapper(resources, parcelVideoDecoder));
        // The BitmapDrawable encoder wraps the same bitmapEncoder used for plain bitmaps, so both
        // resource types are written by one encoder.
        registry.appendResourceEncoder(BitmapDrawable.class, new EncoderBridge(9, bitmapPool, bitmapEncoder));
        registry.appendDecoder("Animation", InputStream.class, GifImage.class,
                new StreamGifDecoder(headerParsers, gifBufferDecoder, arrayPool));
        registry.appendDecoder("Animation", ByteBuffer.class, GifImage.class, gifBufferDecoder);
        registry.appendResourceEncoder(GifImage.class, new GifWriter(2));
        registry.appendModelLoader(GifFrame.class, GifFrame.class, unitLoaderFactory);
        registry.appendDecoder("Bitmap", GifFrame.class, Bitmap.class, new BitmapDecoderVariant(bitmapPool, 2));
        registry.appendDecoder("legacy_append", Uri.class, Drawable.class, uriDrawableDecoder);
        registry.appendDecoder("legacy_append", Uri.class, Bitmap.class,
                new DecoderWrapper(1, uriDrawableDecoder, bitmapPool));
        registry.registerRewinder(new RewinderFactory(0));
        registry.appendModelLoader(File.class, ByteBuffer.class, new ModelLoaderFactories(3));
        registry.appendModelLoader(File.class, InputStream.class, new FileLoaderFactory(new FileOpener(28)));
        registry.appendDecoder("legacy_append", File.class, File.class, new UnitDecoder(0));
        registry.appendModelLoader(File.class, ParcelFileDescriptor.class, new FileLoaderFactory(new KindedFactory(28)));
        registry.appendModelLoader(File.class, File.class, unitLoaderFactory);
        registry.registerRewinder(new StreamRewinderFactory(arrayPool));
        if (!"robolectric".equals(fingerprint)) {
            registry.registerRewinder(new RewinderFactory(2));
        }
        // The three ContextLoaderFactory variants differ only in their integer argument. Each one
        // is registered under both int.class and Integer.class, because a resource id can arrive
        // as a primitive or as a boxed model. Both keys must be changed together.
        ContextLoaderFactory resourceStreamFactory = new ContextLoaderFactory(context, 2);
        ContextLoaderFactory resourceAssetFactory = new ContextLoaderFactory(context, 0);
        ContextLoaderFactory resourceDrawableFactory = new ContextLoaderFactory(context, 1);
        Class<Integer> intClass = int.class;
        registry.appendModelLoader(intClass, InputStream.class, resourceStreamFactory);
        registry.appendModelLoader(Integer.class, InputStream.class, resourceStreamFactory);
        registry.appendModelLoader(intClass, AssetFileDescriptor.class, resourceAssetFactory);
        registry.appendModelLoader(Integer.class, AssetFileDescriptor.class, resourceAssetFactory);
        registry.appendModelLoader(intClass, Drawable.class, resourceDrawableFactory);
        registry.appendModelLoader(Integer.class, Drawable.class, resourceDrawableFactory);
        registry.appendModelLoader(Uri.class, InputStream.class, new ContextLoaderFactory(context, 7));
        registry.appendModelLoader(Uri.class, AssetFileDescriptor.class, new ContextLoaderFactory(context, 6));
        // The ResourceLoaderFactory entries repeat the int and Integer pairing with Integer
        // registered first, and they are appended after the context-based factories for the same
        // source and target types.
        ResourceLoaderFactory resourceUriFactory = new ResourceLoaderFactory(resources, 2);
        ResourceLoaderFactory resourceFileFactory = new ResourceLoaderFactory(resources, 0);
        ResourceLoaderFactory resourceInputFactory = new ResourceLoaderFactory(resources, 1);
        registry.appendModelLoader(Integer.class, Uri.class, resourceUriFactory);
        registry.appendModelLoader(intClass, Uri.class, resourceUriFactory);
        registry.appendModelLoader(Integer.class, AssetFileDescriptor.class, resourceFileFactory);
        registry.appendModelLoader(intClass, AssetFileDescriptor.class, resourceFileFactory);
        registry.appendModelLoader(Integer.class, InputStream.class, resourceInputFactory);
        registry.appendModelLoader(intClass, InputStream.class, resourceInputFactory);
        // Several factories are appended for the same String to InputStream and Uri to InputStream
        // pairs. The registry receives them in this call order, so moving a line changes the order
        // among entries for the same pair.
        registry.appendModelLoader(String.class, InputStream.class, new UrlLoaderFactory(1));
        registry.appendModelLoader(Uri.class, InputStream.class, new UrlLoaderFactory(1));
        registry.appendModelLoader(String.class, InputStream.class, new ModelLoaderFactories(6));
        registry.appendModelLoader(String.class, ParcelFileDescriptor.class, new ModelLoaderFactories(5));
        registry.appendModelLoader(String.class, AssetFileDescriptor.class, new ModelLoaderFactories(4));
        registry.appendModelLoader(Uri.class, InputStream.class, new AssetLoaderFactory(context.getAssets(), 1));
        registry.appendModelLoader(Uri.class, AssetFileDescriptor.class, new AssetLoaderFactory(context.getAssets(), 0));
        registry.appendModelLoader(Uri.class, InputStream.class, new ContextLoaderFactory(context, 4));
        registry.appendModelLoader(Uri.class, InputStream.class, new ContextLoaderFactory(context, 5));
        // The MediaStore loaders are appended only on API 29 and later. They are added before the
        // ContentResolver-based UriLoaderFactory entries for the same types.
        if (sdkInt >= 29) {
            registry.appendModelLoader(Uri.class, InputStream.class, new MediaStoreLoaderFactory(context, InputStream.class));
            registry.appendModelLoader(Uri.class, ParcelFileDescriptor.class,
                    new MediaStoreLoaderFactory(context, ParcelFileDescriptor.class));
        }
        registry.appendModelLoader(Uri.class, InputStream.class, new UriLoaderFactory(contentResolver, 2));
        registry.appendModelLoader(Uri.class, ParcelFileDescriptor.class, new UriLoaderFactory(contentResolver, 1));
        registry.appendModelLoader(Uri.class, AssetFileDescriptor.class, new UriLoaderFactory(contentResolver, 0));
        registry.appendModelLoader(Uri.class, InputStream.class, new ModelLoaderFactories(8));
        registry.appendModelLoader(URL.class, InputStream.class, new ModelLoaderFactories(7));
        registry.appendModelLoader(Uri.class, File.class, new ContextLoaderFactory(context, 3));
        registry.appendModelLoader(GlideUrlModel.class, InputStream.class, new UrlLoaderFactory(2));
        registry.appendModelLoader(byteArrayClass, ByteBuffer.class, new ModelLoaderFactories(1));
        registry.appendModelLoader(byteArrayClass, InputStream.class, new ModelLoaderFactories(2));
        registry.appendModelLoader(Uri.class, Uri.class, unitLoaderFactory);
        registry.appendModelLoader(Drawable.class, Drawable.class, unitLoaderFactory);
        registry.appendDecoder("legacy_append", Drawable.class, Drawable.class, new UnitDecoder(2));
        registry.registerTranscoder(Bitmap.class, BitmapDrawable.class, new DrawableTranscoder(resources));
        // bitmapBytesTranscoder and gifBytesTranscoder are each registered on their own and are
        // also passed into DrawableBytesConverter, so the Drawable transcoder shares their
        // instances.
        registry.registerTranscoder(Bitmap.class, byteArrayClass, bitmapBytesTranscoder);
        registry.registerTranscoder(Drawable.class, byteArrayClass,
                new DrawableBytesConverter(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder, 20));
        registry.registerTranscoder(GifImage.class, byteArrayClass, gifBytesTranscoder);
        // A third VideoDecoder, built on BufferInitializer, handles ByteBuffer sources. It is
        // registered under "legacy_append" for Bitmap and, wrapped with resources, for
        // BitmapDrawable.
        VideoDecoder bufferVideoDecoder = new VideoDecoder(bitmapPool, new BufferInitializer(20));
        registry.appendDecoder("legacy_append", ByteBuffer.class, Bitmap.class, bufferVideoDecoder);
        registry.appendDecoder("legacy_append", ByteBuffer.class, BitmapDrawable.class,
                new DecoderWrapper(resources, bufferVideoDecoder));
        // modules is a raw list cast unchecked to OkHttpGlideModule, so an element of another type
        // fails here with ClassCastException. AbstractMethodError occurs when a module class was
        // built against an interface without this registerComponents method. It is rethrown as
        // IllegalStateException naming the module class, with the error as cause, and the modules
        // after it are not run.
        for (OkHttpGlideModule module : (ArrayList<OkHttpGlideModule>) modules) {
            try {
                module.registerComponents(context, glide, registry);
            } catch (AbstractMethodError e) {
                throw new IllegalStateException("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: "
                        .concat(module.getClass().getName()), e);
            }
        }
        return registry;
    }

    /**
     * Builds a name list from the items of from and a list of DefaultTypeProjection values from
     * the default types of the items of to, both in iteration order. It passes them through
     * CollectionsKt.w0 and PairMaps.toMapOfPairs and wraps the resulting map in a KeyedItemsMap
     * with 1 as the second argument.
     */
    public static final KeyedItemsMap mergeKeyedItems(TypeContext from, TypeContext to) {
        from.getItems().size();
        to.getItems().size();
        Iterable fromItems = from.getItems();
        // Each list is pre-sized from IterableSizes.sizeOrDefault with 10 as the fallback, so a
        // source without a known size still gets a sensible initial capacity.
        ArrayList names = new ArrayList<>(IterableSizes.sizeOrDefault(fromItems, 10));
        for (TypeParameter2 parameter : (Iterable<TypeParameter2>) fromItems) {
            names.add(parameter.getName());
        }
        Iterable toItems = to.getItems();
        ArrayList projections = new ArrayList<>(IterableSizes.sizeOrDefault(toItems, 10));
        for (TypeParameter2 parameter : (Iterable<TypeParameter2>) toItems) {
            DefaultType defaultType = parameter.getDefaultType();
            projections.add(new DefaultTypeProjection(defaultType));
        }
        Map map = PairMaps.toMapOfPairs(CollectionsKt.w0(names, projections));
        return new KeyedItemsMap(map, 1);
    }

    /**
     * Converts a duration to at most two ICU measures: whole days, then the hour component from
     * Dispatchers2.hoursPart. Each is added only when positive, and the list finished by
     * kotlin.collections.a.a is returned.
     */
    public static final List formatDurationHours(long duration) {
        // Any duration that converts to zero or fewer whole hours, negatives included, returns the
        // single measure 0 HOUR. Past this point the list therefore always holds at least one
        // measure.
        if (Dispatchers2.convert(duration, TimeSpanUnit.HOURS) <= 0L) {
            return Collections.singletonList(new Measure(0, MeasureUnit.HOUR));
        }
        long days = Dispatchers2.convert(duration, TimeSpanUnit.DAYS);
        int hours = Dispatchers2.hoursPart(duration);
        Dispatchers2.minutesPart(duration);
        Dispatchers2.secondsPart(duration);
        Dispatchers2.nanosecondsPart(duration);

        ItemList5 parts = kotlin.collections.a.b();

        // Example: if days converts to 1 and hoursPart gives 3, the result is [1 DAY, 3 HOUR].
        // With days 2 and hours 0 it is just [2 DAY].
        if (days > 0L) {
            parts.add(new Measure(Long.valueOf(days), MeasureUnit.DAY));
        }

        if (hours > 0) {
            parts.add(new Measure(Integer.valueOf(hours), MeasureUnit.HOUR));
        }

        return kotlin.collections.a.a(parts);
    }

    /**
     * Adds days, the hour component and the minute component as DAY, HOUR and MINUTE measures,
     * each only when positive. There is no zero guard here, so when all three come out zero no
     * measure is added to the list.
     */
    public static final ItemList5 formatDurationDhm(long duration) {
        long days = Dispatchers2.convert(duration, TimeSpanUnit.DAYS);
        int hours = Dispatchers2.hoursPart(duration);
        int minutes = Dispatchers2.minutesPart(duration);
        Dispatchers2.secondsPart(duration);
        Dispatchers2.nanosecondsPart(duration);
        ItemList5 measures = kotlin.collections.a.b();
        if (days > 0L) {
            measures.add(new Measure(Long.valueOf(days), MeasureUnit.DAY));
        }
        if (hours > 0) {
            measures.add(new Measure(Integer.valueOf(hours), MeasureUnit.HOUR));
        }
        if (minutes > 0) {
            measures.add(new Measure(Integer.valueOf(minutes), MeasureUnit.MINUTE));
        }
        return kotlin.collections.a.a(measures);
    }

    /**
     * Returns a MeasuredRowItem for the slot at index, measuring its children only on a cache
     * miss. Placeables are cached per index in cache. A hit reuses the stored list as it is,
     * without comparing constraints, so the cache holds only while constraints stay the same for
     * that index.
     */
    public static final MeasuredRowItem buildMeasuredRow(DelegatingMeasureScope measureScope, int index, long constraints,
            SlotKeyProvider slotKeyProvider, long offset, AnimatedValueA animatedValue, LayoutDirection layoutDirection,
            int lane, IntObjectHashMap cache) {
        // The key is looked up before the cache check, so every call, hit or miss, carries the
        // provider's current key into the row item.
        Object key = slotKeyProvider.getKey(index);
        List placeables = (List) cache.getOrNull(index);
        if (placeables == null) {
            List children = measureScope.getChildrenForSlot(index);
            int size = children.size();
            ArrayList measured = new ArrayList<>(size);
            // The children are measured in list order with the same constraints, and the
            // placeables keep that order in the cached list.
            for (int position = 0; position < size; position++) {
                measured.add(((Measurable) children.get(position)).measure(constraints));
            }
            cache.put(index, measured);
            placeables = measured;
        }
        return new MeasuredRowItem(index, lane, placeables, offset, key, animatedValue, layoutDirection);
    }

    /**
     * Reads the leadingEdge flag from the controller's cache object. getCache() must not return
     * null here.
     */
    public static boolean isLeadingEdge(ItemsController itemsController) {
        return itemsController.getCache().leadingEdge;
    }

    /**
     * Same as isLeadingEdge, but for the trailingEdge flag of the same cache object.
     */
    public static boolean isTrailingEdge(ItemsController itemsController) {
        return itemsController.getCache().trailingEdge;
    }

    /**
     * Float.parseFloat ignores leading and trailing whitespace, so " 0.4" parses, and it throws
     * NumberFormatException on text that is not a number. The range check is inclusive, so 0 and 1
     * are accepted while 1.2 or -0.1 throw IllegalArgumentException.
     */
    public static float parseControlPoint(String[] values, int index) {
        float value = Float.parseFloat(values[index]);
        if (value < 0.0F || value > 1.0F) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: "
                    + value);
        }
        return value;
    }

    /**
     * Unpacks one half of a packed long: the low 32 bits when arrangement is Vertical, otherwise
     * the high 32 bits. Example: packed size 0x0000000A00000014 gives 20 for Vertical and 10 for
     * any other arrangement.
     */
    public static final int mainAxisOffset(PlaceableWrapper placeableWrapper) {
        return (int) (placeableWrapper.arrangement == ModifierMode.Vertical
                ? placeableWrapper.getPackedSize() & 0xffffffffL
                : placeableWrapper.getPackedSize() >> 32);
    }

    /**
     * Returns total whole hours, not an hour-of-day part, followed by the minute component as HOUR
     * and MINUTE measures. When omitZero is false the hour measure is always present. Example: for
     * 0 hours and 45 minutes it returns [0 HOUR, 45 MINUTE], and [45 MINUTE] when omitZero is
     * true.
     */
    public static final List formatDurationOmitZero(long duration, boolean omitZero) {
        // The threshold is whole minutes, but the fallback unit is HOUR. Anything under one
        // minute, and any negative duration, therefore yields [0 HOUR].
        if (Dispatchers2.convert(duration, TimeSpanUnit.MINUTES) <= 0L) {
            return Collections.singletonList(new Measure(0, MeasureUnit.HOUR));
        }

        long hours = Dispatchers2.convert(duration, TimeSpanUnit.HOURS);
        int minutes = Dispatchers2.minutesPart(duration);
        Dispatchers2.secondsPart(duration);
        Dispatchers2.nanosecondsPart(duration);

        ItemList5 measures = kotlin.collections.a.b();

        if (!omitZero || hours != 0L) {
            measures.add(new Measure(Long.valueOf(hours), MeasureUnit.HOUR));
        }

        if (minutes > 0) {
            measures.add(new Measure(Integer.valueOf(minutes), MeasureUnit.MINUTE));
        }

        return kotlin.collections.a.a(measures);
    }

    /**
     * Runs a MultiTaskCoroutine for the payload on IoDispatcher.instance through
     * SharedFunctions.withContext and returns whatever that call returns for continuation. The
     * caller must be a suspending context that owns continuation.
     */
    public static final Object launchInBackground(BackgroundPayload backgroundPayload, ContextualContinuation continuation) {
        return SharedFunctions.withContext(IoDispatcher.instance, new MultiTaskCoroutine(9, null, backgroundPayload),
                continuation);
    }

    /**
     * True only for states 1 and 2; every other value, 0 included, gives false.
     */
    public static final boolean isOpenOrExpanded(int panelState) {
        return panelState == 1 || panelState == 2;
    }

    /**
     * CancellationException only has a message constructor, so the cause is attached with
     * initCause. This works because the exception is new and has no cause yet.
     */
    public static final CancellationException newCancellation(String s, Throwable throwable) {
        CancellationException cancellationException = new CancellationException(s);
        cancellationException.initCause(throwable);
        return cancellationException;
    }

    /**
     * Requires the exact prefix functionName + "(" and a closing ")" at the very end. Example:
     * "path(M0,0)" matches "path", but "path" alone or "path (x)" does not. A call with nothing
     * inside, such as "cubic-bezier()", still matches.
     */
    public static boolean matchesFunctionCall(String value, String functionName) {
        return value.startsWith(functionName.concat("(")) && value.endsWith(")");
    }

    /**
     * Opens a view-model screen for ExternalLinkViewModel at destination. The factory that carries
     * arguments is remembered, and ExternalLinkContent.screenContent renders the content. The
     * composable is skipped when neither argument changed, and it registers itself for restart at
     * the end.
     */
    public static final void BundleScreen(String destination, Bundle arguments, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(761771706);
        int i;
        // changed packs one bit at position 0 and then three bits per argument. When an argument's
        // low two bits are zero, the caller gave no verdict, so the composer is asked and the
        // group gets 4 for changed or 2 for same. Example: destination uses bits 1 to 3, so
        // (changed & 6) == 0 triggers this check.
        if ((changed & 6) == 0) {
            i = (composerImpl.changed(destination) ? 4 : 2) | changed;
        } else {
            i = changed;
        }

        if ((changed & 48) == 0) {
            i |= (composerImpl.changedInstance(arguments) ? 32 : 16);
        }

        // (i & 0x13) != 18 is false only when bit 0 is clear and both arguments carry the same
        // marks, 2 and 16. In that case shouldExecute may skip the body and keep the previous
        // output.
        if (composerImpl.shouldExecute((i & 0x13) != 18, i & 1)) {
            TypeDescriptor type = ReflectionTypeFactory.reflection.getType(ExternalLinkViewModel.class);
            boolean argumentsChanged = composerImpl.changedInstance(arguments);
            Object factory = composerImpl.rememberedValue();
            // The factory is rebuilt when arguments is a different instance, or when the slot
            // still holds the SharedPool.POOL empty marker. Otherwise the remembered factory, with
            // its captured Bundle, is reused.
            if (argumentsChanged || factory == SharedPool.POOL) {
                factory = new BundleProvider(19, arguments);
                composerImpl.updateRememberedValue(factory);
            }
            // i & 0xe passes destination's change bits through in the first argument's group.
            // 0x30000 writes 3 into the sixth argument's group, bits 16 to 18, which is the slot
            // holding the constant screenContent.
            CoroutineUtils2.viewModelScreen(destination, type, null, (Function0) factory, null,
                    ExternalLinkContent.screenContent, composerImpl, i & 0xe | 0x30000, 20);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the same destination, arguments and original changed
            // value, so a recomposition of this scope re-invokes the function exactly as it was
            // called.
            scope.updateScope(new BundleScreenUpdate(destination, arguments, changed, 24));
        }
    }

    /**
     * Stores converted in a remembered slot and returns it. value and mode take part only in
     * change detection. Each argument's group follows the encoding described for BundleScreen.
     * Example for value: bits 0 give 0 ^ 6 = 6 > 4, so the composer is asked; bits 2 (same) give
     * 4, which is not > 4, and (2 & 6) != 4, so no change; bits 4 (different) give 2 but pass
     * through (4 & 6) == 4; bits 6 give 0 and no change.
     */
    public static final double rememberDoubleState(double value, double converted, ConversionMode mode,
            Composer composer, int changed) {
        int inputsChanged = ((changed & 0xe ^ 6) > 4 && ((ComposerImpl) composer).changedDouble(value) || (changed & 6) == 4 ? 1 : 0)
                | ((changed & 0x70 ^ 0x30) > 32 && ((ComposerImpl) composer).changedDouble(converted) || (changed & 0x30) == 32 ? 1 : 0)
                | ((changed & 0x380 ^ 0x180) > 256 && ((ComposerImpl) composer).changed(mode) || (changed & 0x180) == 256 ? 1 : 0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = composerImpl.rememberedValue();
        if (inputsChanged != 0 || remembered == SharedPool.POOL) {
            // A null mode fails this instanceof check and throws NoWhenBranchMatchedException. Any
            // non-null ConversionMode passes.
            if (!(mode instanceof ConversionMode)) {
                throw new NoWhenBranchMatchedException();
            }
            remembered = converted;
            composerImpl.updateRememberedValue(remembered);
        }
        // The slot holds the boxed converted value, so the unboxing works on every later call
        // until an input changes.
        return ((Number) remembered).doubleValue();
    }

    /**
     * Renders a StyledSurface for slot with scrollState. Its content is a remembered lambda that
     * gets function1 and state. The Modifier is fixed internally to ModifierCompanion.INSTANCE but
     * still takes the fourth change-bit group, bits 10 to 12, so the bit layout lines up with
     * callers such as ContentSwitch.
     */
    public static final void StateContent(ContentSlot slot, ContentState state, Function1 function1,
            ScrollState scrollState, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1806086566);
        int i;
        if ((changed & 6) == 0) {
            i = (composerImpl.changed(slot) ? 4 : 2) | changed;
        } else {
            i = changed;
        }

        if ((changed & 48) == 0) {
            i |= (composerImpl.changed(state) ? 32 : 16);
        }

        if ((changed & 384) == 0) {
            i |= (composerImpl.changedInstance(function1) ? 256 : 128);
        }

        int modifierBits = changed & 3072;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        if (modifierBits == 0) {
            i |= (composerImpl.changed(modifier) ? 2048 : 1024);
        }

        if ((changed & 0x6000) == 0) {
            i |= (composerImpl.changedInstance(scrollState) ? 16384 : 8192);
        }

        // 0x2493 keeps bit 0 and the low bit pair of all five groups. 9362 is 2 + 16 + 128 + 1024
        // + 8192, meaning every group is marked same, which is the only case in which the body may
        // be skipped.
        if (composerImpl.shouldExecute((i & 0x2493) != 9362, i & 1)) {
            // The flag expression keeps slot's bits in the first group, moves scrollState's group
            // (bits 13 to 15) down by 9 into the second group (bits 4 to 6) where StyledSurface
            // takes it, keeps the modifier group at bits 10 to 12, and adds constant markers
            // through 0x180180.
            SurfaceComponents.StyledSurface(slot, scrollState, SurfaceElevations.defaultElevation, modifier, null, null,
                    ComposableLambdas.rememberLambda(631818725, new ComposableLambda5(21, function1, state), composerImpl),
                    null, null, composerImpl, i & 0xe | 0x180180 | i >> 9 & 0x70 | i & 0x1c00, 432);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateContentUpdate(slot, state, function1, scrollState, changed));
        }
    }

    /**
     * Returns the attribute's data only when the resolved value is a decimal integer, TypedValue
     * type 16 (TYPE_INT_DEC). A missing attribute, a hex integer (type 17) or any other type
     * returns fallback.
     */
    public static int resolveThemeInt(Context context, int attrRes, int fallback) {
        TypedValue typedValue = MemberDescriptor.resolveThemeAttr(context.getTheme(), attrRes);
        if (typedValue != null && typedValue.type == 16) {
            return typedValue.data;
        }
        return fallback;
    }

    /**
     * Lays out a full-screen column with a CloseableHeader on top and an Android view below,
     * titled with the host of source.url. It keeps four remembered objects: a header-visibility
     * state starting at true, the derived title, a ValueCallbackHolder, and a collector that feeds
     * flow into that holder. The view factory closes over the holder, function1 and the visibility
     * state, so the header and the view share these objects.
     */
    public static final void HostSection(HostSource source, Flow2 flow, Function1 function1, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(536331895);
        int i;
        if ((changed & 6) == 0) {
            i = (composerImpl.changed(source) ? 4 : 2) | changed;
        } else {
            i = changed;
        }

        if ((changed & 48) == 0) {
            i |= (composerImpl.changedInstance(flow) ? 32 : 16);
        }

        if ((changed & 384) == 0) {
            i |= (composerImpl.changedInstance(function1) ? 256 : 128);
        }

        if ((changed & 3072) == 0) {
            i |= (composerImpl.changed(modifier) ? 2048 : 1024);
        }

        if (composerImpl.shouldExecute((i & 0x493) != 1170, i & 1)) {
            // The remembered slots are read in call order: visibility, title, holder, collector,
            // disposer, factory. Adding or reordering a remember call shifts which value each
            // later read receives.
            Object visibleValue = composerImpl.rememberedValue();
            ComposeEmptyKey composeEmptyKey = SharedPool.POOL;
            if (visibleValue == composeEmptyKey) {
                visibleValue = FlowBuilder.mutableStateOf(Boolean.TRUE);
                composerImpl.updateRememberedValue(visibleValue);
            }
            ReadableState headerVisible = (ValueSetter) visibleValue;
            String url = source.url;
            // The title is recomputed only when the url string changes. Uri.getHost() returns null
            // when the string has no authority part, and then the whole url is kept as the title.
            boolean urlChanged = composerImpl.changed(url);
            Object hostValue = composerImpl.rememberedValue();
            if (urlChanged || hostValue == composeEmptyKey) {
                String host = Uri.parse(url).getHost();
                if (host != null) {
                    url = host;
                }
                composerImpl.updateRememberedValue(url);
                hostValue = url;
            }
            String title = (String) hostValue;
            Object holderValue = composerImpl.rememberedValue();
            if (holderValue == composeEmptyKey) {
                holderValue = new ValueCallbackHolder();
                composerImpl.updateRememberedValue(holderValue);
            }
            // The holder is created once per composition of this slot and never replaced. The
            // collector, the disposable effect and the view factory all key on its identity.
            ValueCallbackHolder callbackHolder = (ValueCallbackHolder) holderValue;
            boolean holderChanged = composerImpl.changedInstance(callbackHolder);
            Object collector = composerImpl.rememberedValue();
            if (holderChanged || collector == composeEmptyKey) {
                collector = new BackgroundTaskCoroutine(7, null, callbackHolder);
                composerImpl.updateRememberedValue(collector);
            }
            // i >> 3 & 0xe moves flow's change bits, the second group at bits 4 to 6, into the
            // first group, because flow is collectFlow's first argument.
            ValueHolder14.collectFlow(flow, null, (Function2) collector, composerImpl, i >> 3 & 0xe, 2);
            Unit effectKey = Unit.INSTANCE;
            boolean holderChangedForEffect = composerImpl.changedInstance(callbackHolder);
            Object disposer = composerImpl.rememberedValue();
            // The effect is keyed on Unit.INSTANCE, so it starts once for the life of this
            // composition. The disposer captured here is the one for the holder at that time.
            if (holderChangedForEffect || disposer == composeEmptyKey) {
                disposer = new DispatchingFunction12(callbackHolder, 22);
                composerImpl.updateRememberedValue(disposer);
            }
            LaunchedEffect.disposableEffect(effectKey, (Function1) disposer, composerImpl);
            // The column's background and system-bar insets wrap the caller's modifier in this
            // order: background first, then status-bar padding, then navigation-bar padding.
            Modifier columnModifier = WindowInsetsModifiers.navigationBarsPadding(
                    WindowInsetsModifiers.statusBarsPadding(Backgrounds.background(modifier,
                            AppColors.colors(composerImpl).surfaces().base(), CoroutineUtils2.rectangleShape),
                            composerImpl, 1),
                    composerImpl, 1);
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.start,
                    composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource compositionLocalMap = composerImpl.currentCompositionLocalScope();
            Modifier materialized = CameraState2.materializeModifierScoped(composerImpl, columnModifier);
            ComposeNodeFactory constructor = ComposeUiNodeFields.constructor;
            // When the composer is inserting, a new layout node is created from constructor;
            // otherwise the existing node is reused. The following setters then push the measure
            // policy, local scope, key hash and materialized modifier into that node. Every node
            // built in this file follows the same sequence.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(composerImpl, compositionLocalMap, ComposeUiNodeFields.setLocalMap);
            FlowBuilder.set(composerImpl, hashCode, ComposeUiNodeFields.setCompositeKeyHash);
            FlowBuilder.setUpdate(composerImpl, ComposeUiNodeFields.setModifierUpdate);
            FlowBuilder.set(composerImpl, materialized, ComposeUiNodeFields.setModifier);
            // The visibility value is read here during composition, so a change to the state
            // recomposes this function and passes the new flag to the header.
            boolean visible = (Boolean) headerVisible.getValue();
            int functionBits = i & 896;
            CloseableHeader(title, visible, function1, composerImpl, functionBits);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            // The factory is rebuilt when the holder changes, when function1's group is 256
            // (changed), or when source's group is 4 (changed). These are the captured values that
            // can differ.
            boolean factoryChanged = composerImpl.changedInstance(callbackHolder) | functionBits == 256 | (i & 14) == 4;
            Object factory = composerImpl.rememberedValue();
            if (factoryChanged || factory == composeEmptyKey) {
                MultiActionFunction viewFactory = new MultiActionFunction(source, callbackHolder, function1,
                        headerVisible, 1);
                composerImpl.updateRememberedValue(viewFactory);
                factory = viewFactory;
            }
            // The remembered factory builds the Android view, which fills all space left by the
            // header. 48 and 4 are fixed flag arguments of androidView.
            ImageLoadingRunner.androidView((Function1) factory, fillMaxSize, null, composerImpl, 48, 4);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateContentUpdate(source, flow, function1, modifier, changed, 10));
        }
    }

    /**
     * Resolves attrRes to an interpolator. A missing attribute returns fallback, and a non-string
     * value throws. Otherwise the string is tried as "cubic-bezier(x1,y1,x2,y2)", then as
     * "path(...)", and anything else is loaded as an interpolator resource through
     * typedValue.resourceId.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int attrRes, TimeInterpolator fallback) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrRes, typedValue, true)) {
            return fallback;
        }
        // Type 3 is TypedValue.TYPE_STRING. Resolving with resolveRefs true turns an @interpolator
        // reference into a string with resourceId set, so both accepted forms arrive here as
        // strings.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }

        String string = String.valueOf(typedValue.string);
        if (!matchesFunctionCall(string, "cubic-bezier") && !matchesFunctionCall(string, "path")) {
            // A string that is neither function form is taken to come from a resource reference.
            // AnimationUtils.loadInterpolator throws Resources.NotFoundException if resourceId is
            // not an interpolator or animation resource.
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (matchesFunctionCall(string, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier(", and the final ")" is cut off. Example:
            // "cubic-bezier(0.2, 0, 0, 1)" gives four parts, " 0" and " 1" parse after whitespace
            // trimming, and the result is PathInterpolator(0.2, 0, 0, 1). Three or five parts
            // throw IllegalArgumentException.
            String[] controlPoints = string.substring(13, string.length() - 1).split(",");
            if (controlPoints.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                        + controlPoints.length);
            }
            float x1 = parseControlPoint(controlPoints, 0);
            float y1 = parseControlPoint(controlPoints, 1);
            float x2 = parseControlPoint(controlPoints, 2);
            float y2 = parseControlPoint(controlPoints, 3);
            return new PathInterpolator(x1, y1, x2, y2);
        }
        if (!matchesFunctionCall(string, "path")) {
            throw new IllegalArgumentException("Invalid motion easing type: ".concat(string));
        }
        // The 5 matches the length of "path(" and the 1 matches the closing parenthesis. The
        // extracted text goes to MemberDescriptor.parsePath, and the resulting path is used as the
        // interpolation curve.
        String pathData = ResourceAndStringUtils.substringTrimEnd(1, string, 5);
        return new PathInterpolator(MemberDescriptor.parsePath(pathData));
    }

    /**
     * Draws a full-width row of fixed height: a circular close icon that invokes function1, a lock
     * icon, the title taking the remaining width, and a trailing part shown through
     * animatedVisibility driven by visible. Skipping uses the three change-bit groups for title,
     * visible and function1.
     */
    public static final void CloseableHeader(String title, boolean visible, Function1 function1, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-273589062);
        int i;
        if ((changed & 6) == 0) {
            i = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            i = changed;
        }

        if ((changed & 48) == 0) {
            i |= (composerImpl.changed(visible) ? 32 : 16);
        }

        if ((changed & 384) == 0) {
            i |= (composerImpl.changedInstance(function1) ? 256 : 128);
        }

        // 0x93 keeps bit 0 and the low bits of the first three groups, and 146 is 2 + 16 + 128, so
        // the row is skipped only when all three arguments are unchanged.
        if (composerImpl.shouldExecute((i & 0x93) != 146, i & 1)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier background = Backgrounds.background(
                    androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(companion, 1.0F),
                            SurfaceComponents.rowHeight),
                    ResourceAndStringUtils.surfaceColor(composerImpl), CoroutineUtils2.rectangleShape);
            AppTheme2.dimens(composerImpl);
            float iconPadding = Dimens.iconPadding;
            Modifier rowModifier = Elevations.shadow(ImageLoadingRunner.horizontalPadding(iconPadding, 0.0F, 2, background),
                    10.0F);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource compositionLocalMap = composerImpl.currentCompositionLocalScope();
            Modifier materialized = CameraState2.materializeModifierScoped(composerImpl, rowModifier);
            ComposeNodeFactory constructor = ComposeUiNodeFields.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(composerImpl, compositionLocalMap, ComposeUiNodeFields.setLocalMap);
            FlowBuilder.set(composerImpl, hashCode, ComposeUiNodeFields.setCompositeKeyHash);
            FlowBuilder.setUpdate(composerImpl, ComposeUiNodeFields.setModifierUpdate);
            FlowBuilder.set(composerImpl, materialized, ComposeUiNodeFields.setModifier);
            Modifier closeShape = BaseHandle.clip(companion, CircleShapes.circle);
            // (i & 896) == 256 means function1's group, bits 7 to 9, is marked changed, so the
            // close action is rebuilt only then or on first composition.
            int functionChanged = (i & 896) == 256 ? 1 : 0;
            Object onClose = composerImpl.rememberedValue();
            if (functionChanged != 0 || onClose == SharedPool.POOL) {
                onClose = new ConfigureAction(6, function1);
                composerImpl.updateRememberedValue(onClose);
            }
            Modifier clickableClose = GestureModifiers.clickable(closeShape, false, null, null, (Function0) onClose,
                    composerImpl, 0, 31);
            AppTheme2.dimens(composerImpl);
            Modifier closeIconModifier = androidx.compose.foundation.layout.b.n(
                    ImageLoadingRunner.padding(clickableClose, Dimens.compactSpacing), 24);
            Painter closePainter = PainterResources.painterResource(R.drawable.ic_svg_close, 0, composerImpl);
            long closeTint = ComposerGroups.iconTint(composerImpl);
            Icon.image(closePainter, null, closeIconModifier, null, null, 0.0F, new BlendModeColorFilter2(5, closeTint),
                    composerImpl, 56, 56);
            // The same iconPadding spacer sits after the close icon and after the lock icon, so
            // the gaps on both sides of the lock stay equal.
            ComposerGroups.horizontalSpacer(iconPadding, composerImpl, composerImpl, companion);
            Modifier lockIconModifier = androidx.compose.foundation.layout.b.n(companion, 16);
            Painter lockPainter = PainterResources.painterResource(R.drawable.ic_svg_lock, 0, composerImpl);
            long lockTint = ComposerGroups.iconTint(composerImpl);
            Icon.image(lockPainter, null, lockIconModifier, null, null, 0.0F, new BlendModeColorFilter2(5, lockTint),
                    composerImpl, 440, 56);
            ComposerGroups.horizontalSpacer(iconPadding, composerImpl, composerImpl, companion);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            TextComposable.text(title, rowScope.weight(companion, 1.0F), ComposerGroups.primaryTextColor(composerImpl),
                    null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TypographyProvider.typography(composerImpl).bodyMedium, composerImpl, i & 14, 24960, 110584);
            // 0x180006 | i & 0x70 passes visible's change bits (bits 4 to 6) in the same position,
            // because visible is animatedVisibility's second argument.
            FlowBuilder.animatedVisibility(rowScope, visible, null, null, null, null, RecapComposables.visibilityContent,
                    composerImpl, 0x180006 | i & 0x70, 30);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaWrapper3(title, visible, function1, changed, 2));
        }
    }

    /**
     * Reads stiffness and damping into a new SpringSpec. When motionSpringFastSpatial is not set
     * in the theme, the default Motion_Material3_Spring_Standard_Fast_Spatial style is used;
     * otherwise the style the attribute points to is used. Attribute index 1 is stiffness and
     * index 0 is damping within StyleableAttrs.materialSpring.
     */
    public static SpringSpec resolveSpringSpec(Context context) {
        TypedValue typedValue = MemberDescriptor.resolveThemeAttr(context.getTheme(), R.attr.motionSpringFastSpatial);
        int[] attrs = StyleableAttrs.materialSpring;
        TypedArray array;
        if (typedValue == null) {
            array = context.obtainStyledAttributes(null, attrs, 0, R.style.Motion_Material3_Spring_Standard_Fast_Spatial);
        } else {
            array = context.obtainStyledAttributes(typedValue.resourceId, attrs);
        }
        SpringSpec springSpec = new SpringSpec();
        try {
            // Float.MIN_VALUE, the smallest positive float, serves as the missing-value marker. A
            // style that literally sets that value is treated as missing and throws.
            float stiffness = array.getFloat(1, Float.MIN_VALUE);
            if (stiffness == Float.MIN_VALUE) {
                throw new IllegalArgumentException("A MaterialSpring style must have stiffness value.");
            }
            float damping = array.getFloat(0, Float.MIN_VALUE);
            if (damping == Float.MIN_VALUE) {
                throw new IllegalArgumentException("A MaterialSpring style must have a damping value.");
            }
            springSpec.setStiffness(stiffness);
            springSpec.setDampingRatio(damping);
        } finally {
            // The TypedArray is recycled in finally, so it is returned to the pool even when a
            // missing value throws.
            array.recycle();
        }
        return springSpec;
    }

    /**
     * Draws a full-screen box over an animated gradient, with two rotating snowflake images, a
     * close button, a title, a year image and an "Explore" pill button. Both buttons call
     * function1 through remembered actions. Note the argument order: changed comes first, and the
     * restart lambda receives the same four values.
     */
    public static final void RecapPreviewScreen(int changed, Composer composer, Modifier modifier, Function1 function1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2059055961);
        // This function always asks the composer about both arguments, whatever the incoming bits
        // say: function1 fills the first group (4 or 2) and modifier the second (32 or 16).
        int i = changed | (composerImpl.changedInstance(function1) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute((i & 0x13) != 18, i & 1)) {
            // One infinite transition drives the angle from 0 to 360 degrees over 32000 ms with
            // linear easing and restarts, so both snowflakes turn once every 32 seconds in
            // lockstep.
            AnimatedFloatState rotation = EasingCurves.animateFloat(
                    EasingCurves.rememberInfiniteTransition("snowflake_rotation", composerImpl, 0), 0.0F, 360.0F,
                    SpecBuilders.infiniteRepeatable(SpecBuilders.tween(32000, 0, Easings.linear, 2), null, 6), "rotation",
                    composerImpl, 29112, 0);
            // The gradient panel is created once with Stage.Initial and then reused. renderCurrent
            // is called on every composition before the box is laid out.
            Stage initialStage = Stage.Initial;
            Object panelValue = composerImpl.rememberedValue();
            ComposeEmptyKey composeEmptyKey = SharedPool.POOL;
            if (panelValue == composeEmptyKey) {
                panelValue = new AnimatedGradientPanel(initialStage);
                composerImpl.updateRememberedValue(panelValue);
            }
            AnimatedGradientPanel animatedGradientPanel = (AnimatedGradientPanel) panelValue;
            animatedGradientPanel.renderCurrent(composerImpl, 0);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            Modifier filled = modifier.then(fillMaxSize);
            long backgroundColor = ComposerGroups.backgroundColor(composerImpl);
            OutlineShape shape = CoroutineUtils2.rectangleShape;
            Modifier boxModifier = Backgrounds.background(filled, backgroundColor, shape);
            BiasAlignment center = Alignment.center;
            MeasurePolicy measurePolicy = BoxMeasurePolicy2.boxMeasurePolicy(center, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource compositionLocalMap = composerImpl.currentCompositionLocalScope();
            Modifier materialized = CameraState2.materializeModifierScoped(composerImpl, boxModifier);
            ComposeNodeFactory constructor = ComposeUiNodeFields.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeUiNodeFields.setMeasurePolicy;
            FlowBuilder.set(composerImpl, measurePolicy, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeUiNodeFields.setLocalMap;
            FlowBuilder.set(composerImpl, compositionLocalMap, setLocalMap);
            Integer keyHash = hashCode;
            ComposeSetter setKeyHash = ComposeUiNodeFields.setCompositeKeyHash;
            FlowBuilder.set(composerImpl, keyHash, setKeyHash);
            ComposeUpdater setModifierUpdate = ComposeUiNodeFields.setModifierUpdate;
            FlowBuilder.setUpdate(composerImpl, setModifierUpdate);
            ComposeSetter setModifier = ComposeUiNodeFields.setModifier;
            FlowBuilder.set(composerImpl, materialized, setModifier);
            RecapComposables.gradientBackdrop(animatedGradientPanel, fillMaxSize, 0, 0, composerImpl, 56);
            BiasAlignment topEnd = Alignment.topEnd;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier topEndModifier = boxScope.align(companion, topEnd);
            // The same offset magnitude mirrors the snowflakes: the top-end one moves by (130,
            // -30) and the bottom-start one by (-130, 30), both read through rotation.state, so
            // they share one angle.
            float snowflakeOffset = 130;
            Modifier topSnowflake = GestureModifiers.rotate(ColorScheme.offset(topEndModifier, snowflakeOffset, -30),
                    ((Number) rotation.state.getValue()).floatValue());
            Icon.image(PainterResources.painterResource(R.drawable.img_stats_recap_snowflake_1, 0, composerImpl), null,
                    topSnowflake, null, null, 0.0F, null, composerImpl, 56, 120);
            Modifier bottomSnowflake = GestureModifiers.rotate(
                    ColorScheme.offset(boxScope.align(companion, Alignment.bottomStart), -snowflakeOffset, 30),
                    ((Number) rotation.state.getValue()).floatValue());
            Icon.image(PainterResources.painterResource(R.drawable.img_stats_recap_snowflake_1, 0, composerImpl), null,
                    bottomSnowflake, null, null, 0.0F, null, composerImpl, 56, 120);
            Modifier closeArea = WindowInsetsModifiers.statusBarsPadding(boxScope.align(companion, center), composerImpl, 1);
            AppTheme2.dimens(composerImpl);
            float edgePadding = Dimens.screenEdgePadding;
            AppTheme2.dimens(composerImpl);
            Modifier closeModifier = ImageLoadingRunner.paddingStartTop(edgePadding, Dimens.contentPadding, 0.0F, 0.0F, 12,
                    closeArea);
            long closeColor = ComposeHelpers.accentColor(composerImpl);
            int functionBits = i & 0xe;
            // (i & 0xe) == 4 means function1 was reported changed. The close and explore actions
            // are rebuilt only then or on first composition, each with a different constant first
            // argument to BuilderLambda2.
            int closeChanged = functionBits == 4 ? 1 : 0;
            Object onClose = composerImpl.rememberedValue();
            if (closeChanged != 0 || onClose == composeEmptyKey) {
                onClose = new BuilderLambda2(13, function1);
                composerImpl.updateRememberedValue(onClose);
            }
            // The close button is aligned to the box centre after status-bar padding, then shifted
            // by the start and top padding from Dimens.
            ButtonDefaults.closeButton((Function0) onClose, closeModifier, 0, closeColor, 0L, composerImpl, 0, 20);
            AppTheme2.dimens(composerImpl);
            Modifier columnModifier = androidx.compose.foundation.layout.b.e(boxScope.align(
                    ImageLoadingRunner.horizontalPadding(Dimens.sectionPadding, 0.0F, 2, companion), Alignment.bottomCenter),
                    1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.start,
                    composerImpl, 0);
            int columnHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource columnLocalMap = composerImpl.currentCompositionLocalScope();
            Modifier columnMaterialized = CameraState2.materializeModifierScoped(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, columnPolicy, setMeasurePolicy);
            FlowBuilder.set(composerImpl, columnLocalMap, setLocalMap);
            ComposeHelpers.applyKeyHash(columnHashCode, composerImpl, setKeyHash, composerImpl, setModifierUpdate);
            FlowBuilder.set(composerImpl, columnMaterialized, setModifier);
            TextComposable.text(SharedFunctions.stringResource(composerImpl, R.string.recap_preview_title), null,
                    ComposerGroups.onBackgroundColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(TypographyProvider.typography(composerImpl).headline, 0L, SpecBuilders.sp(50),
                            FontWeight.heavy, null, 0L, 0, 0L, null, null, 16777209),
                    composerImpl, 0, 0, 131066);
            Modifier yearModifier = ColorScheme.offsetDefault(-(float) 10, 0.0F, 2, companion);
            Icon.image(PainterResources.painterResource(R.drawable.img_flight_recap_year, 0, composerImpl), null,
                    yearModifier, null, ContentScales.fit, 0.0F, null, composerImpl, 25016, 104);
            AppTheme2.dimens(composerImpl);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(companion, Dimens.compactSpacing));
            Modifier buttonSize = androidx.compose.foundation.layout.b.r(
                    androidx.compose.foundation.layout.b.g(companion, ButtonSizes.height), 250);
            ColorScheme.shapes(composerImpl);
            Modifier buttonBackground = Backgrounds.background(BaseHandle.clip(buttonSize, AppShapes.pill),
                    Colors.fromArgb(4284364162L), shape);
            int exploreChanged = functionBits == 4 ? 1 : 0;
            Object onExplore = composerImpl.rememberedValue();
            if (exploreChanged != 0 || onExplore == composeEmptyKey) {
                onExplore = new BuilderLambda2(14, function1);
                composerImpl.updateRememberedValue(onExplore);
            }
            Modifier clickableButton = GestureModifiers.clickable(buttonBackground, false, null, null,
                    (Function0) onExplore, composerImpl, 0, 31);
            AppTheme2.dimens(composerImpl);
            Modifier buttonModifier = ImageLoadingRunner.horizontalPadding(Dimens.buttonPadding, 0.0F, 2, clickableButton);
            MeasurePolicy buttonPolicy = BoxMeasurePolicy2.boxMeasurePolicy(center, false);
            int buttonHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource buttonLocalMap = composerImpl.currentCompositionLocalScope();
            Modifier buttonMaterialized = CameraState2.materializeModifierScoped(composerImpl, buttonModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, buttonPolicy, setMeasurePolicy);
            FlowBuilder.set(composerImpl, buttonLocalMap, setLocalMap);
            ComposeHelpers.applyKeyHash(buttonHashCode, composerImpl, setKeyHash, composerImpl, setModifierUpdate);
            FlowBuilder.set(composerImpl, buttonMaterialized, setModifier);
            TextComposable.text("Explore", boxScope.align(companion, Alignment.centerStart),
                    ComposerGroups.onBackgroundColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyProvider.typography(composerImpl).button, composerImpl, 6, 0, 131064);
            Modifier arrowModifier = GestureModifiers.rotate(boxScope.align(companion, Alignment.centerEnd), 180.0F);
            Painter arrowPainter = PainterResources.painterResource(R.drawable.ic_svg_arrow_back, 0, composerImpl);
            long arrowTint = AppColors.colors(composerImpl).icons().tint();
            Icon.image(arrowPainter, null, arrowModifier, null, null, 0.0F, new BlendModeColorFilter2(5, arrowTint),
                    composerImpl, 56, 56);
            // Closes the three nested nodes, the inner button box, the column and the outer box,
            // which were opened with startNode above. Adding or removing a node means adjusting
            // this count.
            ComposeScope.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSwitchUpdate(changed, 0, modifier, function1));
        }
    }

    /**
     * Routes holder.state to one of two renderers. ProgressState goes to progressContent with a
     * remembered action wrapping function1; ErrorState or NoOpCache goes to StateContent; any
     * other state throws. The modifier argument is not used for the layout, and
     * ModifierCompanion.INSTANCE is passed on instead.
     */
    public static final void ContentSwitch(ContentStateHolder holder, Function1 function1, Modifier modifier,
            ScrollState scrollState, Composer composer, int changed, int defaults) {
        ContentSlot slot = holder.slot;
        ContentState state = holder.state;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2094682269);
        int n2;
        if ((changed & 6) == 0) {
            n2 = (composerImpl.changed(holder) ? 4 : 2) | changed;
        } else {
            n2 = changed;
        }

        if ((changed & 48) == 0) {
            n2 |= (composerImpl.changedInstance(function1) ? 32 : 16);
        }

        // 0x180 writes 3 into the modifier's group (bits 7 to 9). When bit 8 of defaults says
        // scrollState was defaulted, 0xd80 also sets that value in the scrollState group (bits 10
        // to 12).
        int dirty = n2 | 0x180;
        int scrollDefault = defaults & 8;
        ScrollState usedScrollState;
        if (scrollDefault != 0) {
            dirty = n2 | 0xd80;
            usedScrollState = scrollState;
        } else if ((changed & 0xc00) == 0) {
            usedScrollState = scrollState;
            dirty |= composerImpl.changedInstance(scrollState) ? 2048 : 1024;
        } else {
            usedScrollState = scrollState;
        }
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // With the default flag set, scrollState is replaced by null before use, so a
            // defaulted scroll state reaches the renderers as null.
            usedScrollState = scrollDefault != 0 ? null : usedScrollState;
            boolean inProgress = state instanceof ProgressState;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (inProgress) {
                composerImpl.startReplaceableGroup(1099926325);
                int functionChanged = (dirty & 0x70) != 32 ? 0 : 1;
                Object onAction = composerImpl.rememberedValue();
                if (functionChanged != 0 || onAction == SharedPool.POOL) {
                    onAction = new BuilderInvoker(19, function1);
                    composerImpl.updateRememberedValue(onAction);
                }
                DefaultPadding.progressContent(slot, (Function0) onAction, companion, usedScrollState, composerImpl,
                        dirty & 0x1f80, 0);
                composerImpl.endGroup(false);
            } else {
                // Example: a NoOpCache state takes this branch and renders through StateContent; a
                // state of a fourth type throws from ComposeScope.noWhenBranch.
                if (!(state instanceof ErrorState) && !(state instanceof NoOpCache)) {
                    throw ComposeScope.noWhenBranch(-1349993860, composerImpl, false);
                }
                composerImpl.startReplaceableGroup(1100272502);
                // dirty << 3 & 0xff80 shifts every group up one place and keeps bits 7 to 15.
                // function1 lands in StateContent's third group, the modifier in the fourth and
                // scrollState in the fifth, while holder's bits fall into the second group and are
                // masked out.
                StateContent(slot, state, function1, usedScrollState, composerImpl, 0xff80 & dirty << 3);
                composerImpl.endGroup(false);
            }
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentSectionUpdate(holder, function1, usedModifier, usedScrollState, changed, defaults, 7));
        }
    }

    /**
     * Places x in the high 32 bits and leaves the low 32 bits zero; & binds tighter than |, so the
     * low part is 0 & mask. Example: x = 3 gives 0x0000000300000000.
     */
    public static final long packX(int x) {
        return (long) x << 32 | 0 & 0xffffffffL;
    }

    /**
     * Works like BundleScreen but for ArgumentsHolder with FlightsSummary.screenContent. The
     * remembered factory, a BundleValueSupplier, is rebuilt whenever arguments is a different
     * instance.
     */
    public static final void ArgsScreen(String destination, Bundle arguments, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1444555019);
        int i;
        if ((changed & 6) == 0) {
            i = (composerImpl.changed(destination) ? 4 : 2) | changed;
        } else {
            i = changed;
        }

        if ((changed & 48) == 0) {
            i |= (composerImpl.changedInstance(arguments) ? 32 : 16);
        }

        if (composerImpl.shouldExecute((i & 0x13) != 18, i & 1)) {
            TypeDescriptor type = ReflectionTypeFactory.reflection.getType(ArgumentsHolder.class);
            boolean argumentsChanged = composerImpl.changedInstance(arguments);
            Object factory = composerImpl.rememberedValue();
            if (argumentsChanged || factory == SharedPool.POOL) {
                factory = new BundleValueSupplier(12, arguments);
                composerImpl.updateRememberedValue(factory);
            }
            CoroutineUtils2.viewModelScreen(destination, type, null, (Function0) factory, null,
                    FlightsSummary.screenContent, composerImpl, i & 0xe | 0x30000, 20);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenArgsUpdate(destination, arguments, changed, 18));
        }
    }

    /**
     * Picks the renderer by the runtime type of variantBase: VariantList, VariantBox or
     * VariantItem, in that order. Any other subtype throws. Each branch runs in its own
     * replaceable group with a distinct key, so switching type discards the previous branch's
     * slots.
     */
    public static final void RenderVariant(VariantBase variantBase, Function1 function1, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1330216320);
        int dirty = (composerImpl.changed(variantBase) ? 4 : 2) | changed | (composerImpl.changedInstance(function1) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (variantBase instanceof VariantList) {
                composerImpl.startReplaceableGroup(-1188587570);
                // dirty & 0x3fe forwards the three argument groups, bits 1 to 9, unchanged,
                // because every renderer takes the same three arguments in the same order.
                RenderOption.variantList((VariantList) variantBase, function1, modifier, composerImpl, dirty & 0x3fe);
                composerImpl.endGroup(false);
            } else if (variantBase instanceof VariantBox) {
                composerImpl.startReplaceableGroup(-1188386256);
                BaseValue.variantBox((VariantBox) variantBase, function1, modifier, composerImpl, dirty & 0x3fe);
                composerImpl.endGroup(false);
            } else {
                if (!(variantBase instanceof VariantItem)) {
                    throw ComposeScope.noWhenBranch(-1562363983, composerImpl, false);
                }
                composerImpl.startReplaceableGroup(-1188187887);
                ItemListContent3.variantItem((VariantItem) variantBase, function1, modifier, composerImpl, dirty & 0x3fe);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderVariantUpdate(variantBase, function1, modifier, changed, 7));
        }
    }

    /**
     * Opens the OnboardingSurveyViewModel screen with no factory. arguments is not read during
     * composition and is only handed to the restart lambda.
     */
    public static final void PlaceholderScreen(String destination, Bundle arguments, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(634280899);
        int i;
        if ((changed & 6) == 0) {
            i = (composerImpl.changed(destination) ? 4 : 2) | changed;
        } else {
            i = changed;
        }

        // Only destination's group is checked: (i & 3) != 2 is false just when bit 0 is clear and
        // destination is marked same.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            CoroutineUtils2.viewModelScreen(destination,
                    ReflectionTypeFactory.reflection.getType(OnboardingSurveyViewModel.class), null, null, null,
                    ContentLayout.screenContent, composerImpl, i & 0xe | 0x30000, 28);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenArgsUpdate(destination, arguments, changed, 25));
        }
    }

    /**
     * Composes a polygon annotation node into the map's composition. It requires the applier to be
     * a MapViewWrapper and throws IllegalStateException otherwise. Two remembered states, the node
     * and its draw state, start as null and are handed to the node factory, which can fill them
     * in. Once both are set, each composition copies the layer's sort flag into the node settings
     * and applies the layer state to the draw state.
     */
    public static final void PolygonAnnotationLayer(List list, FillLayerStyles fillLayerStyles, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1348237916);
        NodeApplier applier = composerImpl.applier;
        boolean isMapApplier = applier instanceof MapViewWrapper;
        AnnotationSettings settings = null;
        MapViewWrapper mapApplier;
        if (isMapApplier) {
            mapApplier = (MapViewWrapper) applier;
        } else {
            mapApplier = null;
        }
        if (mapApplier == null) {
            throw new IllegalStateException("Illegal use of PolygonAnnotation inside unsupported composable function");
        }
        // Each remembered value sits in its own cached group with the same key. Their order, node
        // state then draw state then coroutine scope, must stay fixed across compositions.
        composerImpl.startCachedGroup(-492369756);
        Object nodeValue = composerImpl.rememberedValue();
        ComposeEmptyKey composeEmptyKey = SharedPool.POOL;
        if (nodeValue == composeEmptyKey) {
            nodeValue = FlowBuilder.mutableStateOf(null);
            composerImpl.updateRememberedValue(nodeValue);
        }
        composerImpl.endGroup(false);
        ValueSetter nodeState = (ValueSetter) nodeValue;
        composerImpl.startCachedGroup(-492369756);
        Object drawValue = composerImpl.rememberedValue();
        if (drawValue == composeEmptyKey) {
            drawValue = FlowBuilder.mutableStateOf(null);
            composerImpl.updateRememberedValue(drawValue);
        }
        composerImpl.endGroup(false);
        ValueSetter drawState = (ValueSetter) drawValue;
        composerImpl.startCachedGroup(773894976);
        composerImpl.startCachedGroup(-492369756);
        Object scopeValue = composerImpl.rememberedValue();
        if (scopeValue == composeEmptyKey) {
            // The coroutine scope is remembered once, through a holder that is kept in the slot,
            // and the scope inside it is passed to the node factory.
            CoroutineScopeHolder rememberedScope = LaunchedEffect.rememberScope(kotlin.coroutines.h.a, composerImpl);
            androidx.compose.runtime.b canceller = new androidx.compose.runtime.b(rememberedScope);
            composerImpl.updateRememberedValue(canceller);
            scopeValue = canceller;
        }
        composerImpl.endGroup(false);
        CoroutineScopeHolder coroutineScope = ((androidx.compose.runtime.b) scopeValue).a;
        composerImpl.endGroup(false);
        // The factory captures mapApplier, list, fillLayerStyles, the scope and both states. Once
        // the node exists, later changes to list reach it through the setAnnotations updater, not
        // through the factory.
        PolygonNodeFactory nodeFactory = new PolygonNodeFactory(mapApplier, list, fillLayerStyles, coroutineScope,
                drawState, nodeState, 0);
        composerImpl.startCachedGroup(-548224868);
        if (!isMapApplier) {
            AppTheme2.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        // setNodeValue applies setAnnotations to the node with the current list.
        FlowBuilder.setNodeValue(composerImpl, list, PolygonUpdaters.setAnnotations);
        composerImpl.startCachedGroup(-1031921245);
        composerImpl.recordKey(2274391, fillLayerStyles);
        // Styles are applied only after the node state holds a node. On the first composition it
        // is usually still null, and the styles then apply on a later pass.
        PolygonAnnotationNode node = (PolygonAnnotationNode) nodeState.getValue();
        if (node != null) {
            fillLayerStyles.applyTo(node, composerImpl, 8);
        }
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        composerImpl.endGroup(true);
        composerImpl.endGroup(false);
        StateValue layerState = fillLayerStyles.state;
        StateValue currentLayerState = fillLayerStyles.state;
        // The recorded key combines the layer state, draw state and node. A change in any of them
        // changes the key for the code that follows.
        composerImpl.recordKey(-1830264264, composerImpl.combine(
                composerImpl.combine((PolygonLayerState) layerState.getValue(), (PolygonDrawState) drawState.getValue()),
                (PolygonAnnotationNode) nodeState.getValue()));
        // Both states must be non-null. The sort flag is read from the layer's sortState into
        // settings.sorted before the layer state is applied to the draw state.
        if ((PolygonDrawState) drawState.getValue() != null && (PolygonAnnotationNode) nodeState.getValue() != null) {
            PolygonAnnotationNode currentNode = (PolygonAnnotationNode) nodeState.getValue();
            if (currentNode != null) {
                settings = currentNode.settings;
            }
            if (settings != null) {
                settings.sorted = (Boolean) ((PolygonLayerState) currentLayerState.getValue()).sortState.getValue();
            }
            PolygonDrawState currentDraw = (PolygonDrawState) drawState.getValue();
            if (currentDraw != null) {
                ((PolygonLayerState) currentLayerState.getValue()).apply(currentDraw, composerImpl, 8);
            }
        }
        composerImpl.endGroup(false);
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new ScopeRecompute(changed, 11, list, fillLayerStyles));
    }

    /**
     * Plays the quick_scan_placeholder Lottie composition from raw resources. Its progress comes
     * from animateComposition, and a launched effect keyed on the lifecycle owner runs with that
     * progress.
     */
    public static final void QuickScanPlaceholder(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-778696096);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            CompositionResult compositionResult = RenderOption.rememberRawComposition(
                    new RawResource(R.raw.quick_scan_placeholder), composerImpl);
            LottieAlignment progress = LottieAnimations.animateComposition((LottieClip) compositionResult.getValue(),
                    composerImpl, 958);
            // The lifecycle owner comes from the composition local, so the effect restarts when a
            // different owner is provided or the progress object changes.
            LifecycleOwnerHandle lifecycleOwner = (LifecycleOwnerHandle) composerImpl.consume(
                    CompositionLocals.localLifecycleOwner);
            boolean effectChanged = composerImpl.changed(progress) | composerImpl.changedInstance(lifecycleOwner);
            Object effect = composerImpl.rememberedValue();
            ComposeEmptyKey composeEmptyKey = SharedPool.POOL;
            if (effectChanged || effect == composeEmptyKey) {
                effect = new ActionRowUpdate(progress, lifecycleOwner, null, 7);
                composerImpl.updateRememberedValue(effect);
            }
            // launchedEffect is keyed on lifecycleOwner, and the remembered block also captures
            // progress.
            LaunchedEffect.launchedEffect(composerImpl, lifecycleOwner, (Function2) effect);
            LottieClip clip = (LottieClip) compositionResult.getValue();
            boolean progressChanged = composerImpl.changed(progress);
            Object progressProvider = composerImpl.rememberedValue();
            if (progressChanged || progressProvider == composeEmptyKey) {
                progressProvider = new ProgressProvider(progress, 0);
                composerImpl.updateRememberedValue(progressProvider);
            }
            // dirty << 6 & 0x380 moves modifier's change bits from the first group to the third,
            // where lottieAnimation takes its modifier.
            UiHelpers.lottieAnimation(clip, (Function0) progressProvider, modifier, false, false, false, false, 0, false,
                    null, null, false, false, null, 0, false, composerImpl, dirty << 6 & 0x380, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QuickScanUpdate(modifier, changed, 21));
        }
    }

    /**
     * Shows item inside a clickable card clipped to AppShapes.card. A click invokes a remembered
     * action wrapping function1, and the card content is a remembered lambda of item and
     * function1.
     */
    public static final void ActionRow(ActionItem item, Function1 function1, Modifier modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2042975103);
        // 0x180 marks the modifier group as constant without asking the composer, since the card
        // uses ModifierCompanion.INSTANCE and the restart lambda is given that same value.
        int dirty = (composerImpl.changed(item) ? 4 : 2) | changed | (composerImpl.changedInstance(function1) ? 32 : 16)
                | 0x180;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ColorScheme.shapes(composerImpl);
            RoundedShape shape = AppShapes.card;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier clipped = BaseHandle.clip(companion, shape);
            int functionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onClick = composerImpl.rememberedValue();
            if (functionChanged != 0 || onClick == SharedPool.POOL) {
                onClick = new ItemListUpdate(18, function1);
                composerImpl.updateRememberedValue(onClick);
            }
            Cards.clickableCard((Function0) onClick, clipped, null,
                    ComposableLambdas.rememberLambda(-789629947, new ComposableLambdaWrapper5(25, item, function1),
                            composerImpl),
                    composerImpl, 3072, 4);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRowUpdate2(item, function1, usedModifier, changed, 5));
        }
    }

    /**
     * Builds a box holding the card content for cardState.header, plus a footer card placed below
     * the status bar. All five callbacks and the slot lambdas wrap function1 and differ only in
     * the constant passed with it.
     */
    public static final void ActionCard(ActionCardState cardState, Function1 function1, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-93834214);
        int dirty = changed | (composerImpl.changed(cardState) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier boxModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            MeasurePolicy measurePolicy = BoxMeasurePolicy2.boxMeasurePolicy(Alignment.center, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource compositionLocalMap = composerImpl.currentCompositionLocalScope();
            Modifier materialized = CameraState2.materializeModifierScoped(composerImpl, boxModifier);
            ComposeNodeFactory constructor = ComposeUiNodeFields.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(composerImpl, compositionLocalMap, ComposeUiNodeFields.setLocalMap);
            FlowBuilder.set(composerImpl, hashCode, ComposeUiNodeFields.setCompositeKeyHash);
            FlowBuilder.setUpdate(composerImpl, ComposeUiNodeFields.setModifierUpdate);
            FlowBuilder.set(composerImpl, materialized, ComposeUiNodeFields.setModifier);
            // The four ActionCallback slots are read one after another. Each is rebuilt only when
            // function1's group is 32 (changed), so their order must stay stable between
            // compositions.
            HeaderState header = cardState.header;
            int functionBits = dirty & 0x70;
            int firstChanged = functionBits == 32 ? 1 : 0;
            Object first = composerImpl.rememberedValue();
            ComposeEmptyKey composeEmptyKey = SharedPool.POOL;
            if (firstChanged != 0 || first == composeEmptyKey) {
                first = new ActionCallback(2, function1);
                composerImpl.updateRememberedValue(first);
            }
            Function0 firstAction = (Function0) first;
            int secondChanged = functionBits == 32 ? 1 : 0;
            Object second = composerImpl.rememberedValue();
            if (secondChanged != 0 || second == composeEmptyKey) {
                second = new ActionCallback(7, function1);
                composerImpl.updateRememberedValue(second);
            }
            Function0 secondAction = (Function0) second;
            int thirdChanged = functionBits == 32 ? 1 : 0;
            Object third = composerImpl.rememberedValue();
            if (thirdChanged != 0 || third == composeEmptyKey) {
                third = new ActionCallback(8, function1);
                composerImpl.updateRememberedValue(third);
            }
            Function0 thirdAction = (Function0) third;
            int fourthChanged = functionBits == 32 ? 1 : 0;
            Object fourth = composerImpl.rememberedValue();
            if (fourthChanged != 0 || fourth == composeEmptyKey) {
                fourth = new ActionCallback(9, function1);
                composerImpl.updateRememberedValue(fourth);
            }
            // Three slot lambdas are remembered under distinct keys. Two CardSlot instances share
            // cardState and function1 and differ in their last argument, 0 or 1.
            ActionCards.cardContent(header, null, firstAction, secondAction, thirdAction, (Function0) fourth,
                    ComposableLambdas.rememberLambda(148337414, new CardSlot(cardState, function1, 0), composerImpl),
                    ComposableLambdas.rememberLambda(-879528755, new CardActionSlot(10, function1), composerImpl),
                    ComposableLambdas.rememberLambda(665338141, new CardSlot(cardState, function1, 1), composerImpl),
                    composerImpl, 114819072, 2);
            Modifier footerArea = WindowInsetsModifiers.statusBarsPadding(ModifierCompanion.INSTANCE, composerImpl, 1);
            AppTheme2.dimens(composerImpl);
            float contentPadding = Dimens.contentPadding;
            AppTheme2.dimens(composerImpl);
            Modifier footerModifier = ImageLoadingRunner.paddingStartTop(contentPadding, contentPadding, 0.0F, 0.0F, 12,
                    footerArea);
            FooterState footer = cardState.footer;
            int footerChanged = functionBits == 32 ? 1 : 0;
            Object onFooter = composerImpl.rememberedValue();
            if (footerChanged != 0 || onFooter == composeEmptyKey) {
                onFooter = new ActionCallback(10, function1);
                composerImpl.updateRememberedValue(onFooter);
            }
            RecapComposables.footerCard(footer, (Function0) onFooter, footerModifier, composerImpl, 0);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRowUpdate2(cardState, function1, modifier, changed, 14));
        }
    }

    /**
     * Lays out a column: a spacer, a centred subtitle, a sign-in button with a customised style,
     * another spacer, and an underlined privacy link. Both the button and the link call
     * onButtonPressed through remembered ActionCallback actions with different constants.
     */
    public static final void SignInFooter(SignInState state, Function1 onButtonPressed, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-609372786);
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onButtonPressed) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.start,
                    composerImpl, 0);
            int key = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource localScope = composerImpl.currentCompositionLocalScope();
            Modifier materialized = CameraState2.materializeModifierScoped(composerImpl, modifier);
            ComposeNodeFactory constructor = ComposeUiNodeFields.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(composerImpl, localScope, ComposeUiNodeFields.setLocalMap);
            FlowBuilder.set(composerImpl, key, ComposeUiNodeFields.setCompositeKeyHash);
            FlowBuilder.setUpdate(composerImpl, ComposeUiNodeFields.setModifierUpdate);
            FlowBuilder.set(composerImpl, materialized, ComposeUiNodeFields.setModifier);
            AppTheme2.dimens(composerImpl);
            float mediumSpacing = Dimens.contentPadding;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(companion, mediumSpacing));
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            SpacingModifier subtitleModifier = new SpacingModifier(centerHorizontally);
            String subtitle = SharedFunctions.stringResource(composerImpl, R.string.sign_in_options_subtitle);
            long textColor = ComposerGroups.secondaryTextColor(composerImpl);
            TextStyle textStyle = TypographyProvider.typography(composerImpl).subtitle;
            TextComposable.text(subtitle, subtitleModifier, textColor, null, 0L, null, 0L, null, new ProgressBlock(3), 0L,
                    0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 130040);
            AppTheme2.dimens(composerImpl);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(companion, Dimens.optionSpacing));
            ButtonStyle resolvedStyle = ThemeSpecFactory.resolve(
                    AppButtonColors.copy(ThemeSpecFactory.defaults(composerImpl), null, null, null, 0L, null, 63),
                    composerImpl, 6);
            TextStyleInfo textStyleInfo = TextStyleInfo.StartOfText;
            ButtonStyle buttonStyle = ButtonStyle.copy(resolvedStyle, 0.0F, 15);
            int functionBits = dirty & 0x70;
            // The sign-in and link actions are rebuilt only when onButtonPressed's group is 32
            // (changed), or on first composition.
            int signInChanged = functionBits == 32 ? 1 : 0;
            Object onSignIn = composerImpl.rememberedValue();
            ComposeEmptyKey composeEmptyKey = SharedPool.POOL;
            if (signInChanged != 0 || onSignIn == composeEmptyKey) {
                onSignIn = new ActionCallback(4, onButtonPressed);
                composerImpl.updateRememberedValue(onSignIn);
            }
            BaseHandle.signInButton(state, (Function0) onSignIn, null, buttonStyle, 0.0F, composerImpl, dirty & 0xe, 20);
            AppTheme2.dimens(composerImpl);
            float itemSpacing = Dimens.itemSpacing;
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(companion, itemSpacing));
            SpacingModifier linkAlignment = new SpacingModifier(centerHorizontally);
            ColorScheme.shapes(composerImpl);
            Modifier clippedLink = BaseHandle.clip(linkAlignment, AppShapes.small);
            int linkChanged = functionBits == 32 ? 1 : 0;
            Object onLink = composerImpl.rememberedValue();
            if (linkChanged != 0 || onLink == composeEmptyKey) {
                onLink = new ActionCallback(5, onButtonPressed);
                composerImpl.updateRememberedValue(onLink);
            }
            Modifier clickableLink = GestureModifiers.clickable(clippedLink, false, null, null, (Function0) onLink,
                    composerImpl, 0, 31);
            AppTheme2.dimens(composerImpl);
            AppTheme2.dimens(composerImpl);
            Modifier paddedLink = ImageLoadingRunner.paddingSymmetric(clickableLink, Dimens.linkPadding, itemSpacing);
            String linkLabel = SharedFunctions.stringResource(composerImpl, R.string.common_privacy_and_terms);
            long linkColor = ComposerGroups.primaryTextColor(composerImpl);
            TextStyle linkStyle = TypographyProvider.typography(composerImpl).footnote;
            ProgressBlock textAlign = new ProgressBlock(3);
            TextComposable.text(linkLabel, paddedLink, linkColor, null, 0L, null, 0L, TextDecorations.underline, textAlign,
                    0L, 0, false, 0, 0, null, linkStyle, composerImpl, 805306368, 0, 129528);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SignInFooterUpdate(state, onButtonPressed, modifier, changed, 2));
        }
    }

    /**
     * Draws a clickable circular icon with iconRes tinted with ComposerGroups.iconTint. modifier
     * is optional through bit 4 of defaults, in which case ModifierCompanion.INSTANCE is used and
     * also handed to the restart lambda.
     */
    public static final void IconButton(int iconRes, Function0 function0, Modifier modifier, Composer composer,
            int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(634864021);
        int n2 = changed | (composerImpl.changed(iconRes) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16);
        // When modifier is defaulted, 0x180 marks its group constant instead of asking the
        // composer.
        int modifierDefault = defaults & 4;
        int dirty;
        if (modifierDefault != 0) {
            dirty = n2 | 0x180;
        } else {
            dirty = n2 | (composerImpl.changed(modifier) ? 256 : 128);
        }
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                usedModifier = ModifierCompanion.INSTANCE;
            } else {
                usedModifier = modifier;
            }
            Modifier clickable = GestureModifiers.clickable(BaseHandle.clip(usedModifier, CircleShapes.circle), false, null,
                    null, function0, composerImpl, dirty << 15 & 0x380000, 31);
            AppTheme2.dimens(composerImpl);
            Modifier iconModifier = ImageLoadingRunner.padding(clickable, Dimens.iconPadding);
            // dirty & 0xe forwards iconRes's change bits to painterResource, whose first argument
            // is the same resource id.
            Painter painter = PainterResources.painterResource(iconRes, dirty & 0xe, composerImpl);
            long tint = ComposerGroups.iconTint(composerImpl);
            Icon.image(painter, null, iconModifier, null, null, 0.0F, new BlendModeColorFilter2(5, tint), composerImpl, 56,
                    56);
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconButtonUpdate(iconRes, function0, usedModifier, changed, defaults));
        }
    }

    /**
     * Concatenates the method name, its parameter types rendered by Comparators.classToKotlin and
     * joined with no separator between "(" and ")", and ClassFileNames.descriptorOf of the return
     * type. Two overloads with different parameter types therefore give different strings.
     */
    public static final String describeMethod(Method method) {
        return method.getName()
                + IntArrays.joinToString(method.getParameterTypes(), "", "(", ")", Comparators.classToKotlin, 24)
                + ClassFileNames.descriptorOf(method.getReturnType());
    }

    /**
     * Throws IllegalStateException unless valueEncoder is an UpdateListener. The message ends with
     * the encoder's class name as rendered by appendClassName. A null valueEncoder throws
     * NullPointerException at getClass.
     */
    public static final void requireJsonEncoder(ValueEncoder valueEncoder) {
        if ((valueEncoder instanceof UpdateListener ? (UpdateListener) valueEncoder : null) == null) {
            StringBuilder builder = new StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
            Class encoderClass = valueEncoder.getClass();
            String message = ResourceAndStringUtils.appendClassName(ReflectionTypeFactory.reflection, encoderClass, builder);
            throw new IllegalStateException(message);
        }
    }

    /**
     * Returns decoder cast to JsonDecoderAdapter, or throws IllegalStateException naming the
     * actual class. The cast is never null on return.
     */
    public static final JsonDecoderAdapter requireJsonDecoder(Decoder decoder) {
        JsonDecoderAdapter jsonDecoderAdapter;
        if (decoder instanceof JsonDecoderAdapter) {
            jsonDecoderAdapter = (JsonDecoderAdapter) decoder;
        } else {
            jsonDecoderAdapter = null;
        }
        if (jsonDecoderAdapter == null) {
            StringBuilder builder = new StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
            Class decoderClass = decoder.getClass();
            String message = ResourceAndStringUtils.appendClassName(ReflectionTypeFactory.reflection, decoderClass, builder);
            throw new IllegalStateException(message);
        }
        return jsonDecoderAdapter;
    }

    /**
     * Tests existence, kind and permissions of file itself. Each branch returns
     * withParentDiagnostics(file, e) with unchanged arguments, so the result is what that method
     * gives, which is buildFileError's exception.
     */
    public static IOException withFileDiagnostics(File file, IOException e) {
        if (file.exists()) {
            if (file.isFile()) {
                if (file.canRead()) {
                    if (file.canWrite()) {
                        return withParentDiagnostics(file, e);
                    }
                    return withParentDiagnostics(file, e);
                }
                if (file.canWrite()) {
                    return withParentDiagnostics(file, e);
                }
                return withParentDiagnostics(file, e);
            }
            if (file.canRead()) {
                if (file.canWrite()) {
                    return withParentDiagnostics(file, e);
                }
                return withParentDiagnostics(file, e);
            }
            if (file.canWrite()) {
                return withParentDiagnostics(file, e);
            }
            return withParentDiagnostics(file, e);
        }
        return withParentDiagnostics(file, e);
    }

    /**
     * The message starts with "Inoperable file:" and adds the canonical path and the free space of
     * the file's partition. getFreeSpace returns 0 for a path that names no partition. e is kept
     * as the cause of the new exception.
     */
    public static IOException buildFileError(File file, IOException e) {
        StringBuilder stringBuilder = new StringBuilder("Inoperable file:");
        // getCanonicalPath can throw IOException on a file-system query. The message then carries
        // a fixed note instead, and the outer exception is still built.
        try {
            stringBuilder.append(" canonical[" + file.getCanonicalPath() + "] freeSpace[" + file.getFreeSpace() + "]");
        } catch (IOException metadataError) {
            stringBuilder.append(" failed to attach additional metadata");
        }
        String message = stringBuilder.toString();
        return new IOException(message, e);
    }

    /**
     * Steps backward once and returns that value only if a second step back from it also exists.
     * -1 means no step in either case. Example: if stepBackward(5) = 4 and stepBackward(4) = 3,
     * then encodeValue(5) = 4; if stepBackward(4) = -1, the result is -1.
     */
    @Override
    public int encodeValue(int value) {
        int previous = stepBackward(value);
        if (previous == -1) {
            return -1;
        }
        if (stepBackward(previous) == -1) {
            return -1;
        }
        return previous;
    }

    /**
     * The mirror of encodeValue using stepForward: it returns the next value only when one more
     * step forward from it also exists, otherwise -1.
     */
    @Override
    public int decodeValue(int value) {
        int next = stepForward(value);
        if (next == -1) {
            return -1;
        }
        if (stepForward(next) == -1) {
            return -1;
        }
        return next;
    }

    /**
     * A single forward step with no look-ahead, so this can return a value for which decodeValue
     * would give -1.
     */
    @Override
    public int normalizeValue(int value) {
        return stepForward(value);
    }

    @Override
    public int denormalizeValue(int value) {
        return stepBackward(value);
    }

    /**
     * The abstract members below are left to subclasses. Of them, this class itself calls only
     * stepBackward and stepForward.
     */
    public abstract int measureLeadingSpace(ViewGroup.MarginLayoutParams layoutParams);

    public abstract float fractionForIndex(int index);

    public abstract int measureTrailingSpace(ViewGroup.MarginLayoutParams layoutParams);

    public abstract int getCurrentPosition();

    public abstract int getLeadingOffset();

    public abstract int getMainAxisSize();

    public abstract int getScrollRange();

    public abstract int getViewOffset(View view);

    public abstract int getParentOffset(CoordinatorLayout coordinatorLayout);

    public abstract int getTrailingOffset();

    public abstract boolean isFlingableVelocity(float velocity);

    public abstract boolean isViewDraggable(View view);

    public abstract boolean isWithinBounds(float x, float y);

    /**
     * Must return -1 when no earlier value exists, because encodeValue and denormalizeValue treat
     * -1 as "none".
     */
    public abstract int stepBackward(int value);

    /**
     * Must return -1 when no later value exists, because decodeValue and normalizeValue treat -1
     * as "none".
     */
    public abstract int stepForward(int value);

    public abstract boolean canSettleView(View view, float velocity);

    public abstract void setLeadingSpace(ViewGroup.MarginLayoutParams layoutParams, int space);

    public abstract void setLeadingAndTrailingSpace(ViewGroup.MarginLayoutParams layoutParams, int leading, int trailing);
}
