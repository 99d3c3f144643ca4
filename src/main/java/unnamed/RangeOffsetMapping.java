/*
 * Maps offsets through a list of inclusive ranges and falls back to the superclass mapping when no
 * range contains the offset; format appears only in toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RangeOffsetMapping extends BaseOffsetMapping {
   public ArrayList ranges;
   public int format;

   /**
    * Ranges are checked in list order and the first one containing the offset wins: with start 10,
    * end 20 and base 100, offset 15 maps to 105 and offset 20 maps to 110.
    */
   @Override
   public final int mapOffset(int offset) {
      List ranges = this.ranges;
      Iterator iterator = ranges.iterator();

      while (iterator.hasNext()) {
         OffsetRange range = (OffsetRange)iterator.next();
         int start = range.start;
         if (offset >= start) {
            int end = range.end;
            if (offset <= end) {
               if (offset >= start && offset <= end) {
                  return offset - start + range.base;
               } else {
                  return 0;
               }
            }
         }
      }

      return super.mapOffset(offset);
   }

   @Override
   public final String toString() {
      Class<RangeOffsetMapping> type = RangeOffsetMapping.class;
      StringBuilder builder = new StringBuilder();
      ResourceAndStringUtils.appendSimpleName(type, builder, "[format=");
      return StringBuilderHelpers.appendIntAndString(this.format, "]", builder);
   }

   public RangeOffsetMapping(boolean flag) {
      super(flag);
   }
}
