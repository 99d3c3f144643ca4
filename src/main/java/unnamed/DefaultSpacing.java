/*
 * Four shared AttributeKey constants, each pairing a default (4, unset, true or 1.0) with the same
 * second argument, 11.
 */
package unnamed;

public abstract class DefaultSpacing {

    public static final AttributeKey fourValue = new AttributeKey(4, 11);
    public static final AttributeKey unsetValue = new AttributeKey(UnsetValue.INSTANCE, 11);
    public static final AttributeKey trueValue = new AttributeKey(Boolean.TRUE, 11);
    public static final AttributeKey oneValue = new AttributeKey(Double.valueOf(1.0d), 11);
}
