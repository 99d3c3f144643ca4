package unnamed

/**
 * Whether a screen's data is being loaded or saved (EditProfileViewState.loadingState): the edit
 * profile content covers the form with its loader while Loading.
 */
sealed interface LoadableStateValue {
    data object Loading : LoadableStateValue
    data object Idle : LoadableStateValue
}
