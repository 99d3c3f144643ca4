/*
 * Lazy list supplier over an owner's source. Selector 0 returns a fixed two-item list. Any other
 * selector returns all items when the owner is enabled, and otherwise the shared empty list.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class ListProvider implements Function0 {
   public final int selector;
   public final ListOwner owner;

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return Arrays.asList(new ListItem[]{SerializationUtils.firstItem(this.owner.source), SerializationUtils.secondItem(this.owner.source)});
      default:
         ListOwner owner = this.owner;
         // enabled is read on every call, so the result follows the owner's current flag.
         return owner.enabled ? ListFactory.listOf(SerializationUtils.itemsOf(owner.source)) : EmptyItemList.INSTANCE;
      }
   }

   public ListProvider(ListOwner owner, int selector) {
      this.selector = selector;
      this.owner = owner;
   }
}
