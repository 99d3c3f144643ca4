/*
 * Immutable value that pairs a resource-id text with a ProgressState and exposes both through
 * BoardingInfo. Equality and hashing use both fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class Boarding implements BoardingInfo {

    public final TextSource.ResourceIdSource text;
    public final ProgressState progress;

    public Boarding(TextSource.ResourceIdSource text, ProgressState progress) {
        this.text = text;
        this.progress = progress;
    }

    @Override
    public final ProgressState getProgress() {
        return this.progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Boarding)) {
            return false;
        }
        Boarding boarding = (Boarding) obj;
        // The instanceof test is an exact type check, because Boarding is final and no subclass
        // can exist.
        return this.text.equals(boarding.text) && this.progress.equals(boarding.progress);
    }

    @Override
    public final TextSource getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // The hash is resId * 31 plus the progress hash. For example, resId 5 and a progress hash
        // of 7 give 155 + 7 = 162. Integer.hashCode returns the int itself.
        int textHash = Integer.hashCode(this.text.resId) * 31;
        int progressHash = this.progress.hashCode();
        return progressHash + textHash;
    }

    @Override
    public final String toString() {
        return "Boarding(text=" + this.text + ", progress=" + this.progress + ")";
    }
}
