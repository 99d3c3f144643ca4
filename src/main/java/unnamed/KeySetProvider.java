/*
 * Lazily supplies a merged key set. Mode 0 combines the primary map's keys with the source's
 * primary keys, and any other mode does the same for the secondary keys. Nothing is read until
 * invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeySetProvider implements Function0 {
    public final int mode;
    public final KeyMaps $this_with;
    public final KeySource this$0;

    public KeySetProvider(KeyMaps keyMaps, KeySource keySource, int mode) {
        this.mode = mode;
        this.$this_with = keyMaps;
        this.this$0 = keySource;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return SetOperations.combine(this.$this_with.primary.keySet(), (Iterable) this.this$0.primaryKeys());
            default:
                return SetOperations.combine(this.$this_with.secondary.keySet(), (Iterable) this.this$0.secondaryKeys());
        }
    }
}
