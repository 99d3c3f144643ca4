/*
 * Stateless marker class implementing ExtendedCallback that declares no members of its own.
 */
package unnamed;

public final class EmptyContent implements ExtendedCallback {}
