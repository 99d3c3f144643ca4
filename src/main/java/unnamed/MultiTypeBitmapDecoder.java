/*
 * One decoder type covering three sources, chosen by kind. For kinds 0 and 1, target is an
 * ImageDownsampler that decodes a ByteBuffer or a ParcelFileDescriptor, wrapped together with the
 * downsampler's parsers and array pool. For any other kind, target is a BitmapPool, and an
 * existing bitmap is wrapped as a resource. canDecode restricts only kind 1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MultiTypeBitmapDecoder implements ResourceDecoder {

    // 0: ByteBuffer source, 1: ParcelFileDescriptor source, otherwise a bitmap holder
    public final int kind;

    /**
     * An ImageDownsampler for kinds 0 and 1 and a BitmapPool otherwise; decode casts it to match.
     */
    public final Object target;

    public MultiTypeBitmapDecoder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ValueHolder33 decode(Object source, int width, int height, Options options) throws IOException {
        switch (this.kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                ImageDownsampler downsampler = (ImageDownsampler) this.target;
                return downsampler.decode(new AuthContext(buffer, downsampler.parsers, downsampler.arrayPool, 28), width, height, options, ImageDownsampler.EMPTY_CALLBACKS);
            }
            case 1: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
                ImageDownsampler downsampler = (ImageDownsampler) this.target;
                return downsampler.decode(new FilterRequest(descriptor, downsampler.parsers, downsampler.arrayPool), width, height, options, ImageDownsampler.EMPTY_CALLBACKS);
            }
            default: {
                Bitmap bitmap = ((BitmapHolder) source).getBitmap();
                return BitmapResources.obtain((BitmapPool) this.target, bitmap);
            }
        }
    }

    @Override
    public final boolean canDecode(Object source, Options options) {
        switch (this.kind) {
            case 1: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
                String manufacturer = Build.MANUFACTURER;
                // files over 512 MB are not decoded on Huawei and Honor devices
                return (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
                        || descriptor.getStatSize() <= 536870912L) && !"robolectric".equals(Build.FINGERPRINT);
            }
            default:
                return true;
        }
    }

}
