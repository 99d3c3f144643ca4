/*
 * View state that also exposes toolbar options.
 */
package unnamed;

public interface OptionsHolder extends ViewState {
    ToolbarOptions getOptions();
}
