package unnamed

import java.util.HashSet

/**
 * Represents the current selection.
 */
sealed interface Selection {

    /**
     * This selection is represented by a HashSet containing selected ids.
     */
    class IdSelection(@JvmField val ids: HashSet<Long>) : Selection

    /**
     * Represents the situation where nothing is selected.
     */
    class EmptySelection : Selection
}
