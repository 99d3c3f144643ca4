/*
 * Command holding a start and an end offset; when applied to an EditBuffer it sets the selection
 * after fitting both offsets into the text.
 */
package unnamed;

public final class SelectionRange implements EventListener3 {
   public final int start;
   public final int end;

   public SelectionRange(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public void accept(EditBuffer context) {
      // Each offset is clamped into [0, length] on its own, then the smaller one goes first: start
      // 8 and end 3 on text of length 5 give 5 and 3, so setSelection(3, 5) is called.
      int minIndex = MathUtil.clampInt(this.start, 0, ((TextLayoutAccessor)context.text).length());
      int maxIndex = MathUtil.clampInt(this.end, 0, ((TextLayoutAccessor)context.text).length());
      if (minIndex < maxIndex) {
         context.setSelection(minIndex, maxIndex);
      } else {
         context.setSelection(maxIndex, minIndex);
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectionRange)) {
         return false;
      } else {
         SelectionRange command = (SelectionRange)other;
         if (this.start != command.start) {
            return false;
         } else {
            return this.end == command.end;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.start;
      return 31 * result + this.end;
   }

   @Override
   public String toString() {
      return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ')';
   }
}
