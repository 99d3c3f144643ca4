/*
 * A MeasurementFilter whose filter uses only frame and operand. It schedules an ArityTwoDispatcher
 * for the operand at frame.top and then flushes the frame.
 */
package unnamed;

public final class DefaultPass extends MeasurementFilter {
    public static final DefaultPass DEFAULT = new DefaultPass(0, 0, 3);

    @Override
    public final void filter(OperandReader operandReader, Environment environment, Frame frame, Operand operand, Callback callback) {
        int op = frame.top;
        frame.schedule(new ArityTwoDispatcher(operand, 2), op);
        frame.flush();
    }

    public DefaultPass(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
