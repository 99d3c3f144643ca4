/*
 * Holds two fixed attribute id arrays, colorAttrs and shapeAttrs, used for styled attribute
 * lookups.
 */
package unnamed;

public abstract class StyleableAttrs2 {
   public static final int[] colorAttrs = new int[]{2130969350, 2130970041};
   public static final int[] shapeAttrs = new int[]{16842931, 2130969366, 2130969367, 2130969368, 2130969418, 2130969431, 2130969432};
}
