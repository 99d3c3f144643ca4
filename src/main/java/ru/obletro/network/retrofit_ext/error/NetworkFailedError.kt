package ru.obletro.network.retrofit_ext.error

import java.io.IOException
import unnamed.NoInternetType

/**
 * An IOException that also carries response info for the failed network call.
 */
class NetworkFailedError(
    cause: IOException,
    val response: NoInternetType,
) : IOException(cause)
