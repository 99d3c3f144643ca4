/*
 * Holds one Content, rejecting null at construction with NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class ContentHolder {
    public final Content delegate;

    public ContentHolder(Content delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }
}
