/*
 * Interface for objects that expose a Play services Status result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface ResultHolder3 {
    Status getStatus();
}
