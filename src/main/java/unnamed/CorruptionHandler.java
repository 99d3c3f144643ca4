/*
 * Single-method contract that receives a DataStore CorruptionException and returns an object.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler
{
    Object handleCorruption(final CorruptionException exception);
}
