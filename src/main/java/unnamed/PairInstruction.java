/*
 * A shared instruction, PAIR_OP, built with 2, 0 and 2. apply reads operands 0 and 1 as ints,
 * stores them as the frame's pair and ignores its other arguments.
 */
package unnamed;

public final class PairInstruction extends MeasurementFilter {
    public static final PairInstruction PAIR_OP = new PairInstruction(2, 0, 2);

    public PairInstruction(int len, int flags, int offset) {
        super(len, flags, offset);
    }

    @Override
    public final void apply(OperandReader reader, ExecutionFrame frame, LiteralPool literals, TypePool types, PostingSink posting) {
        frame.setPair(reader.getInt(0), reader.getInt(1));
    }
}
