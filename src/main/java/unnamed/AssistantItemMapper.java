/*
 * Turns a list of assistant entries into client list items, one per entry and in list order. The
 * loop gives createItem each entry's position and the list size, and createItem uses them to pick
 * the corner shape. The click action depends on whether the entry is available.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import ru.obletro.uikit.TextSource;

public final class AssistantItemMapper {
	public static ArrayList toAssistantItems(List entries) {
		ArrayList items = new ArrayList<>(CollectionSizes.sizeOrDefault(entries, 10));
		Iterator iterator = entries.iterator();
		int index = 0;
		while (iterator.hasNext()) {
			Object next = iterator.next();
			int nextIndex = index + 1;
			// The counter turns negative only after wrapping past Integer.MAX_VALUE, and that case
			// goes to IndexChecks.throwIndexOverflow.
			if (index < 0) {
				IndexChecks.throwIndexOverflow();
				throw null;
			}
			AssistantEntry assistantEntry = (AssistantEntry) next;
			boolean available = assistantEntry.available;
			// An unavailable entry gets showComingSoonText true and a ClosedSetup action, and an
			// available one gets false and OpenSetup. The key is the data id with an assistant_
			// prefix.
			items.add(createItem("assistant_".concat(assistantEntry.data.id), assistantEntry.title, assistantEntry.data, index, entries.size(), !available, available ? new OpenSetup(assistantEntry.data) : new ClosedSetup(assistantEntry.data)));
			index = nextIndex;
		}
		return items;
	}

	public static final ClientItem createItem(String key, String title, AssistantData assistantData, int index, int totalItems, boolean showComingSoonText, ClickAction action) {
		CornersType cornersType;
		// For three items, index 0 gets Top, 1 gets None and 2 gets Bottom, while a single item
		// gets All.
		if (totalItems == 1) {
			cornersType = CornersType.All;
		} else if (index == 0) {
			cornersType = CornersType.Top;
		} else if (index == totalItems - 1) {
			cornersType = CornersType.Bottom;
		} else {
			cornersType = CornersType.None;
		}
		// The second boolean is true for every item except the last.
		return new ClientItem(key, new TextSource.StringSource(title), Source2.imageModelsOf(assistantData), cornersType, index < totalItems - 1, showComingSoonText, action);
	}
}
