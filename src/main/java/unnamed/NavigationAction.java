/*
 * Lists three navigation actions: WithConfirmation, Exit and PreviousStep.
 */
package unnamed;

public enum NavigationAction {
    WithConfirmation,
    Exit,
    PreviousStep
}
