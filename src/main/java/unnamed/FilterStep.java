package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A check plus a filter over a BaseRoute; filter takes a continuation.
 */
public interface FilterStep {
    boolean accepts(BaseRoute baseParcelable);

    Object filter(BaseRoute baseParcelable, Continuation continuation);
}
