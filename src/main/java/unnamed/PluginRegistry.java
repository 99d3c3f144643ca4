/*
 * Builds a fixed list once, when the class loads, holding a single AndroidExceptionHandler, and
 * exposes it as providers.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class PluginRegistry {

    public static final List providers;

    static {

        Iterator iterator;

        List resultList;

        try {

            ExceptionHandler[] providersArray = {new AndroidExceptionHandler()};

            iterator = Arrays.asList(providersArray).iterator();
        } catch (Throwable e) {

            // Any failure while building the handlers is rethrown as ServiceConfigurationError,
            // which makes class initialization fail.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        // The iterator is wrapped in a sequence and then copied into a list, so providers does not
        // depend on the iterator afterwards.
        Sequence sequence = SequenceFactory.wrap(iterator);

        resultList = IterableHelper.toList(sequence);

        providers = resultList;
    }
}
