/*
 * Item filter that rejects every chunk, whatever its index.
 */
package unnamed;

public final class NeverMatching implements ItemFilter {
    @Override // unnamed.ItemFilter
    public final boolean accepts(PayloadData.Chunk chunk, int i) {
        return false;
    }
}
