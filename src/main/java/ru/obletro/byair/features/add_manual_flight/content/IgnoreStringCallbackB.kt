/*
 * The same do-nothing string callback as IgnoreStringCallbackA, but a distinct singleton object.
 */
package ru.obletro.byair.features.add_manual_flight.content

object IgnoreStringCallbackB : (String) -> Unit {

    override fun invoke(it: String) {
    }
}
