/*
 * Decodes a JPX (JPEG 2000) stream into raw RGB bytes for a pdfbox filter. decodeImage copies the
 * filter parameters into a fresh ItemData, has decodeJpx decode the stream into a Bitmap and
 * record its size in that ItemData, then writes every pixel as three bytes in row-major order. Any
 * failure in decodeJpx, including the missing-decoder case, propagates unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import com.gemalto.jp2.JP2Decoder;
import com.tom_roush.pdfbox.filter.MissingImageReaderException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class JpxImageDecoder extends StreamFilter {
    @Override
    public final RepositoryHolder decode(InputStream input, OutputStream output, FilterParameters parameters, int index) throws IOException {
        return this.decodeImage(input, output, parameters, index);
    }

    @Override
    public final RepositoryHolder decodeImage(InputStream input, OutputStream output, FilterParameters parameters, int index) throws IOException {
        int pixelCount;
        // The returned holder wraps this ItemData, so callers see the parameters as decodeJpx
        // changed them.
        ItemData itemData = new ItemData();
        RepositoryHolder repositoryHolder = new RepositoryHolder(itemData);
        itemData.addAll(parameters);
        InputStream source = input;
        Bitmap bitmap = JpxImageDecoder.decodeJpx(source, repositoryHolder);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        byte[] chunk = new byte[0xC00];
        int used = 0;
        // Writes the pixels as packed RGB triplets, flushing whenever the chunk is full.
        for(int pixel = 0; true; ++pixel) {
            pixelCount = pixels.length;
            if(pixel >= pixelCount) {
                break;
            }
            // Flushes once fewer than 4 bytes are free: with a 3072-byte chunk this happens when
            // used reaches 3069, so each full write carries 1023 pixels. Alpha is dropped.
            if(used + 3 >= 0xC00) {
                output.write(chunk, 0, used);
                used = 0;
            }
            int color = pixels[pixel];
            byte red = (byte)Color.red(color);
            chunk[used] = red;
            chunk[used + 1] = (byte)Color.green(color);
            chunk[used + 2] = (byte)Color.blue(color);
            used += 3;
        }
        // Writes the remainder; a zero-pixel image writes nothing.
        output.write(chunk, 0, used);
        return repositoryHolder;
    }

    public static Bitmap decodeJpx(InputStream input, RepositoryHolder repositoryHolder) {
        try {
            try {
                // Probing the class first turns a missing JP2 library into
                // MissingImageReaderException instead of a class-loading error at the constructor
                // call.
                Class.forName("com.gemalto.jp2.JP2Decoder");
            }
            catch(ClassNotFoundException unused) {
                throw new MissingImageReaderException("Cannot read JPX image: JP2Android is not installed.");
            }
            Bitmap bitmap = new JP2Decoder(input).decode();
            ItemData itemData = repositoryHolder.repository;
            // Unless the image is marked as a mask, any DECODE entry is removed.
            if(!itemData.getBoolean(SemanticKey.IMAGE_MASK, false)) {
                itemData.removeItem(SemanticKey.DECODE);
            }
            itemData.setInt(SemanticKey.WIDTH, bitmap.getWidth());
            itemData.setInt(SemanticKey.HEIGHT, bitmap.getHeight());
            SemanticKey colorSpaceKey = SemanticKey.COLOR_SPACE;
            if(!itemData.items.containsKey(colorSpaceKey) && Build.VERSION.SDK_INT > 26) {
                bitmap.getColorSpace();
            }
            return bitmap;
        }
        catch(Throwable thrown) {
            // Every throwable, including the MissingImageReaderException above, is rethrown as it
            // is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns: the RuntimeException return type only lets callers write throw
        // sneakyThrow(t), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
