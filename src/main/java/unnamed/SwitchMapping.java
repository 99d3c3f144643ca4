/*
 * Lookup array sized by ComposerGroups.valuesFor(2), with slot 1 set to 1 and all other slots 0.
 */
package unnamed;

public abstract class SwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ComposerGroups.valuesFor(2).length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
