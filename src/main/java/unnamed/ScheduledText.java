package unnamed;

import ru.obletro.uikit.TextSource;

/**
 * Status label that shows a string resource at a fixed scale of 1.0.
 */
public final class ScheduledText implements StatusLabel {
    public final TextSource.ResourceIdSource text;
    public final FixedLabelScale scale;

    public ScheduledText(TextSource.ResourceIdSource stringResourceVar) {
        this.text = stringResourceVar;
        this.scale = new FixedLabelScale(1.0f);
    }

    @Override
    public final LabelScale getScale() {
        return this.scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ScheduledText && this.text.equals(((ScheduledText) obj).text);
    }

    @Override
    public final TextSource getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.text.getText());
    }

    @Override
    public final String toString() {
        return "Scheduled(text=" + this.text + ")";
    }
}
