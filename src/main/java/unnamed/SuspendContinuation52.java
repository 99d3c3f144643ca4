/*
 * Continuation for NotificationIconLoader: invokeSuspend saves the resumed result, sets the sign
 * bit of label, and calls loadNotificationIcon again with null arguments and this continuation.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendContinuation52 extends ContinuationBase {
public IconSource source;
public Iterator iterator;
public Object result;
public int label;
public final NotificationIconLoader loader;

public SuspendContinuation52(NotificationIconLoader loader, ContinuationBase completion) {
    super(completion);
    this.loader = loader;
}

@Override
public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.loader.loadNotificationIcon(null, null, this);
}
}
