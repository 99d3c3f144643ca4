/*
 * Implements RandomSource by handing each request to the java.util.Random that a subclass returns
 * from getRandom.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSourceImpl extends RandomSource {
  public RandomSourceImpl() {
    super(0);
  }

  @Override
  public final int nextBits(int bitCount) {
    // Upper bitCount bits of a random int; zero when bitCount is 0
    return -bitCount >> 31 & this.getRandom().nextInt() >>> 32 - bitCount;
  }

  @Override
  public final int nextRawInt() {
    return this.getRandom().nextInt();
  }

  @Override
  public final int nextInt(int bound) {
    // Random.nextInt throws IllegalArgumentException unless bound is positive.
    return this.getRandom().nextInt(bound);
  }

  @Override
  public final long nextRawLong() {
    return this.getRandom().nextLong();
  }

  public abstract Random getRandom();

  /**
   * Ignores its int argument and, like the no-argument constructor, passes 0 to the superclass.
   */
  public RandomSourceImpl(int i) {
    super(0);
  }
}
