/*
 * Lookup table from TileCacheBudget.Type ordinals to case numbers, with megabytes as 1, tiles as 2
 * and 0 for any other constant.
 */
package unnamed;

import com.mapbox.maps.TileCacheBudget;

public abstract class TileCacheBudgetTypeMap {
	public static final int[] $SwitchMap$com$mapbox$maps$TileCacheBudget$Type;

	static {
		int[] ordinals = new int[TileCacheBudget.Type.values().length];
		// Each entry sits in its own try, so a library missing one constant still fills in the
		// other.
		try {
			ordinals[TileCacheBudget.Type.TILE_CACHE_BUDGET_IN_MEGABYTES.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[TileCacheBudget.Type.TILE_CACHE_BUDGET_IN_TILES.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$mapbox$maps$TileCacheBudget$Type = ordinals;
	}
}
