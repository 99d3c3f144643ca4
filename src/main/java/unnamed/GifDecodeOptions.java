/*
 * Two option keys for GIF decoding: a decode format that defaults to DEFAULT and an
 * animation-disable flag that defaults to false.
 */
package unnamed;

public abstract class GifDecodeOptions {
    public static final OptionKey DECODE_FORMAT = OptionKey.of(DecodeFormatKind.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final OptionKey DISABLE_ANIMATION = OptionKey.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
