/*
 * Single-method callback interface; implementers put their action in perform().
 */
package unnamed;

public interface Callback2 {

    void perform();
}
