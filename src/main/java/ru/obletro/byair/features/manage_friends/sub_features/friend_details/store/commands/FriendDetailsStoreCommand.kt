/*
 * Declares the commands the friend details store can dispatch, each matched to a handler by its
 * class.
 */
package ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands

import ru.obletro.domain.notifications.NotificationsPreferences

internal sealed interface FriendDetailsStoreCommand {

	/**
	 * The shown handlers for field-less commands take what they need from screen params or
	 * dependencies.
	 */
	class LoadData : FriendDetailsStoreCommand

	class RemoveFriend : FriendDetailsStoreCommand

	/**
	 * Every field is nullable, so a command may leave any of the four settings as null.
	 */
	class UpdateSettings(
		val notificationsType: NotificationsPreferences.NotificationsType?,
		val liveUpdatesEnabled: Boolean?,
		val newFlightsEnabled: Boolean?,
		val showInWidget: Boolean?,
	) : FriendDetailsStoreCommand

	class SubscribeToUserProfile : FriendDetailsStoreCommand
}
