package ru.obletro.byair.features.friends_invite.store.commands

/**
 * What the friends invite store's command handlers give back (InviteLoaded, QrExported).
 */
interface FriendsInviteStoreResult
