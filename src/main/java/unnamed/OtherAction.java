/*
 * Stateless PlaceholderEvent; SwitchLambdaAdapter kind 13 maps it to a new PlaceholderD.
 */
package unnamed;

public final class OtherAction implements PlaceholderEvent {

    public OtherAction() {
    }
}
