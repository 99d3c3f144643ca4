/*
 * DeclarationHandler implementation with an empty body, adding no behavior.
 */
package unnamed;

public final class NoOpDeclarationHandler implements DeclarationHandler {

}
