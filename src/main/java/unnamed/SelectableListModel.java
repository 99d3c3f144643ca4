/*
 * Read-only contract for a list model: its items, optional header and footer sections, a required
 * state and an optional tag.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SelectableListModel extends ModelElement, TypedModel {
   List getItems();

   @Nullable
   ListSection getHeader();

   @Nullable
   ListSection getFooter();

   @NotNull
   ModelState getState();

   @Nullable
   Object getTag();
}
