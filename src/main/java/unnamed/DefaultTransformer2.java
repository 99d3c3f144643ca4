/*
 * Subclass of MeasurementFilter whose execute passes the int at operand index 0 straight to the
 * consumer and ignores the other arguments.
 */
package unnamed;

public final class DefaultTransformer2 extends MeasurementFilter {

    /**
     * Shared instance built with the arguments (1, 0, 2).
     */
    public static final DefaultTransformer2 DEFAULT = new DefaultTransformer2(1, 0, 2);

    public DefaultTransformer2(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void execute(OperandReader operands, OperationContext ctx, ValueConsumer consumer, TaskScheduler scheduler, ResultCallback callback) {
        consumer.accept(operands.getInt(0));
    }
}
