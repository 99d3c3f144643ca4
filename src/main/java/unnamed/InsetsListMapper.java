/*
 * Maps a list of InsetsProvider to a new list of their convert() results, keeping the same order.
 * A null list gives null. consumed() returns WindowInsets.CONSUMED.
 */
package unnamed;

import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.List;

public final class InsetsListMapper implements Mapper {
    public static WindowInsets consumed() {
        return WindowInsets.CONSUMED;
    }

    @Override
    public Object apply(Object list) {
        Iterable<InsetsProvider> insetsProviders = (List<InsetsProvider>) list;
        if (insetsProviders == null) {
            return null;
        }

        // The list capacity is presized through collectionSizeOrDefault, which falls back to 10.
        ArrayList insets = new ArrayList<>(IterablesKt.collectionSizeOrDefault(insetsProviders, 10));

        for (InsetsProvider provider : insetsProviders) {
            insets.add(provider.convert());
        }

        return insets;
    }
}
