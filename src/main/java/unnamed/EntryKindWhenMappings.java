/*
 * Builds a table that turns EntryKind ordinals into branch numbers 1 to 9, in a different order
 * from the ordinals.
 */
package unnamed;

public abstract class EntryKindWhenMappings {

    // Maps EntryKind ordinals to when-branch indices
    public static final int[] switchMapping;

    static {
        // Entries not set stay 0. For example, ordinal 6 maps to 3 and ordinal 2 to 4.
        int[] mapping = new int[EntryKind._values$3().length];
        // Each NoSuchFieldError is caught on its own, so one missing constant does not stop the
        // other entries or class setup.
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        switchMapping = mapping;
    }
}
