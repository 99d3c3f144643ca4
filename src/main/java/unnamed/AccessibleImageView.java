package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view base class created with the context and attributes that its subclass is given.
 */
public abstract class AccessibleImageView extends AppCompatImageView implements AccessibilityManager.AccessibilityStateChangeListener {

    protected AccessibleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
