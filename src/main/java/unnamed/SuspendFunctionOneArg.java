/*
 * Callback type whose run receives only a Continuation and returns an Object.
 */
package unnamed;

public interface SuspendFunctionOneArg {
    Object run(Continuation continuation);
}
