/*
 * Empty final implementation of EmptyInterface, holding no state or behaviour.
 */
package unnamed;

public final class NoOpCallback25 implements EmptyInterface {

}
