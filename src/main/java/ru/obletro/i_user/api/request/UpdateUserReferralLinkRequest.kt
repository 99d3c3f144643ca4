/*
 * Serializable request body holding one required link string; nothing here validates it.
 */
package ru.obletro.i_user.api.request

import kotlinx.serialization.Serializable

@Serializable
class UpdateUserReferralLinkRequest(
  val link: String,
)
