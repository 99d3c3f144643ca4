package unnamed;

import ru.obletro.uikit.TextSource;

/**
 * State for the takeoff phase, with a text and a progress.
 */
public final class TakeOffState implements PhaseState {

    public final TextSource.ResourceIdSource text;
    public final PhaseProgress progress;

    /**
     * Creates a TakeOffState with the given text and progress.
     *
     * @param text the text to display
     * @param progress the takeoff progress
     */
    public TakeOffState(TextSource.ResourceIdSource text, PhaseProgress progress) {
        this.text = text;
        this.progress = progress;
    }

    @Override
    public final PhaseProgress getProgress() {
        return this.progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof TakeOffState) {
            TakeOffState other = (TakeOffState) obj;
            // Throws NullPointerException if this object's text or progress is null.
            return this.text.equals(other.text) && this.progress.equals(other.progress);
        } else {
            return false;
        }
    }

    @Override
    public final TextSource getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // Hashes only resId of the text, so texts that are equal must have the same resId to keep
        // hashCode consistent with equals.
        int v1 = Integer.hashCode(this.text.resId);
        return (v1 * 31) + this.progress.hashCode();
    }

    @Override
    public final String toString() {
        return "TakeOff(text=" + this.text + ", progress=" + this.progress + ")";
    }
}
