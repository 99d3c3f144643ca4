/*
 * Lazy view of an underlying sequence that skips its first count elements when kind is 0 and keeps
 * only its first count elements otherwise; the constructor rejects negative counts. take and drop
 * fold new limits into one wrapper or range over the original sequence instead of stacking
 * wrappers, and iterator picks the matching iterator form.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class LimitedSequence implements Sequence, SplittableSequence {
    public final int kind;
    public final Sequence sequence;
    public final int count;

    public LimitedSequence(Sequence sequence, int i, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
            case 1:
            default:
                this.sequence = sequence;
                this.count = i;
                if (i < 0) {
                    String message = ResourceAndStringUtils.appendIntChar("count must be non-negative, but was ", i, '.');
                    throw new IllegalArgumentException(message.toString());
                }
        }
    }

    @Override
    public final Sequence take(int n) {
        switch (this.kind) {
            case 0: {
                int end = this.count + n;
                // If count plus n overflows past Integer.MAX_VALUE the sum turns negative, so a
                // capping wrapper is nested over this instead of building a range.
                return end < 0 ? new LimitedSequence(this, n, 1) : new RangeSequence(this.sequence, this.count, end);
            }
            default:
                // Taking at least the current cap returns this; for example cap 5 with take 8
                // gives this, take 3 gives cap 3.
                return n >= this.count ? this : new LimitedSequence(this.sequence, n, 1);
        }
    }

    @Override
    public final Sequence drop(int i) {
        switch (this.kind) {
            case 0: {
                int newCount = this.count + i;
                return newCount < 0 ? new LimitedSequence(this, i, 0) : new LimitedSequence(this.sequence, newCount, 0);
            }
            default: {
                int count = this.count;
                // Dropping the whole cap yields an empty sequence; otherwise cap 5 with drop 2
                // gives the range from index 2 up to 5.
                return i >= count ? NoElementsSequence.INSTANCE : new RangeSequence(this.sequence, i, count);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        return switch (this.kind) {
            case 0 -> new LimitedIterator(this);
            default -> new LimitedIterator(this, (byte) 0);
        };
    }
}
