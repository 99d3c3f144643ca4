package unnamed;

import android.os.Message;

/**
 * Posts the boolean result as message 1 to the owner's handler.
 */
public final class HandlerNotifier implements BooleanListener {
    public final HandlerOwner owner;

    public HandlerNotifier(HandlerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean booleanValue) {
        // Message what is 1 and obj is the boxed boolean; the handler must unbox it.
        Message msg = this.owner.handler.obtainMessage(1, booleanValue);
        this.owner.handler.sendMessage(msg);
    }
}
