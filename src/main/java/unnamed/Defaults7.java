/*
 * Holds the int constant EMPTY, which is set to 0 in the static block when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public abstract class Defaults7 {
    public static final int EMPTY;

    static {
        EMPTY = 0;
        Collections.unmodifiableSet(new HashSet<>());
        Collections.unmodifiableList(new ArrayList<>());
    }
}
