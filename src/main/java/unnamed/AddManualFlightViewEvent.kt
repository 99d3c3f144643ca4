package unnamed

/**
 * Events that the add-manual-flight form sends from its rows, toggles and buttons.
 */
sealed interface AddManualFlightViewEvent {
    class EValue : AddManualFlightViewEvent
    class NoArgValue : AddManualFlightViewEvent
    class SValue : AddManualFlightViewEvent
    class RValue : AddManualFlightViewEvent
    class PurposeValue : AddManualFlightViewEvent
    class EmptyValue : AddManualFlightViewEvent
    class SaveClickEvent : AddManualFlightViewEvent
    class CloseEvent : AddManualFlightViewEvent
    class NextStepEvent : AddManualFlightViewEvent
    class AValue(val value: String) : AddManualFlightViewEvent
    class TextValue(val value: String) : AddManualFlightViewEvent
    class GValue(val value: String) : AddManualFlightViewEvent
    class NamedTextFalse(val value: String, val flag: Boolean) : AddManualFlightViewEvent
    class NamedDateFalse(val value: String, val flag: Boolean) : AddManualFlightViewEvent
    class FlagToggleEvent(val flag: Boolean) : AddManualFlightViewEvent
    class ToggleFalse(val flag: Boolean) : AddManualFlightViewEvent
    class ExpandToggleEvent(val flag: Boolean) : AddManualFlightViewEvent
    class ItemFalse(val flag: Boolean) : AddManualFlightViewEvent
    class PanelTrue(val flag: Boolean) : AddManualFlightViewEvent
}
