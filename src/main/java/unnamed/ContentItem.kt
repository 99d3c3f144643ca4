/*
 * Sealed set of screen content states, so a when over ContentItem can be exhaustive. Nine states
 * carry no data. The rest wrap either a String or one survey answer type.
 */
package unnamed

sealed interface ContentItem {

    /**
     * These are classes, not objects: each instance is distinct and equality is by identity, so
     * match them with is rather than ==.
     */
    class IdleState : ContentItem
    class PendingState : ContentItem
    class SuccessState : ContentItem
    class CancelledState : ContentItem
    class EmptyState : ContentItem
    class LoadingState : ContentItem
    class ErrorState : ContentItem
    class NoneState : ContentItem
    class HiddenState : ContentItem

    /**
     * LabelState and TextState both hold a String and differ only by type.
     */
    class LabelState(val text: String) : ContentItem

    class EnumState(val type: OnboardingSurveyStep.ImportFromEmailStep.Answer) : ContentItem

    class TextState(val text: String) : ContentItem

    class ListTypeState(val type: OnboardingSurveyStep.ImportFromAppsStep.Answer.Item) : ContentItem

    class SchemaState(val type: OnboardingSurveyStep.CameFromStep.Answer.Item) : ContentItem

    class MapTypeState(val type: OnboardingSurveyStep.TravelPurposeStep.Answer.Item) : ContentItem

    class ObjectTypeState(val type: OnboardingSurveyStep.TravelTimeStep.Answer.Item) : ContentItem

    class TypeRefState(val type: OnboardingSurveyStep.AppUseCaseStep.Answer.Option) : ContentItem

    class ValueTypeState(val type: SurveyStep.Question) : ContentItem
}
