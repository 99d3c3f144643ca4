/*
 * Resolves a colour resource id with a given context and returns it as a long through
 * ColorConversions.fromArgb. Equality, hashing and toString depend only on resId.
 */
package unnamed;

import android.content.Context;

public final class ResourceColorProvider implements ContextLongProvider {
    public final int resId;

    public ResourceColorProvider(int resId) {
        this.resId = resId;
    }

    @Override
    public final long resolveLong(Context context) {
        // Nothing is cached: each call resolves the colour again with the context passed in.
        return ColorConversions.fromArgb(ContextColorResolver.instance.resolveColor(context, this.resId));
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ResourceColorProvider) {
                ResourceColorProvider other = (ResourceColorProvider) o;
                if (this.resId == other.resId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return ResourceAndStringUtils.appendIntCharTo(new StringBuilder("ResourceColorProvider(resId="), this.resId, ')');
    }
}
