/*
 * Abstract callback pair that reports either a failure with its Throwable or a success with no
 * value.
 */
package unnamed;

public abstract class ResultCallback3 {
    public abstract void onFailure(Throwable th);

    public abstract void onSuccess();
}
