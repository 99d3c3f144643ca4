package unnamed;

public final class AddedEvent implements AllowClickSource {
    public final boolean allowClick;

    public AddedEvent(boolean allowClick) {
        this.allowClick = allowClick;
    }

    @Override
    public final boolean getAllowClick() {
        return this.allowClick;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when the object is the same one, or is another AddedEvent with the same
        // allowClick.
        if (this != other) {
            if (other instanceof AddedEvent) {
                AddedEvent event = (AddedEvent) other;
                if (this.allowClick == event.allowClick) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals because both use only allowClick.
        return Boolean.hashCode(this.allowClick);
    }

    @Override
    public final String toString() {
        return "Added(allowClick=" + this.allowClick + ")";
    }
}
