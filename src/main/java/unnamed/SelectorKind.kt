package unnamed

/** How a filter selector shows: nothing chosen yet, a choice made, or not available. */
sealed interface SelectorKind {
    data object Default : SelectorKind

    data object Selected : SelectorKind

    data object Disabled : SelectorKind
}
