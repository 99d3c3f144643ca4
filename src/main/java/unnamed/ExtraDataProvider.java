/*
 * Optional extra-data hooks whose defaults ignore the callback and return null, so implementers
 * override only what they supply.
 */
package unnamed;

public interface ExtraDataProvider {
    default void setCallback(final ExtraDataCallback callback) {
    }

    default byte[] getBytes() {
        return null;
    }

    default MediaSource getAttachment() {
        return null;
    }
}
