/*
 * Builds one shared ValueHolder27 when the class initializes. Its buffer is created only if
 * BufferSupport reports enabled, and is null otherwise.
 */
package unnamed;

public final class SharedBufferHolder {
   public static final ValueHolder27 sharedInstance;

   static {
      ValueHolder27 holder = new ValueHolder27(10, false);
      holder.buffer = BufferSupport.isEnabled() ? holder.createBuffer() : null;
      sharedInstance = holder;
   }
}
