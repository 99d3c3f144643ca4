/*
 * Holds the suspended state of AppOverlaysController.handle. When resumed, it stores the incoming
 * result, flags the label and calls handle again with itself, so that method can continue from the
 * label it saved.
 */
package unnamed;

public final class AppOverlaysContinuation extends ContextualContinuation {
    public OverlayItem savedItem;
    public Object result;
    public int label;
    public final AppOverlaysController controller;

    public AppOverlaysContinuation(AppOverlaysController appOverlaysController, CompletionContinuation completion) {
        super(completion);
        this.controller = appOverlaysController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        AppOverlaysController appOverlaysController = this.controller;
        return AppOverlaysController.handle(appOverlaysController, null, this);
    }
}
