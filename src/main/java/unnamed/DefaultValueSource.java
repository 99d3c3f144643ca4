/*
 * Declares no members, so every `ValueSource` member it has comes from the interface.
 */
package unnamed;

public final class DefaultValueSource implements ValueSource {
}
