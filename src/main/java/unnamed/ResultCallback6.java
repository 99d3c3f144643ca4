/*
 * One-method callback that receives a CallHandle together with a Timeline.
 */
package unnamed;

public abstract interface ResultCallback6 {
    public abstract void onResult(CallHandle call, Timeline timeline);
}
