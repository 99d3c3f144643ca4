/*
 * Contract for an indexed item list: size, lookup by position or object, and Compose binding.
 * Stable ids default to null.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ItemAdapter {
    void bind(int i, int i2, Composer composer, Object obj);

    default Object getStableId(int i) {
        return null;
    }

    int indexOf(Object obj);

    int size();

    Object getItem(int i);
}
