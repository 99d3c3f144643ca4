/*
 * An InteractionHandler that declares nothing beyond a public no-argument constructor.
 */
package unnamed;

public final class EmptyInteractionHandler implements InteractionHandler {

    public EmptyInteractionHandler() {
    }

}
