/*
 * Node that adds a format number and a code count to ContainerNode and prints them together with
 * its children.
 */
package unnamed;

import java.util.Arrays;

public final class FormatRecord extends ContainerNode {
    public int format;
    public int codeCount;

    public FormatRecord(int i, boolean z) {
        super(i, z);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        ResourceAndStringUtils.appendClassName(FormatRecord.class, builder, "[format=");
        // Prints codeCount under the label nCodes and children under supplement, via
        // Arrays.toString, which gives "null" for a null array.
        return builder.append(this.format).append(", nCodes=").append(this.codeCount).append(", supplement=").append(Arrays.toString(this.children)).append("]").toString();
    }
}
