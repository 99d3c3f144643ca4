/*
 * Animatable float property that reads and writes the focus ring drawable's k value and redraws on
 * every write.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingProperty extends FloatProperty {
	@Override
	public final Object get(Object obj) {
		return Float.valueOf((((FocusRingDrawable) obj).k));
	}

	@Override
	public final void setValue(Object obj, float f) {
		FocusRingDrawable drawable = (FocusRingDrawable) obj;
		drawable.k = f;
		// Without this call, the new value would not show until something else redraws the
		// drawable.
		drawable.invalidateSelf();
	}

	public FocusRingProperty(String str) {
		super(str);
	}
}
