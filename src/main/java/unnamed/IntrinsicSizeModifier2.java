/*
 * Base modifier whose four intrinsic-size queries ignore the scope and forward n to the
 * IndexMapper: max height goes to firstOffset, max width to wrapIndex, min height to secondOffset
 * and min width to lastOffset. All four are final, so subclasses cannot change them.
 */
package unnamed;

public abstract class IntrinsicSizeModifier2 extends AttachableBase implements LayoutModifier {
   @Override
   public final int maxIntrinsicHeight(final LayoutDirectionAware scope, final IndexMapper list, final int n) {
      return list.firstOffset(n);
   }

   @Override
   public final int maxIntrinsicWidth(final LayoutDirectionAware scope, final IndexMapper list, final int n) {
      return list.wrapIndex(n);
   }

   @Override
   public final int minIntrinsicHeight(final LayoutDirectionAware scope, final IndexMapper list, final int n) {
      return list.secondOffset(n);
   }

   @Override
   public final int minIntrinsicWidth(final LayoutDirectionAware scope, final IndexMapper list, final int n) {
      return list.lastOffset(n);
   }
}
