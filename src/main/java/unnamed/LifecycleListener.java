/*
 * Callback contract for three lifecycle notifications: start, stop and destroy.
 */
package unnamed;

public interface LifecycleListener {
    void onStart();

    void onStop();
    void onDestroy();
}
