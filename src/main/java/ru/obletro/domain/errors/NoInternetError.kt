/*
 * Signals a missing connection, tagged with the request kind (default Get), which isGet checks.
 */
package ru.obletro.domain.errors

import unnamed.NoInternetType

class NoInternetError(
    val method: NoInternetType = NoInternetType.Get,
) : Throwable("No internet connection") {
    val isGet = method == NoInternetType.Get
}
