/*
 * Stateless editing command that writes to its buffer's text target. Every instance equals every
 * other.
 */
package unnamed;

public final class DeleteAllCommand implements EventListener3 {
    @Override
    public int hashCode() {
        // The hash comes from the class's type descriptor, so every instance hashes the same,
        // consistent with equals.
        return ReflectionTypeFactory.factory.getType(DeleteAllCommand.class).hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }

    @Override
    public void accept(CommandWriter editingBuffer) {
        // Passes offset 0, an empty string and the target's current text. The target must be a
        // TextTarget, or the cast throws.
        editingBuffer.write(
                0,
                "",
                ((TextTarget) editingBuffer.target).getText()
        );
    }
}
