/*
 * Callback with a required onComplete and an optional onStart that does nothing.
 */
package unnamed;

public abstract class Task3 {
    public abstract void onComplete();

    public void onStart() {
    }
}
