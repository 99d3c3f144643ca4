/*
 * Callback told when a MaterialButton's checked state changes, and given the new state.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public interface OnCheckedChangeListener {

    void onCheckedChanged(MaterialButton hostView, boolean isChecked);
}
