/*
 * Immutable pair of an icon payload and a text label, exposed through getters as a RoiContainer.
 */
package unnamed;

public final class ActionItem implements RoiContainer {
    public final PayloadData icon;
    public final String label;

    public ActionItem(PayloadData icon, String label) {
        this.icon = icon;
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final PayloadData getIcon() {
        return this.icon;
    }
}
