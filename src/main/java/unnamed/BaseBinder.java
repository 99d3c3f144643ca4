/*
 * Abstract Android Binder base for NotificationSideChannel, with a transaction id constant of 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BaseBinder extends Binder implements NotificationSideChannel {
    public static final int TRANSACTION_ID;

    static {
        TRANSACTION_ID = 0;
    }
}
