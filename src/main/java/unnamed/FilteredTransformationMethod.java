/*
 * Wraps another TransformationMethod, which may be null, and forwards focus changes to it only
 * when one is present.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Applies the wrapped transformation, then passes the result through the shared text filter.
 */
public final class FilteredTransformationMethod implements TransformationMethod {
    public final TransformationMethod mTransformationMethod;

    public FilteredTransformationMethod(TransformationMethod transformationMethod) {
        mTransformationMethod = transformationMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // In edit mode the source is returned as-is, skipping both the wrapped method and the
        // filter.
        if (view.isInEditMode())
            return source;

        CharSequence wrapperTransform = source;

        // With no wrapped method, the raw source goes straight to the filter step.
        if (mTransformationMethod != null)
            wrapperTransform = mTransformationMethod.getTransformation(source, view);

        // Filtering runs only on a non-null result and only while the filter's mode is 1, over the
        // whole range from 0 to the text's length.
        if (wrapperTransform != null && TextFilter.getInstance().getMode() == 1)
            wrapperTransform = TextFilter.getInstance().filter(0, wrapperTransform.length(), 0, wrapperTransform);

        return wrapperTransform;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (mTransformationMethod != null)
            mTransformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
    }
}
