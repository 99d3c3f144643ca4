/*
 * Spacing values copied from SpacingTokens at class load, plus a fixed column count of one.
 */
package unnamed;

public abstract class LayoutSpacing {
    public static final float spacingEnd = SpacingTokens.end;
    public static final float spacingStart = SpacingTokens.start;
    public static final int columnCount = 1;
}
