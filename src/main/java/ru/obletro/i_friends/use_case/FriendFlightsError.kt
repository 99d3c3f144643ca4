/*
 * A sealed failure hierarchy with a single case, NotFriends, that carries no message.
 */
package ru.obletro.i_friends.use_case

sealed class FriendFlightsError : Throwable() {

    class NotFriends : FriendFlightsError()
}
