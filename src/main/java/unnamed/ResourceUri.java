/*
 * Value type wrapping one int resource id. Equality, hash and text all come from that int, so two
 * instances with the same id act as the same key in maps and sets.
 */
package unnamed;

public final class ResourceUri {

    public final int resourceId;

    public ResourceUri(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceUri)) {
            return false;
        }
        ResourceUri resourceId = (ResourceUri) other;
        return this.resourceId == resourceId.resourceId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resourceId);
    }

    @Override
    public final String toString() {
        return ResourceAndStringUtils.concatIntString(this.resourceId, "ResourceUri(resourceId=", ")");
    }
}
