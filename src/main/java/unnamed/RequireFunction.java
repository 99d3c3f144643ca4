/*
 * Script require function: it evaluates its single argument to an API name, returns a cached
 * module if present, otherwise builds one from the ApiRegistry factory for that name, or yields
 * UNDEFINED when none is registered.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends JsFunction {
    /**
     * Maps API names to function implementations already built.
     */
    public final HashMap moduleCache;
    public final ApiRegistry apiProvider;

    public RequireFunction(ApiRegistry apiProvider) {
        super("require");
        this.moduleCache = new HashMap();
        this.apiProvider = apiProvider;
    }

    @Override
    public final ScriptObject2 call(JsContext jsContext, List list) {
        // The argument count is checked before index 0 is read.
        ArgumentChecks.checkCount("require", 1, list);
        ScriptObject2 argument = (ScriptObject2) list.get(0);
        String apiName = ((JsValueConverter) jsContext.converter).evaluate(jsContext, argument).stringValue();
        HashMap map = this.moduleCache;
        if (map.containsKey(apiName)) {
            return (ScriptObject2) map.get(apiName);
        }
        HashMap map2 = this.apiProvider.factories;
        ScriptObject2 implementation;
        if (map2.containsKey(apiName)) {
            Callable callable = (Callable) map2.get(apiName);
            try {
                implementation = (ScriptObject2) callable.call();
            } catch (Exception e) {
                // The factory's exception is not attached as the cause; only the API name reaches
                // the message.
                throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(apiName)));
            }
        } else {
            implementation = ScriptObject2.UNDEFINED;
        }
        // Only JsFunction results are cached, so UNDEFINED and non-function objects are rebuilt on
        // every call.
        if (implementation instanceof JsFunction) {
            map.put(apiName, (JsFunction) implementation);
        }
        return implementation;
    }
}
