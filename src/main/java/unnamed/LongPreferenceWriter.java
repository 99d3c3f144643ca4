/*
 * Writes a fixed long into a DataStore preferences edit: invoke casts its argument to
 * MutablePreferences, stores the value under PreferenceKeys.VALUE_KEY, then returns null.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function1;

public final class LongPreferenceWriter implements Function1 {
    public final long value;

    public LongPreferenceWriter(long value) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        mutablePreferences.set(PreferenceKeys.VALUE_KEY, Long.valueOf(this.value));
        return null;
    }
}
