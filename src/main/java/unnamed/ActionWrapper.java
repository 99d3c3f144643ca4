/*
 * Wraps a two-argument function by handing it unchanged to the FunctionHolder base.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionWrapper extends FunctionHolder {
    public ActionWrapper(Function2 function2) {
        super(function2);
    }
}
