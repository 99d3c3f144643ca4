package unnamed;

/**
 * Marker interface extending ApiKeyProvider with no members of its own.
 */
public interface ExtendedListener2 extends ApiKeyProvider
{
}
