/*
 * Base for filters that hold a FilterDescriptor: toString shows the descriptor's description, and
 * subclasses implement matching in test.
 */
package unnamed;

public abstract class FilterExpression {
    public final FilterDescriptor value;

    public FilterExpression(FilterDescriptor value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value.describe();
    }

    public abstract boolean test(final FilterSubject subject, VisibilityAware view, CompileTimeConstant node);
}
