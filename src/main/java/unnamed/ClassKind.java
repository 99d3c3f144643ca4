package unnamed;

public enum ClassKind {

    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT;

    /**
     * Checks if kind represents an object or an enum entry.
     */
    public final boolean isObjectOrEnumEntry() {
        // Both kinds have exactly one instance.
        return this == OBJECT || this == ENUM_ENTRY;
    }
}
