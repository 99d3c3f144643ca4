/*
 * Immutable value pairing a Rotation orientation with a horizontal-flip flag, with equality,
 * hashing and text form defined over both fields.
 */
package unnamed;

public final class ExifMetadata {
    public final Rotation orientation;
    public final boolean flippedHorizontally;

    public ExifMetadata(Rotation rotation, boolean flippedHorizontally) {
        this.orientation = rotation;
        this.flippedHorizontally = flippedHorizontally;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExifMetadata)) {
            return false;
        }
        ExifMetadata exifMetadata = (ExifMetadata) obj;
        // Orientation is compared by reference, so two equal but distinct Rotation objects make
        // the metadata unequal.
        return this.orientation == exifMetadata.orientation && this.flippedHorizontally == exifMetadata.flippedHorizontally;
    }

    @Override
    public final String toString() {
        return "ExifMetadata(orientation=" + this.orientation + ", flippedHorizontally=" + this.flippedHorizontally + ")";
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences orientation, so a null orientation, which the constructor accepts,
        // throws NullPointerException here, while equals and toString accept it.
        return Boolean.hashCode(this.flippedHorizontally) + this.orientation.hashCode() * 31;
    }
}
