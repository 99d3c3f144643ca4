package ru.obletro.network.retrofit_ext.error

import java.io.IOException
import unnamed.NoInternetType

/**
 * An IOException that also carries the HTTP method of the failed network call (response, a
 * NoInternetType), which NetworkErrorMapper hands on to the NoInternetError it makes.
 */
class NetworkFailedError(
    cause: IOException,
    val response: NoInternetType,
) : IOException(cause)
