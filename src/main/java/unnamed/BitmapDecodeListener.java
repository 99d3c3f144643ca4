/*
 * Configures an Android ImageDecoder once the image header is known, using decode options captured
 * at construction. The header callback first picks a hardware or software allocator through the
 * allocator policy. It then asks for low-RAM decoding when RGB_565 is preferred and attaches a
 * partial-image listener. Next it sets a target size from the size scaler's factor and, when a
 * color space was requested, a target color space.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

public final class BitmapDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final ColorSpace3 colorSpace;
    public final boolean allowHardware;
    public final AllocatorPolicy allocatorPolicy = AllocatorPolicy.create();
    public final PreferredConfig preferredConfig;
    public final int requestedHeight;
    public final int requestedWidth;
    public final SizeScaler sizeScaler;

    /**
     * Width and height may be Integer.MIN_VALUE, which onHeaderDecoded replaces with the source
     * image's own dimension.
     */
    public BitmapDecodeListener(int width, int height, OptionSet options) {
        this.requestedWidth = width;
        this.requestedHeight = height;
        this.preferredConfig = (PreferredConfig) options.getValue(DecodeOptions.PREFERRED_CONFIG);
        this.sizeScaler = (SizeScaler) options.getValue(SizeScaler.KEY);
        OptionKey allowHardwareKey = DecodeOptions.ALLOW_HARDWARE;
        // A missing ALLOW_HARDWARE option counts as false, so the hardware allocator is never
        // offered unless the option is explicitly true.
        this.allowHardware = options.getValue(allowHardwareKey) != null && (Boolean) options.getValue(allowHardwareKey);
        this.colorSpace = (ColorSpace3) options.getValue(DecodeOptions.COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // 1. Allocator Policy
        if (allocatorPolicy.isAllowed(requestedWidth, requestedHeight, allowHardware, false)) {
            // The policy decides from the requested size and the hardware flag; the final false
            // argument is passed unchanged on every call.
            imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        } else {
            imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }

        // 2. Preferred Config
        if (preferredConfig == PreferredConfig.PREFER_RGB_565) {
            // Only PREFER_RGB_565 changes the memory policy; every other preference keeps the
            // decoder's default.
            imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }

        // 3. Partial Image Listener
        imageDecoder.setOnPartialImageListener(new PartialImageListenerImpl());

        // 4. Resize logic
        Size size = imageInfo.getSize();
        // Integer.MIN_VALUE works as "use original", so a request of MIN_VALUE x 300 on a 1200x900
        // image asks the scaler for 1200x300.
        int w = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
        int h = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;

        // The scaler returns one factor that is applied to both axes, so the aspect ratio is kept.
        float factor = sizeScaler.scale(size.getWidth(), size.getHeight(), w, h);

        // Example: for a 4000x3000 source and a factor of 0.25, this gives 1000 and 750, each
        // rounded to the nearest int.
        int targetW = Math.round(size.getWidth() * factor);
        int targetH = Math.round(factor * size.getHeight());

        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
            size.getWidth();
            size.getHeight();
        }

        imageDecoder.setTargetSize(targetW, targetH);

        if (colorSpace != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Display P3 is chosen only when it was requested and the source reports a
                // wide-gamut color space; otherwise sRGB is used.
                boolean cs = colorSpace == ColorSpace3.DISPLAY_P3
                        && imageInfo.getColorSpace() != null
                        && imageInfo.getColorSpace().isWideGamut();
                imageDecoder.setTargetColorSpace(ColorSpace.get(cs
                        ? ColorSpaceHelper.getDisplayP3Space()
                        : ColorSpaceHelper.getSrgbSpace()));
                // Returning here keeps the sRGB-only branch below from overwriting the choice just
                // made.
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpaceHelper.getSrgbSpace()));
            }
        }
    }
}
