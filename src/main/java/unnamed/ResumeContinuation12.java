/*
 * Continuation that re-enters a suspending method on ChannelHolder3. It saves the resumed result
 * and sets the sign bit of label. Then it calls outer.resume with itself, so that method reads the
 * saved result and the flagged label.
 */
package unnamed;

public final class ResumeContinuation12 extends ContextualContinuation {
    public Object result;
    public int label;

    public final ChannelHolder3 outer;

    public ResumeContinuation12(ChannelHolder3 channelHolder3, ContextualContinuation continuation) {
        super(continuation);
        this.outer = channelHolder3;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.outer.resume(this);
    }
}
