/*
 * Declares nine getters through which a theme exposes its token groups: colors, type, elevation,
 * surfaces, states, shapes, opacity, icons and spacing.
 */
package unnamed;

public interface ThemeTokens {
    ColorTokenSet getColorTokens();
    TimeRange getTypeTokens();
    ElevationTokenSet getElevationTokens();
    SurfaceTokenSet getSurfaceTokens();
    StateTokenSet getStateTokens();
    ShapeTokenSet getShapeTokens();
    OpacityTokenSet getOpacityTokens();
    ColorScheme2 getIconTokens();
    SpacingTokenSet getSpacingTokens();
}
