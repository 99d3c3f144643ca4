/*
 * Callback with one method that receives a ConnectionResult.
 */
package unnamed;

public interface ResultConsumer {
    void accept(ConnectionResult connectionResult);
}
