/*
 * Wraps an IntentSender so it can be passed along as an IntentEvent.
 */
package unnamed;

import android.content.IntentSender;

public final class IntentSenderHolder implements IntentEvent {

    public final IntentSender sender;

    public IntentSenderHolder(IntentSender sender) {
        this.sender = sender;
    }

    public final IntentSender getSender() {
        return this.sender;
    }
}
