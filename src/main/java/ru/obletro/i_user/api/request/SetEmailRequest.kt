/*
 * Serializable request body holding one required email string; nothing here checks its format.
 */
package ru.obletro.i_user.api.request

import kotlinx.serialization.Serializable

@Serializable
class SetEmailRequest(
  val email: String
)
