/*
 * Sizes cache entries by their holder's own size, counting a null value as 1, and on each entry
 * change pushes the non-null value into the parent owner's cache with a true flag.
 */
package unnamed;

public final class ItemSizer extends BaseItemSizer {

   public ItemOwner parent;

   @Override
   public final int sizeOf(Object value) {
      ValueHolder33 holder = (ValueHolder33) value;
      if (holder == null) {
         return 1;
      }
      return holder.getSize();
   }

   @Override
   public final void onItemChanged(Object key, Object value) {
      ItemHolder itemKey = (ItemHolder) key;
      ValueHolder33 holder = (ValueHolder33) value;
      ItemOwner owner = this.parent;
      if (owner != null && holder != null) {
         owner.cache.update(holder, true);
      }
   }

   public ItemSizer(long maxSize) {
      super(maxSize);
   }
}
