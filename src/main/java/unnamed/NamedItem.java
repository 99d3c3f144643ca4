package unnamed;

/**
 * Exposes an index together with a name value.
 */
public interface NamedItem
{
    int getIndex();
    
    DepartureStatus getName();
}
