/*
 * Builds lookup tables from the ordinals of Paint.Cap and Paint.Join to 1-based case numbers for
 * switch statements.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintEnumMaps {

    public static final int[] capSwitchMap;
    public static final int[] joinSwitchMap;

    static {
        // The style table is filled but not stored; the first field holds the cap table.
        int[] styleMap = new int[Paint.Style.values().length];
        // Each lookup sits in its own try, so a constant missing at runtime leaves its slot at 0
        // instead of failing class setup.
        try {
            styleMap[Paint.Style.STROKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // For example, ROUND maps to 2; any ordinal left at 0 matches no case in a switch on the
        // table.
        int[] capMap = new int[Paint.Cap.values().length];
        try {
            capMap[Paint.Cap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            capMap[Paint.Cap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            capMap[Paint.Cap.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        capSwitchMap = capMap;
        int[] joinMap = new int[Paint.Join.values().length];
        try {
            joinMap[Paint.Join.MITER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            joinMap[Paint.Join.BEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            joinMap[Paint.Join.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        joinSwitchMap = joinMap;
    }
}
