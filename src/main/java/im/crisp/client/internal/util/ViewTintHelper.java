package im.crisp.client.internal.util;

import android.content.res.ColorStateList;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textfield.TextInputLayout;

import im.crisp.client.R;
import im.crisp.client.external.Crisp;

import java.lang.reflect.Field;

/**
 * Utility class, tints internal Views' parts according to a given color.
 */
public final class ViewTintHelper {
    /**
     * Use reflection in order to tint the select handles of a {@link TextView}.
     * @param textView The {@link TextView} to process.
     * @param color The color to apply to the select handles.
     */
    @SuppressLint("DiscouragedPrivateApi")
    public static void tintTextViewHandles(@NonNull TextView textView, @ColorInt int color) {
        // Tinting only supported from Android 10, use reflection
        // for older Android versions as a last resort
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Each getter may return null when the theme sets no handle drawable, so each handle
            // is tinted only if it is present.
            Drawable selectHandle = textView.getTextSelectHandle();
            if (selectHandle != null) {
                selectHandle.setTint(color);
            }

            Drawable selectHandleLeft = textView.getTextSelectHandleLeft();
            if (selectHandleLeft != null) {
                selectHandleLeft.setTint(color);
            }

            Drawable selectHandleRight = textView.getTextSelectHandleRight();
            if (selectHandleRight != null) {
                selectHandleRight.setTint(color);
            }
        } else {
            // Below Android 10 the handles live in private framework fields. Any missing field,
            // null editor or null resource throws here, and the catch below turns that into a
            // no-op.
            try {
                Context context = textView.getContext();

                // Get the underlying internal Editor
                Field mEditorField = TextView.class.getDeclaredField("mEditor");
                mEditorField.setAccessible(true);
                Object mEditor = mEditorField.get(textView);

                // Editor fields are looked up on the runtime class of the editor object, since
                // that class is not public.
                Class<?> mEditorClass = mEditor.getClass();

                // Get mTextSelectHandleLeftRes
                Field mTextSelectHandleLeftResField = TextView.class.getDeclaredField("mTextSelectHandleLeftRes");
                mTextSelectHandleLeftResField.setAccessible(true);

                // Load and tint the left handle drawable
                Drawable userSelectHandleLeft = AppCompatResources.getDrawable(context, mTextSelectHandleLeftResField.getInt(textView));
                userSelectHandleLeft.setTint(color);

                // Set mSelectHandleLeft
                Field mSelectHandleLeftField = mEditorClass.getDeclaredField("mSelectHandleLeft");
                mSelectHandleLeftField.setAccessible(true);
                // Replacing the editor's cached drawable makes the tinted copy the one that is
                // drawn. The right and center handles below follow the same pattern.
                mSelectHandleLeftField.set(mEditor, userSelectHandleLeft);

                // Get mTextSelectHandleRightRes
                Field mTextSelectHandleRightResField = TextView.class.getDeclaredField("mTextSelectHandleRightRes");
                mTextSelectHandleRightResField.setAccessible(true);

                // Load and tint the right handle drawable
                Drawable userSelectHandleRight = AppCompatResources.getDrawable(context, mTextSelectHandleRightResField.getInt(textView));
                userSelectHandleRight.setTint(color);

                // Set mSelectHandleRight
                Field mSelectHandleRightField = mEditorClass.getDeclaredField("mSelectHandleRight");
                mSelectHandleRightField.setAccessible(true);
                mSelectHandleRightField.set(mEditor, userSelectHandleRight);

                // Get mTextSelectHandleRes
                Field mTextSelectHandleResField = TextView.class.getDeclaredField("mTextSelectHandleRes");
                mTextSelectHandleResField.setAccessible(true);

                // Load and tint the center handle drawable
                Drawable userSelectHandleCenter = AppCompatResources.getDrawable(context, mTextSelectHandleResField.getInt(textView));
                userSelectHandleCenter.setTint(color);

                // Set mSelectHandleCenter
                Field mSelectHandleCenterField = mEditorClass.getDeclaredField("mSelectHandleCenter");
                mSelectHandleCenterField.setAccessible(true);
                mSelectHandleCenterField.set(mEditor, userSelectHandleCenter);
            } catch (Throwable ignored) {
                // We do not crash nor report the error since
                // this operation is last resort
            }
        }
    }

    /**
     * Use reflection in order to tint the cursor of a {@link TextInputLayout}.
     * @param textInputLayout The {@link TextInputLayout} to process.
     * @param color The color to apply to the cursor.
     */
    @SuppressLint("DiscouragedPrivateApi")
    public static void tintTextInputCursor(@NonNull TextInputLayout textInputLayout, @ColorInt int color) {
        // Tinting only supported since Android 10, use reflection for older
        // Android versions as a last resort
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the layout's public cursor color setter is used directly.
            textInputLayout.setCursorColor(ColorStateList.valueOf(color));
        } else {
            try {
                Field mCursorDrawableResField = TextView.class.getDeclaredField("mCursorDrawableRes");
                mCursorDrawableResField.setAccessible(true);
                // Older versions cannot take a color here. The cursor resource is swapped for the
                // SDK's own drawable, so the color argument is not used on this path.
                mCursorDrawableResField.set(textInputLayout.getEditText(), R.drawable.crisp_sdk_textview_cursor);
            } catch (Throwable toClientEx) {
                // Unlike handle tinting, a failure here is logged.
                Crisp.logException("Crisp", toClientEx);
            }
        }
    }
}
