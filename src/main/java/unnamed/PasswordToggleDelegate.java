/*
 * Password end-icon behaviour: keeps the attached EditText and supplies AnimatedView with the
 * icon, its description and the click listener. It judges visibility by whether a
 * PasswordTransformationMethod is applied to the field. attachEditText and setUp both call
 * refreshIconState, so the icon follows the field's current masking.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.appsflyer.R;

public final class PasswordToggleDelegate extends AnimatedView {
    public EditText editText;
    public int endIconRes;
    /**
     * Built once with this and 6; every call to getOnIconClickListener returns the same object.
     */
    public final PromptClickListener onIconClickListener;

    public PasswordToggleDelegate(EndIconHost endIconHost, int i) {
        super(endIconHost);
        this.endIconRes = R.drawable.design_password_eye;
        this.onIconClickListener = new PromptClickListener(this, 6);
        // A zero argument keeps the design_password_eye default; any other value replaces it.
        if (i != 0) {
            this.endIconRes = i;
        }
    }

    @Override // unnamed.AnimatedView
    public final void setUp() {
        refreshIconState();
    }

    @Override // unnamed.AnimatedView
    public final int getIconContentDescription() {
        return R.string.password_toggle_content_description;
    }

    @Override // unnamed.AnimatedView
    public final int getIconResId() {
        return this.endIconRes;
    }

    @Override // unnamed.AnimatedView
    public final View.OnClickListener getOnIconClickListener() {
        return this.onIconClickListener;
    }

    @Override // unnamed.AnimatedView
    public final boolean isIconVisible() {
        // The icon is always shown for this delegate.
        return true;
    }

    @Override // unnamed.AnimatedView
    public final boolean isPasswordVisible() {
        TextView editText = this.editText;
        // With no EditText attached this reports true. With one attached, visible means no
        // PasswordTransformationMethod is set.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override // unnamed.AnimatedView
    public final void attachEditText(EditText editText) {
        this.editText = editText;
        refreshIconState();
    }

    @Override // unnamed.AnimatedView
    public final void hidePassword() {
        TextView editText = this.editText;
        if (editText != null) {
            int inputType = editText.getInputType();
            // Masks only when the input type equals one of these four exact values; any other
            // value, including one of these combined with extra flag bits, leaves the field as it
            // is.
            if (inputType == 16 || inputType == 128 || inputType == 144 || inputType == 224) {
                this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @Override // unnamed.AnimatedView
    public final void hidePasswordNow() {
        TextView editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
