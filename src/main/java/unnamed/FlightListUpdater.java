/*
 * Produces a new navigation state from the current one, choosing one of three edits by kind. Kind
 * 0 pops the main stack back to the entry whose key matches, kind 1 removes a matching entry from
 * the side stack, and any other kind replaces the main stack's top with a fresh entry. Each branch
 * edits a new ArrayList copy and only reads the input lists. The results are wrapped in a new
 * EnhancementStateHolder, and only the replace branch passes true as its flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class FlightListUpdater implements ResultFactory {
    public final int kind;
    public final Object payload;

    public FlightListUpdater(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final EnhancementStateHolder create(ResourceFactory state) {
        switch (this.kind) {
            case 0: {
                // Drop every entry after the one whose key matches
                List currentList = (List) state.mainStack;
                ArrayList newList = new ArrayList(currentList);
                Iterator iterator = currentList.iterator();
                int index = -1;
                int indexFound = 0;
                while (iterator.hasNext()) {
                    StackEntry current = (StackEntry) iterator.next();
                    if (current.payload.getKey().equals(((ArgsBundle) payload).getKey())) {
                        index = indexFound;
                        break;
                    }
                    indexFound++;
                }
                // If nothing matches, index stays -1 and the list is kept whole. For a match at
                // position 1 in four entries, the loop removes entries until two are left.
                if (index != -1) {
                    while (newList.size() != index + 1) {
                        newList.remove(newList.size() - 1);
                    }
                }
                // This branch also replaces the side stack with the empty list.
                List uiList = EmptyList.a;
                return new EnhancementStateHolder(newList, uiList, false);
            }
            case 1: {
                List list2 = (List) state.sideStack;
                Iterator iterator2 = list2.iterator();
                int index = -1;
                int indexR = 0;
                while (iterator2.hasNext()) {
                    StackEntry entry = (StackEntry) iterator2.next();
                    // Here the payload is a plain String key rather than the ArgsBundle used by
                    // kind 0. Only the first matching entry is removed.
                    if (entry.payload.getKey().equals((String) payload)) {
                        index = indexR;
                        break;
                    }
                    indexR++;
                }
                ArrayList updated = new ArrayList(list2);
                if (index != -1) {
                    updated.remove(index);
                }
                return new EnhancementStateHolder((List) state.mainStack, updated, false);
            }
            default: {
                // Replace the last entry with a new one
                List old = (List) state.mainStack;
                ArrayList updatedList = new ArrayList(old);
                if (!updatedList.isEmpty()) {
                    updatedList.remove(ad3.h(old));
                }
                Destination c = (ScreenDestination) payload;
                // Appending a random UUID gives the new entry a key distinct from any earlier
                // entry for the same destination.
                updatedList.add(new StackEntry(c, c.getKey() + "_" + UUID.randomUUID()));
                List uiList2 = (List) state.sideStack;
                return new EnhancementStateHolder(updatedList, uiList2, true);
            }
        }
    }
}
