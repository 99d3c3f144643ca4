/*
 * One Runnable class that serves several callback shapes. The four fields mean different things
 * for each kind, and run casts target and payload to the types that kind expects, so a mismatch
 * fails with ClassCastException only when the task runs, not when it is built. Every branch uses
 * requestCode in its own way.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import java.io.Serializable;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs one of several posted callbacks, chosen by its kind.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final int requestCode;
    public final Object payload;

    /**
     * The constructor's argument order differs from the field order: requestCode comes first, then
     * the kind.
     */
    public DispatchRunnable3(int requestCode, int type, Object target, Object data) {
        this.kind = type;
        this.target = target;
        this.requestCode = requestCode;
        this.payload = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityResultRegistry resultRegistry = (ActivityResultRegistryImpl) this.target;
                Serializable serializable = ((ResultHolder) this.payload).value;
                resultRegistry.dispatchResult(this.requestCode, serializable);
                return;
            // Kind 1 wraps a send-intent failure in a result Intent that carries the exception as
            // an extra, then dispatches it with result code 0 for the request.
            case 1:
                ActivityResultRegistry activityResultRegistry = (ActivityResultRegistryImpl) this.target;
                IntentSender.SendIntentException sendIntentException
                        = (IntentSender.SendIntentException) this.payload;
                Intent intent = (new Intent())
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                                sendIntentException);
                activityResultRegistry.dispatchResult(this.requestCode, 0, intent);
                return;
            case 2:
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                Object object = this.payload;
                eventDispatcher.sink.deliver(this.requestCode, object);
                return;
            case 3:
                JsonHolder2 jsonHolder2 = (JsonHolder2) this.target;
                int code = this.requestCode;
                Context context = (Context) this.payload;
                // The billing query is skipped once BillingQueryOwner is listed in
                // reportedThrowables. A throwable raised while scheduling the query goes to
                // reportCrash and does not propagate.
                if (!CrashShieldReporter.reportedThrowables.contains(BillingQueryOwner.class)) {
                    try {
                        ((Executor2) jsonHolder2.executor).execute(ProductType.SUBS, new BillingQueryTask(context, code, 1));
                    } catch (Throwable throwable) {
                        CrashShieldReporter.reportCrash(BillingQueryOwner.class, throwable);
                        return;
                    }

                    return;
                }

                return;
            case 4:
                // Kind 4 visits each entry of the copy-on-write set. Its iterator is a snapshot,
                // so entries added during command.invoke are not visited in this pass.
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) this.target;
                CommandListener command = (CommandListener) this.payload;
                Iterator iterator = listeners.iterator();

                while (true) {
                    ListenerEntry entry;
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }

                        entry = (ListenerEntry) iterator.next();
                    } while (entry.released);

                    // A request code of -1 means no flag is recorded, but the entry is still
                    // marked and its listener is still invoked.
                    if (this.requestCode != -1) {
                        entry.flags.add(this.requestCode);
                    }

                    entry.pendingFinishEvent = true;
                    command.invoke(entry.listener);
                }
            case 5:
                AttributeKey attributeKey = (AttributeKey) this.target;
                Object objectB = this.payload;
                attributeKey.dispatch(this.requestCode, objectB);
                return;
            // Every kind outside 0 to 5 ends up here.
            default:
                im.crisp.client.internal.l0.c controller = (im.crisp.client.internal.l0.c) this.target;
                im.crisp.client.internal.l0.c.c_2 listener = (im.crisp.client.internal.l0.c.c_2) this.payload;
                im.crisp.client.internal.l0.c.a(controller, this.requestCode, listener);
        }
    }
}
