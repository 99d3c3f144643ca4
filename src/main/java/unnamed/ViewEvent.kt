package unnamed

/**
 * What the edit profile screen's content sends (settings_tab/sub_features/edit_profile/content):
 * its taps and the name typed. The view model hands each to the edit profile store.
 */
sealed interface ViewEvent {
    data object OnBackClick : ViewEvent
    data object OnSaveClick : ViewEvent
    data object OnProBannerClick : ViewEvent
    data object OnAvatarClick : ViewEvent
    data class OnNameChange(val text: String) : ViewEvent
    data object OnNameClearClick : ViewEvent
    data object OnManageSubscriptionClick : ViewEvent
    data object OnHomeAirportClick : ViewEvent
    data object OnHomeAirportClearClick : ViewEvent
    data object OnLogOutClick : ViewEvent
    data object OnDeleteAccountClick : ViewEvent
}
