package ru.obletro.network.retrofit_ext.error

import java.io.IOException
import unnamed.NoInternetType as ResponseInfo

/**
 * An IOException that also carries response info for the failed network call.
 */
class NetworkFailedError(
    cause: IOException,
    val response: ResponseInfo,
) : IOException(cause)
