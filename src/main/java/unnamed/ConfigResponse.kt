/*
 * Deserialized config entries that convert themselves into domain values through provideValue: the
 * outer response becomes an Airline and the nested item becomes an AirlineTipInfo, with nullable
 * text turned into empty strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal class ConfigResponse(
  val id: Long,
  val name: String?,
  val description: String?,
  val url: String,
  val iconUrl: String? = null,
  val price: String,
  val currency: String,
  val period: String,
  val trialPeriod: String,
  val introPrice: String,
  val features: List<String>? = null,
  val extras: List<String>? = null,
  ) : ValueSource3<Airline> {
  /**
   * Only id, url, iconUrl, description and name reach the Airline; a null name or description
   * becomes an empty string.
   */
  override fun provideValue(): Airline {
    return Airline(
      id = id,
      airbaseSource = Airline.ConfigSource(url, iconUrl),
      description = description ?: "",
      metadata = name ?: "",
    )
  }

  @Serializable
  internal class ConfigItemResponse(
    val id: Long,
    val title: String?,
    val subtitle: String?,
    val badge: String? = null,
  ) : ValueSource3<AirlineTipInfo> {
    override fun provideValue(): AirlineTipInfo {
      // A title that matches no ItemKind key falls back to ItemKind.Other.
      return AirlineTipInfo(
        id = id,
        type = ItemKind.entries
          .find { it.key == title } ?: ItemKind.Other,
        subtitle = subtitle ?: "",
        badge = badge,
      )
    }
  }
}
