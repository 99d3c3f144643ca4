/*
 * Holds the arguments of a settings save and passes them unchanged to StateOwner.saveSettings when
 * invoked.
 */
package unnamed

private class SettingsSaveCoroutine(
    private val owner: StateOwner,
    private val request: SettingsRequest,
    private val settings: MatchSource,
    private val timestamp: Long,
    private val force: Boolean,
) {
    private suspend fun invoke() {
        StateOwner.saveSettings(owner, request, settings, timestamp, force)
    }
}
