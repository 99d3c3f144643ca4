/*
 * Immutable value that pairs a string resource with a check-in progress, exposed through the
 * CheckInEntry accessors. equals requires both fields to be equal, and hashCode mixes the
 * resource's resId (times 31) with the progress hash. Both fields must be non-null for equals and
 * hashCode to work.
 */
package unnamed;

public final class CheckInState implements CheckInEntry {

    public final StringResource text;

    public final CheckInProgress progress;

    public CheckInState(StringResource text, CheckInProgress progress) {
        this.text = text;
        this.progress = progress;
    }

    @Override
    public final CheckInProgress getProgress() {
        return this.progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CheckInState)) {
            return false;
        }

        CheckInState state = (CheckInState) other;
        return this.text.equals(state.text) && this.progress.equals(state.progress);
    }

    @Override
    public final TextSource getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // Hashes resId rather than the whole text, so equal texts must carry equal resId for the
        // equals/hashCode contract to hold.
        return this.progress.hashCode() + Integer.hashCode(this.text.resId) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CheckIn(text=");
        builder.append(this.text);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(")");
        return builder.toString();
    }
}
