/*
 * Declares a callback that receives values one at a time through onValue, plus an onComplete
 * signal.
 */
package unnamed;

public interface ValueCallback5 {
    void onValue(Object value);

    void onComplete();
}
