package unnamed;

/**
 * View model whose state starts as null.
 */
public final class StateViewModel extends BaseViewModel {
    public final CurrentSource state = StateFlowFactory.create(null);
}
