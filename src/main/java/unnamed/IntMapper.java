package unnamed;

/**
 * Two-way index mapping; unmapIndex is expected to undo mapIndex.
 */
public interface IntMapper {
    int mapIndex(int p0);
    int unmapIndex(int p0);
}
