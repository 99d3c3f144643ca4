/*
 * Describes a function: its modifier flags, its kind and its original, with copies made either as
 * they are or with types rewritten by a TypeSubstitutor.
 */
package unnamed;

public interface FunctionDescriptor2 extends ChildrenNode {
    boolean isExternal();

    FunctionDescriptor2 copy2();

    FunctionDescriptor2 getOriginal();

    FunctionDescriptor2 substitute(kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor substitutor);

    boolean isActual();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    boolean isTailrec();

    FunctionKind getKind();
}
