/*
 * Holds named values in three hash maps and resolves expressions to floats. A literal gives its
 * own value, and a name is looked up first among float providers and then among integers. Any
 * other expression, or an unknown name, yields 0.
 */
package unnamed;

import java.util.HashMap;

public final class ValueStore {
    public final HashMap integerValues;
    public final HashMap valueObjects;
    public final HashMap stringValues;


    public ValueStore(int mode) {
        switch (mode) {
            case 1:
                this.integerValues = new HashMap();
                new HashMap();
                this.valueObjects = new HashMap();
                this.stringValues = new HashMap();
                new HashMap();
                new HashMap();
                new HashMap();
                return;
            default:
                this.integerValues = new HashMap();
                this.valueObjects = new HashMap();
                this.stringValues = new HashMap();
                return;
        }
    }

    public float resolveValue(ValueExpression expression) {
        if (expression instanceof NamedValue) {
            String name = ((NamedValue) expression).getName();
            // valueObjects is checked before integerValues, so when a name is present in both maps
            // the provider's value wins.
            if (this.valueObjects.containsKey(name)) {
                return ((FloatProvider) this.valueObjects.get(name)).value();
            }
            if (this.integerValues.containsKey(name)) {
                return ((Integer) this.integerValues.get(name)).floatValue();
            }
            // An unknown name resolves to 0.0f instead of failing.
            return 0.0f;
        } else if (!(expression instanceof LiteralValue)) {
            return 0.0f;
        } else {
            // Any expression that is neither NamedValue nor LiteralValue has already returned 0.0f
            // above.
            return ((LiteralValue) expression).getValue();
        }
    }
}
