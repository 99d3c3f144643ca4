/*
 * Immutable wrapper that exposes one boolean through both a public final field and a getter.
 */
package unnamed;

/**
 * Holds a boolean value.
 */
public final class BooleanHolder implements Marker36
{
    public final boolean enabled;

    public BooleanHolder(boolean enabled)
    {
        this.enabled = enabled;
    }

    public final boolean getEnabled()
    {
        return enabled;
    }
}
