/*
 * Models a box node in a tree of UI elements: a modifier, a content alignment and an ordered child
 * list from its base class. copy builds a new box that holds new child objects, each made by that
 * child's own copy method. The modifier and alignment references are shared with the original.
 * toString renders the properties and then the base class's formatted children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EmittableBox extends IndentedItemList {
   public SettingsCallbacks modifier;
   public BoxAlignment contentAlignment;

   public EmittableBox() {
      super(0, 3);
      // A new box starts with the empty modifier and the default alignment until callers set them.
      this.modifier = EmptySettingsCallbacks.INSTANCE;
      this.contentAlignment = BoxAlignment.DEFAULT;
   }

   @Override
   public final SettingsCallbacks getModifier() {
      return this.modifier;
   }

   @Override
   public final void setModifier(SettingsCallbacks modifier) {
      this.modifier = modifier;
   }

   @Override
   public final UiElement copy() {
      EmittableBox box = new EmittableBox();
      box.setModifier(this.getModifier());
      box.contentAlignment = this.contentAlignment;
      ArrayList children = this.items;
      Collection copies = new ArrayList(CollectionUtils.sizeOrDefault(children, 10));
      Iterator iterator = children.iterator();

      while(iterator.hasNext()) {
         // Each child's own copy method is called, so how deep the copy goes depends on those
         // implementations.
         copies.add(((UiElement)iterator.next()).copy());
      }

      box.items.addAll((List)copies);
      return box;
   }

   @Override
   public final String toString() {
      // For modifier M and alignment A the result is "EmittableBox(modifier=M,
      // contentAlignment=Achildren=[", then a newline, the formatted items, a newline and "])".
      String properties = this.modifier + ", contentAlignment=" + this.contentAlignment;
      StringBuilder childrenBuilder = new StringBuilder();
      childrenBuilder.append("children=[\n");
      childrenBuilder.append(this.formatItems());
      childrenBuilder.append('\n');
      childrenBuilder.append("]");
      String children = childrenBuilder.toString();

      StringBuilder result = new StringBuilder();
      result.append("EmittableBox(modifier=");
      result.append(properties);
      result.append(children);
      result.append(')');
      return result.toString();
   }
}
