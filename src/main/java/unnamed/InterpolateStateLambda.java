/*
 * Animation step callback that blends a zoom and a pan offset between a start and an end state by
 * the animation's current fraction. It stores the resulting ProgressLayout in stateHolder's state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterpolateStateLambda extends LambdaBase implements Function1 {
    public final AbsoluteZoomFactor startPos;
    public final AbsoluteZoomFactor endPos;
    public final SizedOffset startSize;
    public final PanOffset startOffset;
    public final SizedOffset endSize;
    public final SuspendFunctionHolder stateHolder;
    /**
     * Passed through unchanged into every ProgressLayout this lambda produces.
     */
    public final long startTime;

    public InterpolateStateLambda(AbsoluteZoomFactor absoluteZoomFactor, AbsoluteZoomFactor absoluteZoomFactor2, SizedOffset sizedOffset, PanOffset panOffset, SizedOffset sizedOffset2, SuspendFunctionHolder suspendFunctionHolder, long j) {
        super(1);
        this.startPos = absoluteZoomFactor;
        this.endPos = absoluteZoomFactor2;
        this.startSize = sizedOffset;
        this.startOffset = panOffset;
        this.endSize = sizedOffset2;
        this.stateHolder = suspendFunctionHolder;
        this.startTime = j;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimatedValue animatedValue = (AnimatedValue) obj;
        // Only userZoom is interpolated. baseZoom is always taken from the start position.
        float zoom = DispatcherUtils.lerp(this.startPos.userZoom, this.endPos.userZoom, ((Number) animatedValue.scope.getValue()).floatValue());
        AbsoluteZoomFactor absoluteZoomFactor = new AbsoluteZoomFactor(zoom, this.startPos.baseZoom);
        // XOR with 0x8000000080000000L flips the sign of both packed float halves.
        long startPan = MemberDescriptor.times(this.startOffset.value ^ 0x8000000080000000L, this.startPos.getZoom());
        // Both offsets are negated and passed through times with their own zoom. The blended value
        // is negated again and passed through div with the new zoom.
        long endPan = MemberDescriptor.times(this.endSize.offset ^ 0x8000000080000000L, this.endPos.getZoom());
        long pan = MemberDescriptor.div(CoroutineUtils2.lerp(((Number) animatedValue.scope.getValue()).floatValue(), startPan, endPan) ^ 0x8000000080000000L, absoluteZoomFactor.getZoom());
        // The high 32 bits hold the first float and the low 32 bits the second. Each half is
        // checked separately below.
        float intBitsToFloat = Float.intBitsToFloat((int) (pan >> 32));
        // An offset whose halves are both (signed) zero is stored as plain zero.
        ProgressLayout state = new ProgressLayout(this.startOffset, new SizedOffset(this.startSize.size, Math.abs(intBitsToFloat) == 0.0f && Math.abs(Float.intBitsToFloat((int) (pan & 4294967295L))) == 0.0f ? 0L : pan), absoluteZoomFactor, this.startTime);
        // Each step replaces the whole state value instead of mutating the previous layout.
        this.stateHolder.state.setValue(state);
        return Unit.INSTANCE;
    }
}
