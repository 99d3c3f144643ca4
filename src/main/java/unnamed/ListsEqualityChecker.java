/*
 * Interface for comparing two ArrayList instances for equality.
 */
package unnamed;

import java.util.ArrayList;

public interface ListsEqualityChecker {
    boolean areListsEqual(ArrayList first, ArrayList second);
}
