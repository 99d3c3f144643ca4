/*
 * Holds one static SharedValue, built at class load from SwitchingFunction1(0).
 */
package unnamed;

public abstract class SharedStateHolder {

    public static final SharedValue SHARED_STATE = d6f.b0(new SwitchingFunction1(0));

}
