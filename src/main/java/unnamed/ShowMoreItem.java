/*
 * View model for a "show more" entry. Its initial state takes the name and description from the
 * tips store's item and adds a button labelled with the common_show_more string. The given flight
 * details state goes to BaseViewModel.
 */
package unnamed;

import com.norraren.android.R;

public final class ShowMoreItem
        extends BaseViewModel {
    public final ItemData itemData;
    public final ExternalAppLauncher sizing;
    public final ItemClickHandler clickHandler;

    public ShowMoreItem(final FlightDetailsState flightDetailsState, final TipsHistoryStore tipsHistoryStore, final ItemData itemData, final ExternalAppLauncher sizing, final ItemClickHandler clickHandler) {
        super(new ShowMoreItemState(
                tipsHistoryStore.item.getName(),
                tipsHistoryStore.item.getDescription(),
                new AppButtonState(
                        new StringResource(R.string.common_show_more),
                        0,
                        null,
                        6
                )
        ), flightDetailsState);
        this.itemData = itemData;
        this.sizing = sizing;
        this.clickHandler = clickHandler;
        // Runs once per instance, after the fields are set. The event carries the item's id and
        // type.
        sendEvent(new AnalyticsEvent2(itemData.getId(), itemData.getType(), 14));
    }
}
