/*
 * Serializable request body holding one required name string; nothing here validates it.
 */
package ru.obletro.i_user.api.request

import kotlinx.serialization.Serializable

@Serializable
class RenameUserSavedFlightContactRequest(
  val name: String,
)
