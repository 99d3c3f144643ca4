/*
 * Contract mapping one Flow to another through its single method, handle.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface RequestHandler2 {

    Flow handle(Flow flow);
}
