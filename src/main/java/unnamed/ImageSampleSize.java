/*
 * Wraps an integer sample size with value equality, plus a static check that throws
 * IllegalStateException for odd sizes other than 1.
 */
package unnamed;

public final class ImageSampleSize {
    public final int size;

    public ImageSampleSize(int size) {
        this.size = size;
    }

    public static void requireValid(int i) {
        // For example, 1 and 4 pass, while 3 fails both tests and throws with the size in the
        // message.
        if (i != 1 && i % 2 != 0) {
            throw new IllegalStateException(("Incorrect size = " + i + ". BitmapRegionDecoder requires values based on powers of 2.").toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ImageSampleSize) && this.size == ((ImageSampleSize) obj).size;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "ImageSampleSize(size=" + this.size + ")";
    }
}
