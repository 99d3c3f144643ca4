/*
 * Supplies a builder block that sets nothing, leaving IndoorSelectorSettings as the builder has
 * them.
 */
package unnamed

internal val indoorSelectorSettingsInit: IndoorSelectorSettings.Builder.() -> Unit = {}
