/*
 * Yields chars from a start to an inclusive end by a signed step, e.g. 'a' to 'e' by 2 gives a, c,
 * e.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class CharRangeIterator extends CharSequenceIter {
    public final int last;
    public int next;
    public boolean more;
    public final int step;

    public CharRangeIterator(char c, char c2, int i) {
        super(0);
        this.step = i;
        this.last = c2;
        // Empty when the start lies past the end in the step's direction; next is then parked at
        // the end with more false.
        boolean nonEmpty = false;
        if (this.step > 0) {
            if (c <= c2) {
                nonEmpty = true;
            }
        } else if (c >= c2) {
            nonEmpty = true;
        }
        this.more = nonEmpty;
        this.next = this.more ? (int) c : (int) c2;
    }

    @Override
    public final char nextChar() {
        int i = this.next;
        // Reaching the end value clears more so hasNext turns false; another call after that
        // throws.
        if (i == this.last) {
            if (this.more) {
                this.more = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + i;
        }
        return (char) i;
    }

    @Override
    public final boolean hasNext() {
        return this.more;
    }
}
