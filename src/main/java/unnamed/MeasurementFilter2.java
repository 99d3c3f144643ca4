/*
 * process reads none of its arguments except flushTarget; DEFAULT is one shared instance built
 * with 0, 0 and 3.
 */
package unnamed;

/** Filter that only flushes its target. */
public final class MeasurementFilter2 extends MeasurementFilter {
  public static final MeasurementFilter2 DEFAULT = new MeasurementFilter2(0, 0, 3);

  public MeasurementFilter2(int i, int i2, int i3) {
    super(i, i2, i3);
  }

  @Override
  public final void process(OperandReader operandReader, ScopeState scopeState, FlushTarget flushTarget, Tracker tracker, Options2 options2) {
    flushTarget.flush();
  }
}
