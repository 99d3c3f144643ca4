package unnamed;

/**
 * Pairs a type with a name. Both fields are final and neither is checked for null.
 */
public final class TypedName implements TypedKey
{
    public final DefaultsHolder3 type;
    public final String name;

    public TypedName(final DefaultsHolder3 type, final String name) {
        this.type = type;
        this.name = name;
    }

    public final DefaultsHolder3 getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }
}
