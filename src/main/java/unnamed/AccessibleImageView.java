package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view base class created with a null context and null attributes.
 */
public abstract class AccessibleImageView extends AppCompatImageView implements AccessibilityManager.AccessibilityStateChangeListener {

    protected AccessibleImageView() {
        super(/* context = */ null, /* attrs = */ null);
    }
}
