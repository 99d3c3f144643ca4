/*
 * Declares lookup by KeyPath, a presence test, adding an ArrayList under a key, and filtering with
 * a function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface DocumentSource {
    List findByKey(KeyPath value);

    boolean contains(KeyPath value);

    void addAll(KeyPath value, ArrayList core2Records);

    Collection filter(KeyPath value, Function1 lambda);
}
