/*
 * Command that clears a buffer's composition range by setting both ends to -1. Instances hold no
 * state, so any two are equal and all share the Kotlin class hash.
 */
package unnamed;

public final class FinishComposingTextCommand implements EventListener3 {
    @Override
    public final void accept(final TextEditingBuffer state) {
        state.compositionStart = -1;
        state.compositionEnd = -1;
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }

    @Override
    public final int hashCode() {
        return ReflectionTypeFactory.factory.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        return other instanceof FinishComposingTextCommand;
    }
}
