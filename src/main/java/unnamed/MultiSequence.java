/*
 * Sequence whose iterator depends on kind. Kind 0 walks an Object array, 1 delegates to an
 * Iterable, 2 uses MultiSequenceIterator over this, 3 builds an iterator from a ContinuationImpl4
 * block, and 4 passes the source to SingletonIterator. Any other kind iterates an ArrayList, which
 * the no-argument constructor creates empty as kind 5 for addEntry to fill.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class MultiSequence implements Sequence {
    public final int kind;
    public final Object source;

    public MultiSequence(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    /**
     * Works only when source is an ArrayList, as with the no-argument constructor. Other kinds
     * throw ClassCastException.
     */
    public void addEntry(Object obj, String str) {
        ((ArrayList) this.source).add(new ValueElement(str, obj));
    }

    @Override
    public final Iterator iterator() {
        // source must have the type that each case casts to, or iterator throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Object[] objArr = (Object[]) this.source;
                return new ArrayIterator(objArr, 1);
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                return new MultiSequenceIterator(this);
            case 3:
                return ScopeBuilder.createScope((Function2) (ContinuationImpl4) this.source);
            case 4:
                Object obj = this.source;
                return new SingletonIterator(obj, 0);
            default:
                return ((ArrayList) this.source).iterator();
        }
    }

    public MultiSequence(Function2 function2) {
        this.kind = 3;
        this.source = (ContinuationImpl4) function2;
    }

    public MultiSequence() {
        this.kind = 5;
        this.source = new ArrayList();
    }
}
