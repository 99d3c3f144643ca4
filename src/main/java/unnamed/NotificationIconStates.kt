/*
 * Two states for a notification icon: shown with app icon data, or hidden.
 */
package unnamed

sealed interface NotificationIconStates {
    class IconShown(val icon: AppIconListItem.AppIconData) : NotificationIconStates

    class IconHidden : NotificationIconStates
}
