/*
 * Measurable that wraps an IndexMapper and reports one of its intrinsic sizes as a fixed measured
 * size. kind picks the enum family that dimension and sizeType belong to: 0 for the Intrinsic
 * enums, 1 for the Measure enums, any other value for the Size enums. Only measure depends on
 * kind; the intrinsic queries go to the mapper the same way for every kind. measure picks min or
 * max on the requested side, queries the mapper with the opposite side's max constraint, and takes
 * the other side from the constraints.
 */
package unnamed;

public final class IntrinsicSizeMeasurer implements Measurable {

   /**
    * Chooses which enum types measure casts dimension and sizeType to, and is passed as the
    * FixedSizeItem's third argument; any value other than 0 or 1 takes the default branch.
    */
   public final int kind;
   public final IndexMapper mapper;
   /**
    * Min-or-max choice, typed as Enum because its concrete type depends on kind; a value from a
    * family that does not match kind makes measure throw ClassCastException.
    */
   public final Enum dimension;

   /**
    * Width-or-height choice, cast according to kind in the same way as dimension.
    */
   public final Enum sizeType;

   public IntrinsicSizeMeasurer(IndexMapper mapper, Enum dimension, Enum sizeType, int kind) {
      this.kind = kind;
      this.mapper = mapper;
      this.dimension = dimension;
      this.sizeType = sizeType;
   }

   @Override
   public Object parentData() {
      // All three branches make the same call, so the result does not depend on kind; the
      // forwarding methods below follow the same pattern.
      switch(this.kind) {
         case 0:
            return this.mapper.parentData();
         case 1:
            return this.mapper.parentData();
         default:
            return this.mapper.parentData();
      }
   }

   @Override
   public int lastOffset(int size)  {
      switch(this.kind) {
         case 0:
            return this.mapper.lastOffset(size);
         case 1:
            return this.mapper.lastOffset(size);
         default:
            return this.mapper.lastOffset(size);
      }
   }

   @Override
   public int minHeight(int size) {
      switch(this.kind) {
         case 0:
            return this.mapper.minHeight(size);
         case 1:
            return this.mapper.minHeight(size);
         default:
            return this.mapper.minHeight(size);
      }
   }

   @Override
   public int minWidth(int size) {
      switch(this.kind) {
         case 0:
            return this.mapper.minWidth(size);
         case 1:
            return this.mapper.minWidth(size);
         default:
            return this.mapper.minWidth(size);
      }
   }

   @Override
   public int maxWidth(int size) {
      switch(this.kind) {
         case 0:
            return this.mapper.maxWidth(size);
         case 1:
            return this.mapper.maxWidth(size);
         default:
            return this.mapper.maxWidth(size);
      }
   }

   // Measures one side from the intrinsic size and takes the other from the constraints;
   // 32767 stands in for an unbounded side.
   @Override
   public MeasuredItem measure(long constraints) {
      switch(this.kind) {
         case 0: {
            // These casts require the Intrinsic enums; Measure or Size values with kind 0 throw
            // ClassCastException.
            IntrinsicMinMax minMax = (IntrinsicMinMax) this.dimension;
            IntrinsicWidthHeight side = (IntrinsicWidthHeight) this.sizeType;
            IntrinsicWidthHeight widthSide = IntrinsicWidthHeight.Width;
            int unbounded = 32767;
            IndexMapper mapper = this.mapper;
            FixedSizeItem item;
            // Width side: the measured width comes from the max-height constraint. For example,
            // Max with maxHeight 200 gives maxWidth(200) as the width, and the height is 200 when
            // bounded or 32767 when not.
            if (side == widthSide) {
               int measured = minMax == IntrinsicMinMax.Max ? mapper.maxWidth(ConstraintsUtil.maxHeight(constraints)) : mapper.minWidth(ConstraintsUtil.maxHeight(constraints));
               int other = ConstraintsUtil.hasBoundedHeight(constraints) ? ConstraintsUtil.maxHeight(constraints) : unbounded;
               item = new FixedSizeItem(measured, other, 0);
            } else {
               // Height side: Max asks lastOffset and Min asks minHeight, both with the max-width
               // constraint.
               int measured = minMax == IntrinsicMinMax.Max ? mapper.lastOffset(ConstraintsUtil.maxWidth(constraints)) : mapper.minHeight(ConstraintsUtil.maxWidth(constraints));
               int other = ConstraintsUtil.hasBoundedWidth(constraints) ? ConstraintsUtil.maxWidth(constraints) : unbounded;
               // FixedSizeItem takes width then height, so the constraint-derived width goes first
               // and the measured height second.
               item = new FixedSizeItem(other, measured, 0);
            }
            return item;
         }
         case 1: {
            // Same algorithm as kind 0, using the Measure enums and tagging the item with 1.
            MeasureMinMax minMax = (MeasureMinMax) this.dimension;
            MeasureWidthHeight side = (MeasureWidthHeight) this.sizeType;
            MeasureWidthHeight widthSide = MeasureWidthHeight.Width;
            int unbounded = 32767;
            IndexMapper mapper = this.mapper;
            FixedSizeItem item;
            if (side == widthSide) {
               int measured = minMax == MeasureMinMax.Max ? mapper.maxWidth(ConstraintsUtil.maxHeight(constraints)) : mapper.minWidth(ConstraintsUtil.maxHeight(constraints));
               int other = ConstraintsUtil.hasBoundedHeight(constraints) ? ConstraintsUtil.maxHeight(constraints) : unbounded;
               item = new FixedSizeItem(measured, other, 1);
            } else {
               int measured = minMax == MeasureMinMax.Max ? mapper.lastOffset(ConstraintsUtil.maxWidth(constraints)) : mapper.minHeight(ConstraintsUtil.maxWidth(constraints));
               int other = ConstraintsUtil.hasBoundedWidth(constraints) ? ConstraintsUtil.maxWidth(constraints) : unbounded;
               item = new FixedSizeItem(other, measured, 1);
            }
            return item;
         }
         default: {
            // Same algorithm for every kind other than 0 or 1, using the Size enums and tagging
            // the item with 2.
            SizeMinMax minMax = (SizeMinMax) this.dimension;
            SizeWidthHeight side = (SizeWidthHeight) this.sizeType;
            SizeWidthHeight widthSide = SizeWidthHeight.Width;
            int unbounded = 32767;
            IndexMapper mapper = this.mapper;
            FixedSizeItem item;
            if (side == widthSide) {
               int measured = minMax == SizeMinMax.Max ? mapper.maxWidth(ConstraintsUtil.maxHeight(constraints)) : mapper.minWidth(ConstraintsUtil.maxHeight(constraints));
               int other = ConstraintsUtil.hasBoundedHeight(constraints) ? ConstraintsUtil.maxHeight(constraints) : unbounded;
               item = new FixedSizeItem(measured, other, 2);
            } else {
               int measured = minMax == SizeMinMax.Max ? mapper.lastOffset(ConstraintsUtil.maxWidth(constraints)) : mapper.minHeight(ConstraintsUtil.maxWidth(constraints));
               int other = ConstraintsUtil.hasBoundedWidth(constraints) ? ConstraintsUtil.maxWidth(constraints) : unbounded;
               item = new FixedSizeItem(other, measured, 2);
            }
            return item;
         }
      }
   }

}
