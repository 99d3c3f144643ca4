package unnamed;

/**
 * Exposes the layout direction alongside density conversions.
 */
public interface LayoutDirectionAware extends DensityConversions {

    LayoutDirection getLayoutDirection();

    boolean isRightToLeft();

}
