/*
 * Record of one pointer's state between two input samples: id, current and previous time, position
 * and pressed flag, plus pressure, type, scroll, scale and pan values. Consumption is tracked by
 * two flags. A change linked to a parent defers to that parent, so consume and isConsumed walk up
 * the chain and act only on the root. The second constructor adds historical samples and an index
 * and starts unconsumed.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class PointerInputChange {
    /**
     * When this is non-null, consumption state is read and written on the parent instead of on
     * this object's own flags.
     */
    public PointerInputChange parent;
    /**
     * May be null; toString prints an empty list in that case.
     */
    public ArrayList historical;
    public long historicalIndex;
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    public boolean downConsumed;
    public boolean moveConsumed;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean down, float pressure, long previousUptimeMillis, long previousPosition, boolean previousDown, boolean initiallyConsumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = down;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousDown;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.historicalIndex = 0L;
        // Both flags start from the same initiallyConsumed value.
        this.downConsumed = initiallyConsumed;
        this.moveConsumed = initiallyConsumed;
    }

    public final void consume() {
        PointerInputChange pointerInputChange = this.parent;
        // Only the root of the chain sets its flags. A child's own flags stay as they were, so
        // reading them directly can disagree with isConsumed.
        if (pointerInputChange == null) {
            this.downConsumed = true;
            this.moveConsumed = true;
        } else if (pointerInputChange != null) {
            pointerInputChange.consume();
        }
    }

    public final boolean isConsumed() {
        PointerInputChange pointerInputChange = this.parent;
        // Counts as consumed if either flag is set on the root. A root with only moveConsumed true
        // still reports true.
        return pointerInputChange != null ? pointerInputChange.isConsumed() : this.downConsumed || this.moveConsumed;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PointerInputChange(id=");
        sb.append((Object) CoroutineLauncher.formatId(this.id));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append((Object) LongHolder.format(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append((Object) LongHolder.format(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        // Uses isConsumed, so the printed value follows the parent chain rather than this object's
        // own flags.
        sb.append(isConsumed());
        sb.append(", type=");
        sb.append((Object) PointerType.describe(this.type));
        sb.append(", historical=");
        Object arrayList = this.historical;
        if (arrayList == null) {
            arrayList = CollectionsKt.emptyList();
        }
        sb.append(arrayList);
        sb.append(", scrollDelta=");
        sb.append((Object) LongHolder.format(this.scrollDelta));
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", panOffset=");
        sb.append((Object) LongHolder.format(this.panOffset));
        sb.append(')');
        return sb.toString();
    }

    public PointerInputChange(long id, long uptimeMillis, long position, boolean down, float pressure, long previousUptimeMillis, long previousPosition, boolean previousDown, int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long historicalIndex) {
        // Passes false for initiallyConsumed. The historical fields are set after the main
        // constructor has reset historicalIndex to 0.
        this(id, uptimeMillis, position, down, pressure, previousUptimeMillis, previousPosition, previousDown, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalIndex = historicalIndex;
    }
}
