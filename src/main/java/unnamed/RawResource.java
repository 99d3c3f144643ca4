/*
 * Value wrapper for an int resource id, with equality, hashing and text form all derived from that
 * id.
 */
package unnamed;

public final class RawResource {
   public final int resId;

   public RawResource(int resId) {
      this.resId = resId;
   }

   @Override
   public final boolean equals(Object other) {
      // Any object that is not a RawResource, including null, compares unequal; two wrappers with
      // the same id are equal.
      if (other instanceof RawResource) {
         int otherResId = ((RawResource)other).resId;
         if (this.resId == otherResId) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.resId);
   }

   @Override
   public final String toString() {
      return BindingRegistrar.concatIntString(this.resId, "RawRes(resId=", ")");
   }
}
