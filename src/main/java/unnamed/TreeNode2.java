/*
 * Mutable binary tree node with an int value, left and right children, and leaf and canBeFill
 * flags that both start false.
 */
package unnamed;

public final class TreeNode2 {
    public int value;
    public TreeNode2 left;
    public TreeNode2 right;
    public boolean leaf = false;
    public boolean canBeFill = false;

    @Override
    public final String toString() {
        // Prints only leaf, value and canBeFill; the children are not included.
        StringBuilder sb = new StringBuilder("[leaf=");
        sb.append(leaf);
        sb.append(", value=");
        sb.append(value);
        sb.append(", canBeFill=");
        return StringBuilderHelpers.appendBoolAndString(sb, canBeFill, "]");
    }
}
