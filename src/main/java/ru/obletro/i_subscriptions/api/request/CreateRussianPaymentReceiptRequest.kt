/*
 * Serializable request body carrying a duration string, sent under the JSON key productDuration.
 */
package ru.obletro.i_subscriptions.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CreateRussianPaymentReceiptRequest(
  @SerialName("productDuration")
  val duration: String
)
