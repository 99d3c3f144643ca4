/*
 * At class load, puts each value returned by ViewType.INSTANCE.allValues into a HashSet, so
 * duplicates collapse.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class KnownValues {
    public static final HashSet VALUES = new HashSet(Arrays.asList(ViewType.INSTANCE.allValues()));
}
