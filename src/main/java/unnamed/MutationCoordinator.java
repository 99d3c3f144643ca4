/*
 * A plain enumeration of three modes whose constants carry no fields or behaviour.
 */
package unnamed;

public enum MutationCoordinator {
    Default,
    UserInput,
    PreventUserInput
}
