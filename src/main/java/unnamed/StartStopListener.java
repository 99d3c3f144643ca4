/*
 * Listener interface with two argument-free callbacks, onStart and onStop.
 */
package unnamed;

public interface StartStopListener {
    void onStart();

    void onStop();
}
