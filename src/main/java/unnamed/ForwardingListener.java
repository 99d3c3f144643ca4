/*
 * A BaseListener whose dispatch passes the SupportSqlDb straight to the DispatchLambda9 given at
 * construction, adding no logic of its own.
 */
package unnamed;

public final class ForwardingListener extends BaseListener {
    public final DispatchLambda9 callback;

    @Override
    public final void dispatch(SupportSqlDb supportSqlDb) {
        this.callback.invoke(supportSqlDb);
    }

    public ForwardingListener(DispatchLambda9 dispatchLambda9) {
        this.callback = dispatchLambda9;
    }
}
