package unnamed

// Configuration block that leaves the attribution settings unchanged
internal object NoOpAttributionSettings : Function1<AttributionSettingsData.Builder, Unit> {
	/**
	 * The body is empty, so the builder keeps its current values.
	 */
	override operator fun invoke(builder: AttributionSettingsData.Builder) {
	}
}
