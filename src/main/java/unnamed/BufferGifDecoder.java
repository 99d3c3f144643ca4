/*
 * Decodes a GIF held in a ByteBuffer into an animated drawable resource. handles accepts the
 * buffer only when the animation-disabling option is off and the header parsers detect a GIF.
 * decode borrows a GifHeaderParser from a pool shared by all instances, points it at a read-only
 * view of the buffer, runs decodeGif and returns the parser to the pool afterwards. decodeGif
 * parses the header, picks a bitmap config and a power-of-two sample size, builds a
 * GifFrameDecoder, decodes one frame and wraps the decoder and that frame in a GifDrawable. It
 * returns null when the header has no frames, reports a nonzero status, or the frame comes back
 * null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

public final class BufferGifDecoder implements ResourceDecoder {
    /**
     * Static, so every decoder instance takes parsers from the same pool, which is why decode
     * locks it while taking and resetting a parser.
     */
    public static final GifBufferPool POOL = new GifBufferPool(0);
    public static final GifDecoderFactory FACTORY = new GifDecoderFactory(19);
    public final Context appContext;
    public final ArrayList parsers;
    public final GifDecoderFactory decoderFactory;
    public final UploadHolder bitmapProvider;
    public final GifBufferPool bufferPool;

    public BufferGifDecoder(Context appContext, ArrayList imageHeaderParsers, BitmapPool bitmapPool, ArrayPool bytePool) {
        this.appContext = appContext.getApplicationContext();
        this.parsers = imageHeaderParsers;
        this.decoderFactory = FACTORY;
        this.bitmapProvider = new UploadHolder(1, bitmapPool, bytePool);
        this.bufferPool = POOL;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return !((Boolean) options.get(GifDecodeOptions.DISABLE_ANIMATION)).booleanValue() && UiUtils3.getImageTypeFromBuffer(this.parsers, byteBuffer) == ImageHeaderParser$ImageType.GIF;
    }

    @Override
    public final ValueHolder33 decode(Object obj, int i, int i2, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        GifBufferPool gifBufferPool = this.bufferPool;
        GifHeaderParser headerParser;
        synchronized (gifBufferPool) {
            headerParser = (GifHeaderParser) gifBufferPool.queue.poll();
            if (headerParser == null) {
                headerParser = new GifHeaderParser();
            }
            // A pooled parser still carries the previous GIF's buffer, block bytes, header and
            // block size, so all four are cleared before reuse.
            headerParser.rawData = null;
            Arrays.fill(headerParser.block, (byte) 0);
            headerParser.header = new GifHeader();
            headerParser.blockSize = 0;
            ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
            headerParser.rawData = asReadOnlyBuffer;
            ((Buffer) asReadOnlyBuffer).position(0);
            // GIF stores its multi-byte fields little-endian.
            headerParser.rawData.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decodeGif(byteBuffer, i, i2, headerParser, options);
        } finally {
            // Runs even when decoding throws, so the parser always goes back to the pool.
            this.bufferPool.release(headerParser);
        }
    }

    public final DrawableResource decodeGif(ByteBuffer byteBuffer, int i, int i2, GifHeaderParser headerParser, Options options) {
        int sectionId = Tracing.SECTION_ID;
        SystemClock.elapsedRealtimeNanos();
        try {
            GifHeader header = headerParser.parseHeader();
            if (header.frameCount > 0 && header.status == 0) {
                Bitmap.Config config = options.get(GifDecodeOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
                // The sample size is the largest power of two not above the smaller shrink ratio,
                // and at least 1. A 400x300 GIF for a 100x100 target gives min(3, 4) = 3 and
                // highestOneBit 2. A target larger than the image gives 0, which is clamped to 1.
                // A zero target width or height makes the division throw.
                int min = Math.min(header.height / i2, header.width / i);
                int max = Math.max(1, min == 0 ? 0 : Integer.highestOneBit(min));
                GifDecoderFactory gifDecoderFactory = this.decoderFactory;
                UploadHolder uploadHolder = this.bitmapProvider;
                gifDecoderFactory.getClass();
                GifFrameDecoder gifFrameDecoder = new GifFrameDecoder(uploadHolder, header, byteBuffer, max);
                gifFrameDecoder.setConfig(config);
                gifFrameDecoder.framePointer = (gifFrameDecoder.framePointer + 1) % gifFrameDecoder.header.frameCount;
                Bitmap nextFrame = gifFrameDecoder.getNextFrame();
                if (nextFrame != null) {
                    Glide glide = Glide.get(this.appContext);
                    FrameLoader frameLoader = new FrameLoader(glide, gifFrameDecoder, i, i2, nextFrame);
                    StateHolder stateHolder = new StateHolder(frameLoader, 2);
                    GifDrawable gifDrawable = new GifDrawable(stateHolder);
                    return new DrawableResource(gifDrawable, 0);
                }
                return null;
            }
            return null;
        } finally {
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                SystemClock.elapsedRealtimeNanos();
            }
        }
    }
}
