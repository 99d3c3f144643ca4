/*
 * Walks linked entries from current back toward start using prevOf. As a RemovalObserver, it keeps
 * both ends valid when an entry is removed in the middle of a walk. Subclasses set the direction
 * through nextOf and prevOf.
 */
package unnamed;

import java.util.Iterator;

public abstract class LinkedNodeIterator
extends RemovalObserver
implements Iterator {

    public LinkedEntry start;
    public LinkedEntry current;

    public LinkedNodeIterator(LinkedEntry current, LinkedEntry start) {
        this.start = start;
        this.current = current;
    }

    @Override
    public final void onRemoved(LinkedEntry entry) {
        // If the removed entry is both start and current, the walk ends at once.
        if (this.start == entry && entry == this.current) {
            this.current = null;
            this.start = null;
        }
        LinkedEntry start = this.start;
        // A removed start moves one step toward current through nextOf.
        if (start == entry) {
            this.start = this.nextOf(start);
        }
        LinkedEntry current = this.current;
        // A removed current steps back the same way next does, and the walk ends if it was the
        // start.
        if (current == entry) {
            LinkedEntry end = this.start;
            this.current = current != end && end != null ? this.prevOf(current) : null;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final Object next() {
        LinkedEntry entry = this.current;
        LinkedEntry end = this.start;
        // The start entry is still returned before the walk ends. For example, with start A and
        // current C, where prevOf(C) is B and prevOf(B) is A, the walk yields C, B, A.
        this.current = entry != end && end != null ? this.prevOf(entry) : null;
        return entry;
    }

    public abstract LinkedEntry nextOf(LinkedEntry entry);

    public abstract LinkedEntry prevOf(LinkedEntry entry);
}
