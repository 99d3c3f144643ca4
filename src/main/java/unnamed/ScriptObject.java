/*
 * Interface for a script object with named functions, plus a static dispatcher. callFunction calls
 * the stored function matching the invoker's name. Otherwise it falls back to a built-in
 * hasOwnProperty, and it throws for any other name.
 */
package unnamed;

import java.util.ArrayList;

public interface ScriptObject {
   void putFunction(String name, ScriptValue value);

   ScriptValue getFunction(String name);

   boolean hasFunction(String name);

   static ScriptValue callFunction(ScriptObject scriptObject, CallTarget methodInvoker, JsContext context, ArrayList args) {
      String functionName = methodInvoker.name;
      // A stored entry takes precedence, so an object holding its own "hasOwnProperty" function
      // uses that instead of the built-in one.
      if (scriptObject.hasFunction(functionName)) {
         ScriptValue function = scriptObject.getFunction(functionName);
         if (function instanceof JsFunction) {
            return ((JsFunction)function).call(context, args);
         } else {
            // A stored value that is not a JsFunction gives "<name> is not a function".
            throw new IllegalArgumentException(StringConcat.concatPairPlain(functionName, " is not a function"));
         }
      } else if ("hasOwnProperty".equals(functionName)) {
         // Exactly one argument is checked for; it is evaluated to text and looked up with
         // hasFunction, returning the shared TRUE_VALUE or FALSE_VALUE.
         ArgChecks.requireCount("hasOwnProperty", 1, args);
         ScriptValue name = (ScriptValue)args.get(0);
         return scriptObject.hasFunction(((JsValueConverter)context.converter).evaluate(context, name).asText()) ? ScriptValue.TRUE_VALUE : ScriptValue.FALSE_VALUE;
      } else {
         throw new IllegalArgumentException(StringConcat.concatPair("Object has no function ", functionName));
      }
   }
}
