/*
 * Value class for one selection handle: which handle it is, its position packed in a long, its
 * anchor and whether it is visible. Equality, hashing and the text form all use these four fields.
 */
package unnamed;

public final class SelectionHandleInfo {
   public final nn9 handle;
   public final long position;
   public final u7g anchor;
   public final boolean visible;

   public SelectionHandleInfo(nn9 handle, long position, u7g anchor, boolean visible) {
      this.handle = handle;
      this.position = position;
      this.anchor = anchor;
      this.visible = visible;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SelectionHandleInfo) {
            SelectionHandleInfo other = (SelectionHandleInfo) o;
            // handle and anchor compare by identity, position through iad.d, and visible directly;
            // all four must match.
            if (this.handle == other.handle && iad.d(this.position, other.position) && this.anchor == other.anchor && this.visible == other.visible) {
               return true;
            }
         }
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds in handle, position, anchor and visible in that order with multiplier 31;
      // the position goes through ValueHelpers.combineHashLong.
      int hash = ValueHelpers.combineHashLong(this.handle.hashCode() * 31, 31, this.position);
      int result = (this.anchor.hashCode() + hash) * 31;
      return Boolean.hashCode(this.visible) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("SelectionHandleInfo(handle=")).append(this.handle).append(", position=");
      // position is printed through iad.k, not as a raw long.
      return ResourceAndStringUtils.appendBooleanChar(builder.append((Object) iad.k(this.position)).append(", anchor=").append(this.anchor).append(", visible="), this.visible, ')');
   }
}
