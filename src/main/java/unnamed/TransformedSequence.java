/*
 * Kotlin Sequence pairing a source sequence with a transformer. Each iterator() call hands this to
 * a new TransformedSequenceIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class TransformedSequence implements Sequence {
    
    public final Sequence sequence;
    
    public final Function1 transformer;
    
    public TransformedSequence(Sequence sequence, Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }
    
    @Override public final Iterator iterator() {
        return new TransformedSequenceIterator(this);
    }
}
