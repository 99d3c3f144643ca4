/*
 * Adds four modifier flags to CallableInfo and redeclares isSuspend from SuspendableFunction.
 */
package unnamed;

public interface FunctionDescriptor extends CallableInfo, SuspendableFunction {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
