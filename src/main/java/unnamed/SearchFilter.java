/*
 * Holds optional primary info, tile coordinates and a label, each of which may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class SearchFilter {

	@Nullable
	public final FlightSerialMeta.Info primary;
	@Nullable
	public final FlightSerialMeta.TileCoords secondary;
	@Nullable
	public final String label;

	// Each set bit of the mask replaces the matching argument with null
	public SearchFilter(FlightSerialMeta.Info primary, FlightSerialMeta.TileCoords secondary, String label, int mask) {
		// For example, mask 5 sets bits 1 and 4, so primary and label become null while secondary
		// is kept.
		if ((mask & 1) != 0) {
			primary = null;
		}

		if ((mask & 2) != 0) {
			secondary = null;
		}

		if ((mask & 4) != 0) {
			label = null;
		}

		this.primary = primary;
		this.secondary = secondary;
		this.label = label;
	}
}
