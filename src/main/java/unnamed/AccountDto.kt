/*
 * Holds an account record in which every field may be missing, and turns it into an AuthResult
 * through value. Gaps are filled with empty strings, false, Plan.default() or an anonymous
 * identity. The nested Location is copied into AuthResult.Location only when it is present.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class AccountDto(
  val accountId: String?,
  val name: String?,
  val languageTag: String?,
  val email: String?,
  val displayName: String?,
  val photoUrl: String?,
  val verified: Boolean?,
  val googleId: String?,
  val appleId: String?,
  val firstName: String?,
  val lastName: String?,
  val language: String?,
  val provider: String?,
  val location: Location? = null,
  val plan: CurrencyPair? = null,
  val region: String? = null
) : ValueBag<AuthResult> {

  /**
   * A new AuthResult is built on each read. accountId, displayName and language fall back to empty
   * strings, while photoUrl and lastName stay null.
   */
  override val value: AuthResult
    get() = AuthResult(
      accountId.orEmpty(),
      LanguageTag.from(0, languageTag.orEmpty()),
      LengthType.from(0, name.orEmpty()),
      displayName.orEmpty(),
      photoUrl,
      verified ?: false,
      lastName,
      language.orEmpty(),
      plan?.toDomain() ?: Plan.default(),
      location?.let { AuthResult.Location(it.timestamp, it.address, it.latitude, it.longitude) },
      when (provider) {
        // A provider identity needs its own id and an email. For example, "google" with googleId
        // set but email null gives Anonymous, as does any unknown provider.
        null, "anon" -> AuthResult.Identity.Anonymous
        "email" -> email?.let { AuthResult.Identity.Email(it) } ?: AuthResult.Identity.Anonymous
        "google" -> if (googleId != null && email != null) AuthResult.Identity.Google(
          googleId,
          email
        ) else AuthResult.Identity.Anonymous

        "apple" -> if (appleId != null && email != null) AuthResult.Identity.Apple(
          appleId,
          email
        ) else AuthResult.Identity.Anonymous

        else -> AuthResult.Identity.Anonymous
      },
      AuthResult.TravelerType.from(region)
    )

  @Serializable
  class Location(
    val timestamp: Long,
    val address: String,
    val latitude: Double,
    val longitude: Double
  )
}
