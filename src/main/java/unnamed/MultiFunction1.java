/*
 * Acts as one of two one-argument functions, chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MultiFunction1 implements Function1{
    public final int kind;
    public final Object target;

    public MultiFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // For kind 0, the target is a ResourceStrings and the argument a ZonedDateTime, which
            // is formatted with the dMMM pattern.
            case 0:
                ZonedDateTime zonedDateTime = (ZonedDateTime) obj;
                return ((ResourceStrings) this.target).formatDate(ResourceStrings.DateFormat.dMMM, zonedDateTime);
            default:
                // For any other kind, the target as a Collection and the argument as a List go to
                // SnapshotStateList.b, and its result is returned.
                return SnapshotStateList.b((Collection) this.target, (List) obj);
        }
    }
}
