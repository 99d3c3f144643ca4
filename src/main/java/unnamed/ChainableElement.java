/*
 * Defines an element that can be tested with a predicate, folded over with an accumulator, and
 * chained to another element into a combined one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ChainableElement {

    boolean all(Function1 function1);

    Object foldIn(Object obj, Function2 function2);

    default ChainableElement then(ChainableElement svgElement) {
        // Chaining with the empty modifier returns this unchanged instead of wrapping it; any
        // other element gives a CombinedElement with this one first.
        if (svgElement == EmptyModifier.INSTANCE) {
            return this;
        }
        return new CombinedElement(this, svgElement);
    }
}
