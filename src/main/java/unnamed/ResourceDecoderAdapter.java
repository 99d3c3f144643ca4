/*
 * Adapts three image sources to one ResourceDecoder interface, with kind choosing the behaviour
 * and deciding how wrapped and extra are cast. Kind 0 wraps another decoder's result in a
 * BitmapDrawableResource built with Resources. Kind 1 loads an android.resource Uri as a drawable
 * and converts it into a bitmap resource using a BitmapPool. Other kinds decode an InputStream
 * through a Downsampler. That stream path borrows an ExceptionRecordingInputStream from a shared
 * pool and puts it back in a finally block, whether decoding succeeds or throws.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ResourceDecoderAdapter implements ResourceDecoder {

    /**
     * 0 and 1 select the first two modes; any other value selects stream decoding, and wrapped and
     * extra must hold the matching types.
     */
    public final int kind;

    // ResourceDecoder                                   (kind == 0)
    // UriResourceLoader                                 (kind == 1)
    // Downsampler                                       (else)
    public final Object wrapped;

    // Resources                                         (kind == 0)
    // BitmapPool                                        (kind == 1)
    // ByteArrayPool                                     (else)
    public final Object extra;

    public ResourceDecoderAdapter(int kind, Object wrapped, Object extra) {
        super();
        this.kind    = kind;
        this.wrapped = wrapped;
        this.extra   = extra;
    }

    @Override
    public ValueHolder33 decode(Object source0, int width, int height, Options options)
            throws IOException
    {
        // decode and handles switch on the same kind, so both apply the same casts to wrapped and
        // extra.
        switch (this.kind) {
            case 0:
                ResourceDecoder          delegate         = (ResourceDecoder) this.wrapped;
                ValueHolder33            delegateHolder   = delegate.decode(source0, width, height, options);
                Resources                resources        = (Resources)       this.extra;
                BitmapDrawableResource result;
                // A null from the delegate is passed on as null instead of being wrapped.
                if (delegateHolder == null) {
                    result = null;
                } else {
                    result                     = new BitmapDrawableResource(resources, delegateHolder);
                }
                return result;

            case 1:
                Uri           uri    = (Uri) source0;

                UriResourceLoader loader = (UriResourceLoader) this.wrapped;
                // The source must be a Uri here; handles accepts only the android.resource scheme
                // for this kind.
                ValueHolder33     loaded = loader.load(uri, options);

                BitmapDrawableResource outResult;
                if (loaded == null) {
                    outResult = null;
                } else {
                    DrawableResource drawableHolder = (DrawableResource) loaded;
                    Drawable         drawable = (Drawable) drawableHolder.get();

                    BitmapPool lBitmapPool = (BitmapPool) this.extra;
                    // Conversion uses the requested width and height and takes bitmaps from the
                    // pool held in extra.
                    outResult = DrawableUtils.toBitmapResource(lBitmapPool, drawable, width, height);
                }
                return outResult;

            default:
                InputStream stream0 = (InputStream) source0;
                ExceptionRecordingInputStream       rec;

                RecyclableBufferedInputStream recyclable;
                boolean          wePooledRecyclable;
                // A stream that is already buffered is used as given; any other stream is wrapped
                // using the byte array pool held in extra.
                if (stream0 instanceof RecyclableBufferedInputStream) {
                    recyclable         = (RecyclableBufferedInputStream) stream0;
                    wePooledRecyclable = false;
                } else {
                    recyclable         = new RecyclableBufferedInputStream(stream0, (ByteArrayPool) this.extra);
                    // Records that this method created the buffered stream, so the finally block
                    // treats only that stream as its own.
                    wePooledRecyclable = true;
                }

                var                               pool = ExceptionRecordingInputStream.POOL;
                ArrayDeque<ExceptionRecordingInputStream> arrayDeque0  = pool;
                // The pool is shared across threads, so polling is done under its lock, and the
                // offer below uses the same lock.
                synchronized (arrayDeque0) {
                    rec = arrayDeque0.poll();
                }

                // An empty pool gives null, so a new recording stream is created.
                if (rec == null) {
                    rec = new ExceptionRecordingInputStream();
                }

                // The recording stream reads from the buffered stream, and the Downsampler reads
                // through the StreamWrapper around the recording stream.
                rec.wrapped               = recyclable;
                StreamWrapper      adapter      = new StreamWrapper(rec);
                // Holds both the buffered stream and the recording stream and is passed to the
                // Downsampler as its final argument.
                JsValueConverter mapper          = new JsValueConverter(1, recyclable, rec);
                try {
                    Downsampler               lDownsampler = (Downsampler) this.wrapped;
                    OwnerSource  imgReader   = new OwnerSource(adapter, lDownsampler.bitmapPool, lDownsampler.arrayPool);
                    return lDownsampler.decode(imgReader, width, height, options, mapper);
                } finally {
                    // Both references are cleared before pooling, so the next borrower starts
                    // without this call's stream or exception.
                    rec.lastException = null;
                    rec.wrapped       = null;

                    ArrayDeque pool1;
                    synchronized (pool1 = ExceptionRecordingInputStream.POOL) {
                        pool1.offer((Object) rec);
                    }
                    // d() is called only on a buffered stream created in this call; a
                    // caller-supplied one is left to its owner.
                    if (wePooledRecyclable) recyclable.d();
                }
        }
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        switch (this.kind) {
            case 0:
                ResourceDecoder lhs0 = (ResourceDecoder)  this.wrapped;
                // Kind 0 leaves the decision to the wrapped decoder.
                return lhs0.handles(source, options);

            case 1:
                Uri     uri     = (Uri) source;
                String scheme = uri.getScheme();
                // Only android.resource Uris are accepted; a null scheme compares unequal and
                // gives false.
                return "android.resource".equals(scheme);

            default:
                InputStream         stream = (InputStream) source;
                // Every stream is accepted without being read.
                return true;
        }
    }

    /**
     * Shortcut for kind 0; unlike the three-argument constructor it takes Resources first and the
     * delegate second.
     */
    public ResourceDecoderAdapter(Resources resources, ResourceDecoder delegate) {
        this.kind    = 0;
        this.extra   = resources;
        this.wrapped = delegate;
    }
}
