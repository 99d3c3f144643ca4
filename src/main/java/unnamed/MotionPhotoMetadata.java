/*
 * Holds five long values: start positions and sizes for a photo and a video, plus a photo
 * presentation timestamp. All fields are final, and equality, hashing and the text form all use
 * the same five fields.
 */
package unnamed;

public final class MotionPhotoMetadata implements MetadataEntry {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    /**
     * Requires the exact same runtime class, then compares all five fields with ==; null and other
     * types give false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && MotionPhotoMetadata.class == other.getClass()) {
            MotionPhotoMetadata metadata = (MotionPhotoMetadata)other;
            return this.photoStartPosition == metadata.photoStartPosition && this.photoSize == metadata.photoSize && this.photoPresentationTimestampUs == metadata.photoPresentationTimestampUs && this.videoStartPosition == metadata.videoStartPosition && this.videoSize == metadata.videoSize;
        } else {
            return false;
        }
    }

    /**
     * Folds the five field hashes with multiplier 31 from a seed of 17, since 527 is 17 times 31.
     * The result is ((((17*31 + h1)*31 + h2)*31 + h3)*31 + h4)*31 + h5, with int overflow
     * wrapping.
     */
    @Override
    public final int hashCode() {
        int result = (527 + LongHasher.hashOf(this.photoStartPosition)) * 31;
        result = (result + LongHasher.hashOf(this.photoSize)) * 31;
        result = (result + LongHasher.hashOf(this.photoPresentationTimestampUs)) * 31;
        result = (result + LongHasher.hashOf(this.videoStartPosition)) * 31;
        return result + LongHasher.hashOf(this.videoSize);
    }

    /**
     * Produces one line naming each field with its raw long value, in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Motion photo metadata: photoStartPosition=");
        builder.append(this.photoStartPosition);
        builder.append(", photoSize=");
        builder.append(this.photoSize);
        builder.append(", photoPresentationTimestampUs=");
        builder.append(this.photoPresentationTimestampUs);
        builder.append(", videoStartPosition=");
        builder.append(this.videoStartPosition);
        builder.append(", videoSize=");
        builder.append(this.videoSize);
        return builder.toString();
    }

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }
}
