/*
 * TypedKey that pairs a CallResult type with a name. Both are fixed at construction and exposed
 * through getters.
 */
package unnamed;

public final class TypedName implements TypedKey
{
    public final CallResult type;
    public final String name;

    public TypedName(final CallResult type, final String name) {
        this.type = type;
        this.name = name;
    }

    public final CallResult getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }
}
