/*
 * Wraps one Handle in a BaseHandle subclass and keeps it in a final field.
 */
package unnamed;

public final class WrappedHandle extends BaseHandle {
   public final Handle handle;

   public WrappedHandle(Handle handle) {
      this.handle = handle;
   }
}
