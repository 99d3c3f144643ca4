/*
 * Serializable request body pairing a name, sent as identifier, with a nullable expirationDate.
 */
package ru.obletro.i_subscriptions.api.request

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ZonedDateTimeSerializer

/**
 * ZonedDateTime has no built-in kotlinx serializer, so the date field names a custom one.
 */
@Serializable
class UpdateSubscriptionStatusRequest(
  @SerialName("identifier")
  val name: String,

  @SerialName("expirationDate")
  @Serializable(with = ZonedDateTimeSerializer::class)
  val date: ZonedDateTime?
)
