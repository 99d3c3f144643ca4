/*
 * Function that takes a nullable IntPair3 and packs its width and height into a Size2, using 0 by
 * 0 when the value is null. Both variant branches run the same steps and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionChangeHandler implements Function1 {
   public final int variant;
   public final SizeCallbackTarget callbackTarget;
   public final SizeDataSource dataSource;

   public SelectionChangeHandler(SizeCallbackTarget callbackTarget, SizeDataSource dataSource, int variant) {
      this.variant = variant;
      this.callbackTarget = callbackTarget;
      this.dataSource = dataSource;
      super();
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      IntPair3 placeable = (IntPair3)value;
      switch (variant) {
         case 0: {
            int width;
            int height;
            if (placeable != null) {
               // getClass only throws NullPointerException if dataSource is null; no data is read
               // from it.
               this.dataSource.getClass();
               width = placeable.getWidth();
               height = placeable.getHeight();
            } else {
               width = 0;
               height = 0;
            }

            long size = Size2.pack(width, height);
            new Size2(size);
            // callbackTarget is only null-checked through getClass before returning Unit.INSTANCE.
            this.callbackTarget.getClass();
            return Unit.INSTANCE;
         }
         default: {
            int width;
            int height;
            if (placeable != null) {
               this.dataSource.getClass();
               width = placeable.getWidth();
               height = placeable.getHeight();
            } else {
               width = 0;
               height = 0;
            }

            long size = Size2.pack(width, height);
            new Size2(size);
            this.callbackTarget.getClass();
            return Unit.INSTANCE;
         }
      }
   }
}
