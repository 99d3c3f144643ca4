package unnamed;

/**
 * Property reference for accessing the {@code flags} property of a {@link ComponentInfo}.
 * <p>
 * This class implements a property reference for the {@code flags} property, allowing reflective access
 * to the property's value.
 */
public final class FlagsPropertyReference extends MutablePropertyRef {

    /**
     * Singleton instance of the property reference.
     */
    public static final FlagsPropertyReference flagsProperty = new FlagsPropertyReference(ComponentInfo.class, "flags", "getFlags$kotlin_metadata()I", 0);

    /**
     * Throws ClassCastException when the target is not a ComponentInfo.
     */
    @Override
    public final Object get(Object p1) {
        return ((ComponentInfo) p1).flags;
    }

    @Override
    public final void set(Object p1, Object p2) {
        // The new value may be any Number; it is narrowed with intValue, so a long or double loses
        // its high bits or fraction.
        ComponentInfo w = (ComponentInfo) p1;
        w.flags = ((Number) p2).intValue();
    }

    /**
     * Constructs a new FlagsPropertyReference.
     *
     * @param owner     the class that declares the property
     * @param name      the name of the property
     * @param signature the signature of the property
     * @param arity     the arity of the property getter
     */
    public FlagsPropertyReference(Class owner, String name, String signature, int arity) {
        super(owner, name, signature, arity);
    }
}
