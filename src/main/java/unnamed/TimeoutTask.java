/*
 * Zero-argument Kotlin function whose kind picks the action. Kinds 0 and 1 pass delay to a
 * Function1, as a Long or wrapped in DurationValue, and return Unit. Any other kind runs one tick
 * of the PingTimer in target and returns delay. The tick reads and updates the timer's state under
 * its monitor, then performs the write or the failure report outside it.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimeoutTask implements Function0 {
    public final int kind;
    public final Object target;
    public final long delay;

    public TimeoutTask(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.delay = j;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(Long.valueOf(this.delay));
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(new DurationValue(this.delay));
                return Unit.INSTANCE;
            default:
                PingTimer ddlVar = (PingTimer) this.target;
                long j = this.delay;
                int i;
                PingWriter writer;
                synchronized (ddlVar) {
                    if (!ddlVar.closed) {
                        writer = ddlVar.writer;
                        if (writer != null) {
                            // If the previous ping is still flagged as sent, i takes the counter's
                            // value; otherwise i is -1 and a new ping is written. In both cases
                            // the counter grows and the flag is set.
                            if (ddlVar.pingSent) {
                                i = ddlVar.pongCount;
                            } else {
                                i = -1;
                            }
                            ddlVar.pongCount++;
                            ddlVar.pingSent = true;
                            Unit unit = Unit.INSTANCE;
                        } else {
                            return j;
                        }
                    } else {
                        return j;
                    }
                }
                if (i != -1) {
                    StringBuilder sb = new StringBuilder("sent ping but didn't receive pong within ");
                    sb.append(ddlVar.interval);
                    sb.append("ms (after ");
                    // For example, a counter of 3 gives a message ending with (after 2 successful
                    // ping/pongs).
                    PingTimer.failWith$default(ddlVar, new SocketTimeoutException(Checks.appendIntAndString(i - 1, " successful ping/pongs)", sb)), null, 2);
                } else {
                    try {
                        writer.write(9, Item3.EMPTY);
                    } catch (IOException e) {
                        // A failed write is reported to the timer the same way as a missed pong.
                        PingTimer.failWith$default(ddlVar, e, null, 2);
                    }
                }
                return j;
        }
    }
}
