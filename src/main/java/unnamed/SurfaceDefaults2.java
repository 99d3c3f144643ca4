/*
 * Holds one default elevation constant, copied from ElevationTokens.LevelDefault when the class is
 * initialized.
 */
package unnamed;

public abstract class SurfaceDefaults2 {
    public static final float defaultElevation;

    static {
        ColorRole colorRole = ColorRole.SurfaceContainer;
        defaultElevation = ElevationTokens.LevelDefault;
        CornerSize cornerSize = CornerSize.CornerExtraSmall;
    }
}
