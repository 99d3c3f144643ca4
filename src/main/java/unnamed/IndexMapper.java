package unnamed;

/**
 * Converts between local and global indices and reports per-index offsets and counts.
 */
public interface IndexMapper {
    Object getData();

    int toGlobalIndex(int index);

    int toLocalIndex(int index);

    int offsetOf(int index);

    int countOf(int index);
}
