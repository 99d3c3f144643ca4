package unnamed;

/**
 * View state that exposes toolbar options.
 */
public interface OptionsHolder extends ViewStateBase {
    ToolbarOptions getOptions();
}
