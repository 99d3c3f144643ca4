package unnamed;

/**
 * Implements ExtendedCallback with no members, so instances carry only their type.
 */
public final class EmptyMarker46 implements ExtendedCallback {
}
