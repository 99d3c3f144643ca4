/*
 * Extends a Kotlin Sequence with drop and take, each taking a count and returning another
 * Sequence.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface SplittableSequence extends Sequence {

    Sequence drop(int n);

    Sequence take(int n);
}
