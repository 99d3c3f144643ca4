/*
 * Adapts three source types to ResourceDecoder, choosing the behaviour from the kind passed to the
 * constructor: 0 wraps a File, 1 wraps a Bitmap, and any other value treats the input as a
 * Drawable. decode builds the matching resource wrapper, and handles accepts every input of the
 * expected type.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class DecoderAdapter implements ResourceDecoder {

    public final int kind;

    public DecoderAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, Options options) {
        // The requested width, height and options are not read; the result depends only on kind
        // and the object's type, and a mismatched object fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                return new SourceResource(file);
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                return new SourceResource(bitmap);
            default:
                Drawable drawable = (Drawable) obj;
                // A null Drawable yields no resource instead of a wrapper around null.
                if (drawable != null) {
                    return new DrawableResource(drawable, 1);
                }
                return null;
        }
    }

    @Override
    public final boolean handles(Object obj, Options options) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                break;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                break;
            default:
                Drawable drawable = (Drawable) obj;
                break;
        }
        // The casts above only check the type; any object of the right type, including null, is
        // reported as handled.
        return true;
    }
}
