/*
 * Declares a single method that gives an implementer a ComponentActivity to attach to.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface ActivityAttachable {

	void attachTo(ComponentActivity component2);
}
