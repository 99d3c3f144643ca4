/*
 * Positions a placeable on the cross axis so that its alignment line sits at a given position,
 * mirroring the result for right-to-left layout.
 */
package unnamed;

public final class BaselineAnchor extends AbstractFlowOperator {
   public final AlignmentKey alignmentLine;

   public BaselineAnchor(AlignmentKey alignmentLine) {
      this.alignmentLine = alignmentLine;
   }

   @Override
   public final int align(int totalExtent, int crossAxisSize, LayoutDirection layoutDirection, Placeable placeable, int availableExtent) {
      int offset = placeable.alignmentOffset(this.alignmentLine.line);
      // Integer.MIN_VALUE is treated as "no such line", and the placeable then goes at 0.
      if (offset != Integer.MIN_VALUE) {
         // Example: availableExtent 40 and offset 12 give anchor 28. In Rtl with totalExtent 100
         // and crossAxisSize 30, the result is 100 − 30 − 28 = 42.
         int anchor = availableExtent - offset;
         return layoutDirection == LayoutDirection.Rtl ? totalExtent - crossAxisSize - anchor : anchor;
      } else {
         return 0;
      }
   }

   @Override
   public final Integer alignmentLinePosition(Placeable placeable) {
      return placeable.alignmentOffset(this.alignmentLine.line);
   }
}
