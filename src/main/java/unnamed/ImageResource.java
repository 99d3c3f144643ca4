/*
 * A value type for an int image resource id, equal and hashed by that id alone.
 */
package unnamed;

public final class ImageResource {
    public final int imageRes;

    public ImageResource(int imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * Two instances are equal only when both hold the same id; null and other types give false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageResource) {
                ImageResource imageResource = (ImageResource) obj;
                if (this.imageRes == imageResource.imageRes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.imageRes);
    }

    /**
     * The label printed is "ImageRes", not the class name, for example "ImageRes(imageRes=7)".
     */
    public final String toString() {
        return "ImageRes(imageRes=" + this.imageRes + ")";
    }
}
