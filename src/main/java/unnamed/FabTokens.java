/*
 * Constants for a floating action button: a container color role, plus container height and icon
 * size from DimensTokens; both elevations equal the container height.
 */
package unnamed;

public abstract class FabTokens {

    public static final ColorRole containerColor = ColorRole.PrimaryContainer;

    public static final float containerHeight = DimensTokens.CONTAINER_HEIGHT;

    public static final float restingElevation = containerHeight;

    public static final float iconSize = DimensTokens.ICON_SIZE;

    public static final float pressedElevation = restingElevation;
}
