/*
 * Immutable pairing of a label string with an IconSpec.
 */
package unnamed;

public final class IconLabel {
    public final String label;
    public final IconSpec icon;

    public IconLabel(String label, IconSpec icon) {
        this.label = label;
        this.icon = icon;
    }
}
