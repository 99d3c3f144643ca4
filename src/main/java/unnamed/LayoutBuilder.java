/*
 * Single-method contract that builds a layout result from a count, item spec and sizes.
 */
package unnamed;

public interface LayoutBuilder {
   LayoutResult createLayout(int count, ItemSpec spec, int[] sizes);
}
