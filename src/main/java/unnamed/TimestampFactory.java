/*
 * A zero-argument function that captures one timestamp and builds a new DroppedFrameContent from
 * it on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimestampFactory extends LambdaBase implements Function0 {

  public final long timestampMillis;

  public TimestampFactory(final long timestampMillis) {
    super(0);
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final Object invoke() {
    return new DroppedFrameContent(this.timestampMillis);
  }
}
