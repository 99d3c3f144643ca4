/*
 * Closed set of events for changing units: a settings load result that may be null or a failure, a
 * unit choice with its metric flag, and a reset.
 */
package unnamed

import ru.obletro.domain.settings.UserSettingsInfo

internal sealed interface ChangeUnitsMainEvent {

    /**
     * События загрузки настроек
     */
    sealed interface SettingsLoadEvent : ChangeUnitsMainEvent {
        class Loaded(val settingsResult: Result<UserSettingsInfo>?) : SettingsLoadEvent
    }

    /**
     * События выбора единиц измерения
     */
    sealed interface UnitsEvent : ChangeUnitsMainEvent {
        class UnitsChanged(val isMetric: Boolean, val units: UnitsSettingKey) : UnitsEvent
        class Reset : UnitsEvent
    }
}
