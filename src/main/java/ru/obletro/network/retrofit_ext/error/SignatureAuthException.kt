package ru.obletro.network.retrofit_ext.error

import okhttp3.HttpUrl

/**
 * Thrown when the server rejects an HMAC-signed request with 403.
 */
class SignatureAuthException(
    url: HttpUrl,
    retried: Boolean,
    skewSeconds: Long?,
) : Throwable(
    "HMAC auth failed: $url [403], retried=$retried, skewSeconds=${skewSeconds ?: "unknown"}",
)
