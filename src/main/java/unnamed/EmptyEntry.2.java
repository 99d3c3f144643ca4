/*
 * Provides an EntryType implementation that has no state and an empty constructor.
 */
package unnamed;

public final class EmptyEntry implements EntryType
{
    public EmptyEntry() {
    }
}
