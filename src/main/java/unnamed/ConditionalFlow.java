/*
 * Declares a flow that checks a match and runs a two-argument block.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ConditionalFlow extends FlowBase {
    Boolean matches(d84 continuation);

    Object execute(Dispatch dispatch, Function2 block, ContinuationFrame frame);
}
