/*
 * Declares a suspendable request that reports whether a pro entitlement is held.
 */
package ru.obletro.i_banners.feature_request

import unnamed.RequestResult

interface HasProEntitlementRequest {
    suspend operator fun invoke(): RequestResult<Boolean>
}
