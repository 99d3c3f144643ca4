/*
 * Value type pairing a WindowType with the shared LayoutDimensions.maxContentWidth. equals,
 * hashCode and toString all read that static width instead of a per-instance field, so only
 * windowType tells two instances apart.
 */
package unnamed;

public final class AdaptiveWindowInfo {
   public final WindowType windowType;

   public AdaptiveWindowInfo(WindowType windowType) {
      float collapsedHeight = LayoutDimensions.collapsedHeight;
      this.windowType = windowType;
   }

   @Override
   public final boolean equals(Object other) {
      // A same-reference check returns true at once; otherwise the other object must be an
      // AdaptiveWindowInfo whose windowType is the same reference.
      if(this != other) {
         if(other instanceof AdaptiveWindowInfo) {
            AdaptiveWindowInfo info = (AdaptiveWindowInfo)other;
            if(this.windowType == info.windowType) {
               // Both instances share the same maximum content width.
               float width = LayoutDimensions.maxContentWidth;
               boolean sameWidth;
               if(FloatWrapper.isEqual(width, width)) {
                  sameWidth = true;
               } else {
                  sameWidth = false;
               }

               if(sameWidth) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int typeHash = this.windowType.hashCode();
      float width = LayoutDimensions.maxContentWidth;
      // Combines the two values as typeHash * 31 plus Float.hashCode of the width, so instances
      // with the same windowType hash alike.
      return typeHash * 31 + Float.hashCode(width);
   }

   @Override
   public final String toString() {
      String width = FloatWrapper.toDisplayString(LayoutDimensions.maxContentWidth);
      return "AdaptiveWindowInfo(windowType=" + this.windowType + ", maxContentWidth=" + width + ")";
   }
}
