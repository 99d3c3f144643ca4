/*
 * The class serves two roles. As a transformer, it rewrites the string reached through input.a.b
 * in one of three ways chosen by variant, then passes the input and the new string to
 * FlowTransformable.b. Its cancel does nothing. The static methods are one-line accessors: they
 * read ColorSpace transfer coefficients or a BitmapFactory option, cast to ImageDecoder.Source, or
 * return ColorSpace.Named constants, each unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;

import java.util.Locale;

public final class ColorSpaceHelper implements Transformer3, ResultNormalizer {
    /**
     * Selects the rewrite: 0 upper-cases, 1 keeps letters and digits, and any other value keeps
     * digits only.
     */
    public final int variant;

    public ColorSpaceHelper(int variant) {
        this.variant = variant;
    }

    @Override
    public FlowTransformable transform(FlowTransformable input) {
        switch (variant) {
            case 0:
                String string = input.a.b;
                // Locale.ROOT makes upper-casing the same under every device locale, so "i"
                // becomes "I" even when the default locale is Turkish.
                Locale locale = Locale.ROOT;
                return FlowTransformable.b(input, string.toUpperCase(locale));
            case 1:
                String string1 = input.a.b;
                StringBuilder builder = new StringBuilder();
                int len = string1.length();
                char ch;
                // Example: "ab-12 c" becomes "ab12c", and an empty string stays empty.
                for (int i = 0; i < len; i++) {
                    ch = string1.charAt(i);
                    if (Character.isLetterOrDigit(ch)) {
                        builder.append(ch);
                    }
                }
                return FlowTransformable.b(input, builder.toString());
            default:
                String string2 = input.a.b;
                StringBuilder builder2 = new StringBuilder();
                int len2 = string2.length();
                char ch2;
                // Character.isDigit also accepts non-ASCII Unicode digits, so "ab-12 c" yields
                // "12" and digits from other scripts are kept as well.
                for (int i = 0; i < len2; i++) {
                    ch2 = string2.charAt(i);
                    if (Character.isDigit(ch2)) {
                        builder2.append(ch2);
                    }
                }
                return FlowTransformable.b(input, builder2.toString());
        }
    }

    @Override
    public void cancel() {

    }

    /**
     * Returns field d of the transfer parameters. The getters below return a, c, b, e and f the
     * same way.
     */
    public static double getTransferD(ColorSpace.Rgb.TransferParameters tp) {
        return tp.d;
    }

    public static double getTransferA(ColorSpace.Rgb.TransferParameters tp) {
        return tp.a;
    }

    public static Bitmap.Config getOutConfig(BitmapFactory.Options options) {
        return options.outConfig;
    }

    public static double getTransferC(ColorSpace.Rgb.TransferParameters tp) {
        return tp.c;
    }

    public static double getTransferB(ColorSpace.Rgb.TransferParameters tp) {
        return tp.b;
    }

    public static double getTransferE(ColorSpace.Rgb.TransferParameters tp) {
        return tp.e;
    }

    public static double getTransferF(ColorSpace.Rgb.TransferParameters tp) {
        return tp.f;
    }

    public static ColorSpace.Named getSrgbSpace() {
        return ColorSpace.Named.SRGB;
    }

    public static ImageDecoder.Source asImageDecoderSource(Object obj) {
        // Throws ClassCastException when obj is not an ImageDecoder.Source, and a null obj passes
        // through as null.
        return (ImageDecoder.Source) obj;
    }

    public static ColorSpace.Named getBt2020Space() {
        return ColorSpace.Named.BT2020;
    }

    public static ColorSpace.Named getAcesCgSpace() {
        return ColorSpace.Named.ACESCG;
    }

    public static ColorSpace.Named getDisplayP3Space() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static ColorSpace.Named getExtendedSrgbSpace() {
        return ColorSpace.Named.EXTENDED_SRGB;
    }

    public static ColorSpace.Named getAcesSpace() {
        return ColorSpace.Named.ACES;
    }

    public static ColorSpace.Named getBt709Space() {
        return ColorSpace.Named.BT709;
    }

    public static ColorSpace.Named getDciP3Space() {
        return ColorSpace.Named.DCI_P3;
    }

    public static ColorSpace.Named getCieLabSpace() {
        return ColorSpace.Named.CIE_LAB;
    }

    public static ColorSpace.Named getAdobeRgbSpace() {
        return ColorSpace.Named.ADOBE_RGB;
    }

    public static ColorSpace.Named getCieXyzSpace() {
        return ColorSpace.Named.CIE_XYZ;
    }

    public static ColorSpace.Named getNtsc1953Space() {
        return ColorSpace.Named.NTSC_1953;
    }

    public static ColorSpace.Named getLinearSrgbSpace() {
        return ColorSpace.Named.LINEAR_SRGB;
    }

    public static ColorSpace.Named getLinearExtendedSrgbSpace() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB;
    }

}
