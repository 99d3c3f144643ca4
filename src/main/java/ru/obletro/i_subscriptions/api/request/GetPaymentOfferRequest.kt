/*
 * Serializable request body holding an optional code that defaults to null.
 */
package ru.obletro.i_subscriptions.api.request

import kotlinx.serialization.Serializable

@Serializable
class GetPaymentOfferRequest(
  val code: String? = null
)
