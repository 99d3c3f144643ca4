/*
 * Pairs a BroadcastReceiver with its IntentFilter and two mutable flags, dead and registered, and
 * gives a readable toString.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
    public boolean dead;
    public final BroadcastReceiver receiver;
    public final IntentFilter filter;
    public boolean registered;

    public ReceiverRecord(BroadcastReceiver _receiver, IntentFilter _filter) {
        filter = _filter;
        receiver = _receiver;
    }

    @Override public String toString() {
        // 128 is only the starting capacity; the builder grows if the receiver or filter text is
        // longer.
        final StringBuilder builder = new StringBuilder(128);
        builder.append("Receiver{"); builder.append(receiver);
        builder.append(" filter="); builder.append(filter);
        // Only the dead flag appears in the text; registered is never printed.
        if (dead) builder.append(" DEAD");
        builder.append("}");
        return builder.toString();
    }
}
