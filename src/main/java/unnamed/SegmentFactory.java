/*
 * Function reference to SegmentSupport.createSegment, exposed as a shared two-argument function.
 * invoke unboxes the first argument as a long and casts the second to the previous Segment. It
 * then builds a new Segment from them, with 0 as the third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentFactory extends ReflectiveFunctionReference implements Function2 {
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, SegmentSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactory(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object obj) {
        long jLongValue = ((Number) p0).longValue();
        Segment previous = (Segment) obj;
        int i = SegmentSupport.segmentSize;
        return new Segment(jLongValue, previous, 0);
    }
}
