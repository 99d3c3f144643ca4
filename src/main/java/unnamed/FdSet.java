/*
 * Source whose per-index sizes are read from the flags array, with toString printing the class
 * name and the array contents.
 */
package unnamed;

import java.util.Arrays;

public final class FdSet extends SourceBase {

    public int[] flags;

    @Override
    public final int resolveSize(int i) {
        int[] iArr = this.flags;
        // Indices at or past the array's length give 0 instead of throwing.
        return i < iArr.length ? iArr[i] : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        ResourceAndStringUtils.appendClassName(FdSet.class, builder, "[fds=");
        builder.append(Arrays.toString(this.flags));
        builder.append("]");
        return builder.toString();
    }
}
