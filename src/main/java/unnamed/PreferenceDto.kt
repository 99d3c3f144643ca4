/*
 * Serializable preference record whose provideValue builds a StatusInfo. It uses MetricUnits(0)
 * for a missing style, empty text for a missing url or title, and false for a missing enabled.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class PreferenceDto(val url: String?, val title: String?, val style: TileSourceConfig?, val enabled: Boolean?) : ValueSource<StatusInfo> {
   override fun provideValue(): StatusInfo {
      return StatusInfo(
         (if (this.style != null) this.style.provideValue() else null) ?: StatusModel.StatusType.MetricUnits(0),
         UrlValue.from(this.url ?: ""),
         this.title ?: "",
         if (this.enabled != null) this.enabled else false
      )
   }
}
