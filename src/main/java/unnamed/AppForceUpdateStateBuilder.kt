package unnamed

/**
 * The force update screen's state builder: AppForceUpdateVm takes it and builds its one state
 * itself, so it holds nothing.
 */
class AppForceUpdateStateBuilder
