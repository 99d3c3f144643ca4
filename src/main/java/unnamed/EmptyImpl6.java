package unnamed;

/**
 * Marker type with no members.
 */
public final class EmptyImpl6
implements EmptyTagA {
}
