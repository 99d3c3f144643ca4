/*
 * Builds place items and empty place lists for a place search.
 */
package unnamed;

public final class PlaceItemFactory implements PlaceFactory
{
    public final PlaceItem createPlaceItem(
            String PlaceName, final long placeId, final boolean isRecent
    ) {
        final SearchSource searchSource;
        // A recent place is tagged Recents and any other place Nearby, and the tag is stored with
        // the id and name in PlaceData.
        if (isRecent) {
            searchSource = SearchSource.Recents;
        } else {
            searchSource = SearchSource.Nearby;
        }
        return new PlaceItem(new PlaceData(placeId, PlaceName, searchSource));
    }

    public final PlaceList createEmptyList() {
        // The list starts in EmptyState.
        return new PlaceList(new PlaceListState(EmptyState.INSTANCE));
    }
}
