/*
 * Builds fixed sets of width breakpoints when the class loads. The default widths 0, 600 and 840
 * are wrapped in FloatWrapper and exposed through DEFAULT_WIDTH_BREAKPOINTS. A second set that
 * adds 1200 and 1600 is also passed to createListBuilder.setOf.
 */
package unnamed;

import java.util.Set;

public abstract class Breakpoints {
    public static final Set DEFAULT_WIDTH_BREAKPOINTS;

    static {
        FloatWrapper[] allBreakpoints = new FloatWrapper[5];
        FloatWrapper[] defaultBreakpoints = new FloatWrapper[3];
        float compactWidth = 0;
        float mediumWidth = 600;
        float expandedWidth = 840;
        defaultBreakpoints[0] = new FloatWrapper(compactWidth);
        defaultBreakpoints[1] = new FloatWrapper(mediumWidth);
        defaultBreakpoints[2] = new FloatWrapper(expandedWidth);
        DEFAULT_WIDTH_BREAKPOINTS = createListBuilder.setOf(defaultBreakpoints);
        allBreakpoints[0] = new FloatWrapper(compactWidth);
        allBreakpoints[1] = new FloatWrapper(mediumWidth);
        allBreakpoints[2] = new FloatWrapper(expandedWidth);
        allBreakpoints[3] = new FloatWrapper(1200);
        allBreakpoints[4] = new FloatWrapper(1600);
        createListBuilder.setOf(allBreakpoints);
    }
}
