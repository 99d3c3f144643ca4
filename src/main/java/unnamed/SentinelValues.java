/*
 * Creates three named marker keys once at class load, labelled NULL, UNINITIALIZED and DONE, each
 * built with the same second argument.
 */
package unnamed;

public abstract class SentinelValues {

    public static final AttributeKey NULL_SENTINEL;
    public static final AttributeKey UNINITIALIZED_SENTINEL;
    public static final AttributeKey DONE_SENTINEL;

    static {
        NULL_SENTINEL = new AttributeKey("NULL", 28);
        UNINITIALIZED_SENTINEL = new AttributeKey("UNINITIALIZED", 28);
        DONE_SENTINEL = new AttributeKey("DONE", 28);
    }
}
