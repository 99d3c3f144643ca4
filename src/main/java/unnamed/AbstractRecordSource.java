/*
 * Abstract EventMarker2 type whose subclasses must supply the SourceHandle that getSource returns.
 */
package unnamed;

public abstract class AbstractRecordSource implements EventMarker2 {
    public abstract SourceHandle getSource();
}
