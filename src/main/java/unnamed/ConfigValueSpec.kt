/*
 * Serializable spec whose nullable fields are turned into a StatusInfo on demand, with a default
 * standing in for each missing field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ConfigValueSpec(
    val keyText: String?,
    val description: String?,
    val sourceConfig: TileSourceConfig?,
    val enabled: Boolean?
) : ValueSource3 {

    override fun provideValue(): StatusInfo {
        val status = StatusColor.of(keyText ?: "")
        val text = description ?: ""
        // With no sourceConfig, the source defaults to MetricUnits(0), and enabled defaults to
        // false.
        val source = sourceConfig?.resolve() ?: StatusType.Measure.MetricUnits(0)
        val isEnabled = enabled ?: false
        return StatusInfo(
            source,
            status,
            text,
            isEnabled
        )
    }

}
