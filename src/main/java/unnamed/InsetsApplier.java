/*
 * WindowInsetsCompatBuilder whose setInsets converts both the inset type and the insets to their
 * platform forms before handing them to the inherited platformBuilder.
 */
package unnamed;

public class InsetsApplier extends WindowInsetsCompatBuilder {
    public InsetsApplier() {
    }

    @Override
    public void setInsets(int type, InsetsCompat insets) {
        int platformType = InsetTypes.toPlatformType(type);
        this.platformBuilder.setInsets(platformType, insets.toPlatformInsets());
    }

    public InsetsApplier(InsetsSource source) {
        super(source);
    }
}
