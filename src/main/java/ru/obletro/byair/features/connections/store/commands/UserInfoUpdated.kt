package ru.obletro.byair.features.connections.store.commands

import unnamed.UserInfo

/**
 * The connections store's result of the stored user's profile (a blank user when none is stored).
 * unnamed.UserInfoUpdated is the sync calendar store's message of another shape.
 */
internal class UserInfoUpdated(val userInfo: UserInfo)
