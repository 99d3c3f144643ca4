/*
 * Decides from an image request's mode whether the request may be attached, and holds one default
 * ImageOptions built once at class load.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class AttachmentRules {

    public static final ImageOptions defaults;

    public AttachmentRules() {}

    /**
     * Mode index 0 never attaches and 1 always does. Index 2 attaches only when no memory cache
     * policy is set and the size comes from a ScreenSizeSource. Any other index throws
     * NoWhenBranchMatchedException.
     */
    public static final boolean canAttach(ImageRequest imageRequest) {
        switch (ComposerGroups.toIndex(imageRequest.mode)) {
            case 0:
                return false;
            case 1:
                break;
            case 2:
                if (imageRequest.options.memoryCachePolicy != null || !(imageRequest.size instanceof ScreenSizeSource))
                    return false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return true;
    }

    static {
        ImageOptions imageOptions = new ImageOptions();
        defaults = imageOptions;
    }
}
