/*
 * A sealed set of four message-less invite failures, so exhaustive when expressions over them need
 * no else branch.
 */
package ru.obletro.i_friends.api.error

sealed class FriendsInviteError : Throwable() {

    class InviteExhausted : FriendsInviteError()

    class SelfInvite : FriendsInviteError()

    class AlreadyFriends : FriendsInviteError()

    class NotFound : FriendsInviteError()
}
