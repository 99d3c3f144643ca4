package unnamed;

public abstract interface TimelineEntry {
    Object getValue();

    Timeline getPolicy();
}
