/*
 * Returns a JsContext in which key is bound to the given value. Mode 0 works on a copy and leaves
 * the stored context unchanged. Any other mode writes into the stored context itself and returns
 * it, so repeated calls build up in that one context.
 */
package unnamed;

public final class FtlTransform implements PainterFactory {
   public final int mode;
   public final JsContext context;
   public final String key;

   public FtlTransform(JsContext context, String key, int mode) {
      this.mode = mode;
      this.context = context;
      this.key = key;
   }

   @Override
   public final JsContext create(ScriptObject2 value) {
      switch(this.mode) {
      case 0: {
         JsContext copy = this.context.copy();
         copy.put(this.key, value);
         return copy;
      }
      default: {
         String key = this.key;
         JsContext context = this.context;
         context.put(key, value);
         return context;
      }
      }
   }
}
