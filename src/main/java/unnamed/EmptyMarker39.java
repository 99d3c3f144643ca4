/*
 * A StoreCommand with no members; only its type carries meaning.
 */
package unnamed;

public final class EmptyMarker39 implements StoreCommand {
}
