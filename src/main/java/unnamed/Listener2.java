/*
 * Callback that receives a ConnectionResult through its single accept method.
 */
package unnamed;

public interface Listener2 {
    void accept(ConnectionResult connectionResult);
}
