/*
 * Channel contract where send takes a value and receive takes a Continuation as a suspend call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueChannel {
    Object receive(Continuation continuation);

    void send(Object obj);
}
