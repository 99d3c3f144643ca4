/*
 * A value holder for a gate-departure item, made of a resource-id text and a progress state.
 * Equality, the hash code and the string are built from both fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class GateDepartureState implements GateDepartureContract {
    public final TextSource.ResourceIdSource text;
    public final ProgressState progress;

    public GateDepartureState(TextSource.ResourceIdSource text, ProgressState progress) {
        this.text = text;
        this.progress = progress;
    }

    @Override
    public final TextValue getText() {
        return this.text;
    }

    @Override
    public final ProgressState getProgress() {
        return this.progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GateDepartureState)) {
            return false;
        }
        GateDepartureState gateDepartureState = (GateDepartureState) other;
        // Two states are equal only when both the text and the progress are equal.
        return this.text.equals(gateDepartureState.text) && this.progress.equals(gateDepartureState.progress);
    }

    @Override
    public final int hashCode() {
        // The text contributes only its resource id. For example, resId 7 with a progress hash of
        // 2 gives 7 * 31 + 2 = 219.
        return (Integer.hashCode(this.text.resId) * 31) + this.progress.hashCode();
    }

    @Override
    public final String toString() {
        // The string is labelled GateDeparture, not with the class name.
        return "GateDeparture(text=" + this.text + ", progress=" + this.progress + ")";
    }
}
