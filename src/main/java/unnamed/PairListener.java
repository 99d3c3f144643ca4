/*
 * One-method callback receiving two PairState values, passed first then second.
 */
package unnamed;

public interface PairListener {
    void onPairChanged(PairState first, PairState second);
}
