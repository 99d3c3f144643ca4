/*
 * Represents a script function defined in code, holding its parameter names, its body statements
 * and the scope it was defined in. A call creates a child of that defining scope. Each parameter
 * is bound to an argument evaluated in the caller's context, or to UNDEFINED when too few
 * arguments are passed. The body statements then run in order. A JsError result stops the run and
 * its value is returned; otherwise the call yields UNDEFINED.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CustomFunction extends JsFunction {

    public final ArrayList parameterNames;
    public final ArrayList body;
    public final JsContext scope;

    /**
     * The copy gets new parameter and body lists, so changing one function's lists leaves the
     * other alone, while the defining scope stays shared.
     */
    public CustomFunction(CustomFunction other) {
        super(other.name);
        ArrayList copy = new ArrayList(other.parameterNames.size());
        this.parameterNames = copy;
        copy.addAll(other.parameterNames);
        copy = new ArrayList(other.body.size());
        this.body = copy;
        copy.addAll(other.body);
        this.scope = other.scope;
    }

    @Override
    public final ScriptObject2 call(JsContext callerContext, List arguments) {
        // The child comes from the defining scope, not the caller's, so names in the body resolve
        // where the function was written.
        JsContext localContext = scope.createChild();
        JsValueConverter evaluator = (JsValueConverter) localContext.evaluator;
        // Arguments beyond the parameter count are ignored; e.g. parameters (a, b) with one
        // argument bind a to it and b to UNDEFINED.
        for (int idx = 0; idx < parameterNames.size(); idx++) {
            if (idx < arguments.size()) {
                String paramName = (String) parameterNames.get(idx);
                ScriptObject2 argValue = (ScriptObject2) arguments.get(idx);
                // Each argument is evaluated with the caller's evaluator and context before any
                // body statement runs.
                localContext.setVariable(paramName,
                        ((JsValueConverter) callerContext.evaluator).evaluate(callerContext, argValue));
            } else {
                String paramName = (String) parameterNames.get(idx);
                localContext.setVariable(paramName, ScriptObject2.UNDEFINED);
            }
        }
        for (Iterator bodyIter = this.body.iterator(); bodyIter.hasNext();) {
            ScriptObject2 bodyNode = (ScriptObject2) bodyIter.next();
            ScriptObject2 converted = evaluator.evaluate(localContext, bodyNode);
            // A ScriptWrapper result makes the same statement run a second time, and only that
            // second result is checked for JsError.
            if (converted instanceof ScriptWrapper) {
                converted = evaluator.evaluate(localContext, bodyNode);
            }
            if (converted instanceof JsError) {
                return ((JsError) converted).value;
            }
        }
        return ScriptObject2.UNDEFINED;
    }

    @Override
    public final ScriptObject2 getPrototype() {
        // Returns a fresh copy of this function, not a shared object.
        return new CustomFunction(this);
    }

    public CustomFunction(String name, ArrayList parameters, List statements, JsContext scope) {
        super(name);
        this.parameterNames = new ArrayList();
        this.scope = scope;
        if (!parameters.isEmpty()) {
            Iterator parameterIter = parameters.iterator();

            while (parameterIter.hasNext()) {
                // Each parameter node becomes a name through asString; an empty list leaves the
                // function with no parameters.
                this.parameterNames.add(((ScriptObject2) parameterIter.next()).asString());
            }
        }

        // The statements are copied into a new list, so later changes to the caller's list do not
        // reach the body.
        this.body = new ArrayList(statements);
    }

}
