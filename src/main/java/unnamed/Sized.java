package unnamed;

/**
 * Interface with one method, size(), that returns an int.
 */
public interface Sized
{
    public int size();
}
