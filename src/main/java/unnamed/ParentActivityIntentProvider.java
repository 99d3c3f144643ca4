/*
 * Declares a single method that returns an Android Intent, named for the parent activity.
 */
package unnamed;

import android.content.Intent;

public interface ParentActivityIntentProvider {

  public abstract Intent getSupportParentActivityIntent();
}
