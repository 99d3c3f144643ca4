/*
 * Builds an AppearanceState that lists one ThemeOption per ThemeChoice entry, in declaration
 * order. Only the option equal to the selected choice gets a checked AppCheckboxState, so a null
 * selection leaves every option unchecked.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeListFactory {
    public static AppearanceState buildNodeList(ThemeChoice selected) {
        EnumEntryList entries = ThemeChoice.entries;
        ArrayList nodes = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(entries, 10));
        ArrayCursor iterator = StringBuilderHelpers.createPair(entries, entries);
        int index = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            int i = index + 1;
            // Guards the running index against int overflow before the element is used.
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            ThemeChoice choice = (ThemeChoice) obj;
            nodes.add(new ThemeOption(new AppCheckboxState(null, choice == selected, false), choice));
            index = i;
        }
        return new AppearanceState(nodes);
    }
}
