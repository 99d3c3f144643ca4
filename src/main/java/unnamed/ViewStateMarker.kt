package unnamed

/**
 * Marks a screen's state, the S that BaseAppVm and BaseTeaAppVm hold.
 */
interface ViewState
