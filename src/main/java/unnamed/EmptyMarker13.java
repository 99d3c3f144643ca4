/*
 * Empty final class whose only role is to be a PayloadContract instance.
 */
package unnamed;

public final class EmptyMarker13 implements PayloadContract {
}
