/*
 * Records and reads suppressed exceptions. It uses Throwable's own suppression methods unless the
 * known platform API level is below 19, in which case the superclass handles them.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ReflectiveSuppressionStrategy extends SuppressionStrategy {
    public ReflectiveSuppressionStrategy() {
        super(0);
    }

    public ReflectiveSuppressionStrategy(int i) {
        super(0);
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable suppressor) {
        // A null level, meaning unknown, also takes the Throwable path.
        Integer androidApi = PlatformInfo.apiLevel;
        if (androidApi != null && androidApi < 19) {
            super.addSuppressed(cause, suppressor);
        } else {
            cause.addSuppressed(suppressor);
        }
    }

    @Override
    public final List getSuppressed(Throwable throwable) {
        Integer androidApi = PlatformInfo.apiLevel;
        if (androidApi != null && androidApi < 19) {
            return super.getSuppressed(throwable);
        } else {
            // Wraps a copy of the suppressed array in a fixed-size list.
            return Arrays.asList(throwable.getSuppressed());
        }
    }
}
