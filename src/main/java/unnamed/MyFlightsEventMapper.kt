package unnamed

import ru.obletro.byair.features.my_flights_tab.content.MyFlightsEmptyContent

/**
 * Turns the my flights tab's view events into its reducer's actions (MyFlightsTabVm's EventMapper).
 * A flight card's callbacks, in the order the list content hands them to MyFlightsFlightCard: the
 * card tap opens the flight, the long press starts multiselect, the bell, share and actions buttons,
 * the swipe's delete and edit buttons, the swipe opened and closed. The multiselect bar's buttons
 * run the bulk actions that the confirmation results run; its text toggles select-all.
 */
class MyFlightsEventMapper : (MyFlightsIntent) -> MyFlightsAction {

    override fun invoke(event: MyFlightsIntent): MyFlightsAction = when (event) {
        is MyFlightsIntent.RecapBannerTap -> MyFlightsAction.MyFlightsItemAction.RetryItem()
        is MyFlightsIntent.Retry -> MyFlightsAction.MyFlightsItemAction.RetryLoading()
        is MyFlightsIntent.FlightCardDetailTap -> MyFlightsAction.MyFlightsItemAction.ViewItem(event.item)
        is MyFlightsIntent.QuinaryAction -> MyFlightsAction.MyFlightsItemAction.LongPressItem(event.item)
        is MyFlightsIntent.SenaryAction -> MyFlightsAction.MyFlightsItemAction.OpenNotificationSettings(event.item)
        is MyFlightsIntent.SeptenaryAction -> MyFlightsAction.MyFlightsItemAction.ShareItem(event.item)
        is MyFlightsIntent.FlightCardTap -> MyFlightsAction.MyFlightsItemAction.OpenQuickActions(event.item)
        is MyFlightsIntent.SecondaryAction -> MyFlightsAction.MyFlightsItemAction.SelectItem(event.item)
        is MyFlightsIntent.TertiaryAction -> MyFlightsAction.MyFlightsItemAction.ToggleFavorite(event.item)
        is MyFlightsIntent.QuaternaryAction -> MyFlightsAction.MyFlightsItemAction.SearchAction(event.item)
        is MyFlightsIntent.PrimaryAction -> MyFlightsAction.MyFlightsItemAction.CollapseItem()
        is MyFlightsIntent.StatusFilter -> MyFlightsAction.MyFlightsItemAction.FilterByStatus(event.filter)
        is CombineButtonClick -> MyFlightsAction.RetryAction()
        is CalendarButtonClick -> MyFlightsAction.ShowFiltersAction()
        is ThirdIconClick -> MyFlightsAction.MyFlightsItemAction.OpenCalendar()
        is TrashButtonClick -> MyFlightsAction.DismissAction()
        is CloseButtonClick -> MyFlightsAction.MyFlightsItemAction.ExpandAll()
        // The no-flights card's rows: search opens the flights tab, sync the import, add manually
        // the manual form; the friends row (not tappable) shows friends' flights.
        MyFlightsEmptyContent.CardAction.Search -> MyFlightsAction.MyFlightsItemAction.ShowEmpty()
        MyFlightsEmptyContent.CardAction.Sync -> MyFlightsAction.MyFlightsItemAction.OpenMap()
        MyFlightsEmptyContent.CardAction.AddManual -> MyFlightsAction.MyFlightsItemAction.OpenSupport()
        MyFlightsEmptyContent.CardAction.FriendsFlights -> MyFlightsAction.MyFlightsItemAction.ShowQuickActions()
        else -> error("no action for $event")
    }
}
