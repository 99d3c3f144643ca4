package unnamed;

/**
 * Interface extending DataMapper that adds no methods of its own.
 */
public interface ExtraProvider extends DataMapper
{
}
