/*
 * Empty abstract base that other Parcelable.Creator implementations can extend.
 */
package unnamed;

import android.os.Parcelable;

public abstract class AbstractParcelCreator implements Parcelable.Creator {
}
