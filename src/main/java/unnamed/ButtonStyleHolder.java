/*
 * Holds one shared composable lambda wrapping FlowErrorPolicy.buttonContent, created at class
 * load.
 */
package unnamed;

public abstract class ButtonStyleHolder {
    public static final ComposableLambdaN buttonStyle = new ComposableLambdaN(-1759434350, FlowErrorPolicy.buttonContent, false);

}
