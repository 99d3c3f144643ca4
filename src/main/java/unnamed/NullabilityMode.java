package unnamed;

public enum NullabilityMode {
    FORCE_FLEXIBILITY,
    NULLABLE,
    /**
     * Declaration order fixes ordinal values. Reordering changes any stored or compared ordinal.
     */
    NOT_NULL;
}
