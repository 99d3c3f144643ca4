/*
 * Abstract base that makes each subclass an Android Parcelable.
 */
package unnamed;

import android.os.Parcelable;

public abstract class BaseParcelable2 implements Parcelable {}
