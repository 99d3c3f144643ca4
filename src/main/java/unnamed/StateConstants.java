/*
 * Holds five AttributeKey constants, each named after its field and built with the same second
 * argument, 28, so every field is one shared instance.
 */
package unnamed;

public abstract class StateConstants {
    public static final AttributeKey STATE_REG = new AttributeKey("STATE_REG", 28);
    public static final AttributeKey STATE_COMPLETED = new AttributeKey("STATE_COMPLETED", 28);
    public static final AttributeKey STATE_CANCELLED = new AttributeKey("STATE_CANCELLED", 28);
    public static final AttributeKey NO_RESULT = new AttributeKey("NO_RESULT", 28);
    public static final AttributeKey PARAM_CLAUSE_0 = new AttributeKey("PARAM_CLAUSE_0", 28);
}
