/*
 * Base for value nodes whose toString prints the simple class name followed by the value in
 * parentheses.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class DescribedValue extends ValueNode {
    public abstract Object getValue();

    @Override
    @NotNull
    public String toString() {
        // A StringValue prints its raw value in double quotes; others use getValue().toString().
        // For example, a subclass Foo holding 3 prints Foo(3).
        String text = this instanceof StringValue ? "\"" + ((StringValue)this).value + "\"" : this.getValue().toString();
        return ResourceAndStringUtils.appendStringChar(new StringBuilder().append(this.getClass().getSimpleName()).append('('), text, ')');
    }
}
