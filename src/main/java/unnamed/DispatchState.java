/*
 * Three dispatch states; their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching;

    DispatchState() {
    }
}
