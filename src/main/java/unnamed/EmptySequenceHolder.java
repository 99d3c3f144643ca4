/*
 * A shared empty sequence. Iterating it gives NoElementsIterator.INSTANCE, and drop or take
 * returns this same instance for any count, zero or negative included.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class EmptySequenceHolder implements Sequence, SplittableSequence {
  @NotNull
  public static final EmptySequenceHolder INSTANCE = new EmptySequenceHolder();

  @Override
  public final Sequence drop(int n) {
    return INSTANCE;
  }

  @Override
  public final Sequence take(int n) {
    return INSTANCE;
  }

  @Override
  public final Iterator iterator() {
    return NoElementsIterator.INSTANCE;
  }
}
