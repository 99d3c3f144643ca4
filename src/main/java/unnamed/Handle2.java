package unnamed;

/**
 * Gives access to an editor and a state, dispatches events and subscribes within a scope holder.
 */
public interface Handle2 {
    Flow3 getEditor();

    void dispatch(Object arg1);

    void subscribe(CoroutineScopeHolder arg1);

    CurrentSource getState();
}
