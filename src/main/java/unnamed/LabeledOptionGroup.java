/*
 * Immutable holder of a label and two lists, exposed as a primary list and a secondary list.
 */
package unnamed;

import java.util.List;

public final class LabeledOptionGroup implements ListOptions {
    public final List option;
    public final List options;
    public final String type3;

    public final List getPrimaryList() {
        return this.options;
    }

    public final List getSecondaryList() {
        return this.option;
    }

    public final String getLabel() {
        return this.type3;
    }

    /**
     * The second argument becomes the secondary list and the third becomes the primary list.
     */
    public LabeledOptionGroup(String label, List option, List options) {
        this.option = option;
        this.options = options;
        this.type3 = label;
    }
}
