/*
 * Serializable request body with one purpose string, which may be null unlike the other request
 * fields.
 */
package ru.obletro.i_user.api.request

import kotlinx.serialization.Serializable

@Serializable
class UpdateAutoEmailPurposeRequest(
  val purpose: String?
)
