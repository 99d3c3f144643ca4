/*
 * Holds the arguments of one ContentKt.content call and repeats that call each time invoke runs,
 * passing the composer it receives and ignoring the changed argument.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda8 implements Function2 {
    public final List items;
    public final ChainableElement styleSet;
    public final long startTime;
    public final long endTime;
    public final int changedFlags;
    public final int extraFlags;

    public ContentLambda8(List items, ChainableElement styleSet, long startTime, long endTime, int changedFlags, int extraFlags) {
        this.items = items;
        this.styleSet = styleSet;
        this.startTime = startTime;
        this.endTime = endTime;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags before updateFlags, so changedFlags 4 goes in as 5.
        int flags = ArrayUtils.updateFlags(this.changedFlags | 1);
        ContentKt.content(this.items, this.styleSet, this.startTime, this.endTime, ((xr3)composer), flags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
