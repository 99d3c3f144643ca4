/*
 * Radio button that adds settable tints for its button, background and compound drawables, plus
 * emoji text handling, each kept in its own helper. The constructor builds the helpers and lets
 * each read the XML attributes. Tint setters store values in a helper and reapply them, and
 * drawableStateChanged reapplies the background and compound tints whenever the view's state
 * changes. Helpers are checked for null wherever the superclass constructor may reach them first.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.appsflyer.R;

public class CompatRadioButton
        extends RadioButton
        implements CompoundButtonTintable {

    public final ButtonTintHelper buttonTintHelper;
    public final BackgroundTintHelper backgroundTintHelper;
    public final CompoundTintHelper compoundTintHelper;
    public EmojiTextViewHelper emojiHelper;

    public CompatRadioButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CompatRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        ResourceCompatWrapper.checkResources(context);
        super(context, attributeSet, R.attr.radioButtonStyle);

        ViewSetup.setup(this, getContext());

        buttonTintHelper = new ButtonTintHelper(this);
        buttonTintHelper.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);

        backgroundTintHelper = new BackgroundTintHelper(this);
        backgroundTintHelper.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);

        compoundTintHelper = new CompoundTintHelper(this);
        compoundTintHelper.loadFromAttributes(attributeSet, R.attr.radioButtonStyle);

        // Uses the getter rather than the field, because the helper may already exist if the
        // superclass constructor called setAllCaps or setFilters.
        getEmojiTextViewHelper().loadFromAttributes(attributeSet, R.attr.radioButtonStyle);
    }

    /**
     * Creates the helper on first use, because setAllCaps and setFilters can run inside the
     * superclass constructor before this class's fields are set. The field has no initializer, so
     * a helper created at that point is kept.
     */
    @NonNull
    private EmojiTextViewHelper getEmojiTextViewHelper() {
        if (emojiHelper == null) {
            emojiHelper = new EmojiTextViewHelper(this);
        }
        return emojiHelper;
    }

    /**
     * A state change such as pressed or checked can select a different colour from a
     * ColorStateList, so both tints are reapplied. The null checks cover calls from the superclass
     * constructor, which run before the final helper fields are assigned.
     */
    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applySupportBackgroundTint();
        }
        if (compoundTintHelper != null) {
            compoundTintHelper.applyTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getTintMode();
        }
        return null;
    }

    /**
     * Returns the stored list directly rather than going through a helper method; it returns null
     * before the helper exists.
     */
    @Override
    public ColorStateList getSupportButtonTintList() {
        if (buttonTintHelper != null) {
            return buttonTintHelper.tintList;
        }
        return null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        if (buttonTintHelper != null) {
            return buttonTintHelper.tintMode;
        }
        return null;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return compoundTintHelper.getTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return compoundTintHelper.getTintMode();
    }

    @Override
    public void setAllCaps(boolean z) {
        super.setAllCaps(z);
        getEmojiTextViewHelper().setAllCaps(z);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onBackgroundChanged();
        }
    }

    @Override
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundResource(i);
        }
    }

    /**
     * Resolves the resource to a Drawable and goes through the Drawable overload, so the tint
     * logic below also runs for resource ids.
     */
    @Override
    public void setButtonDrawable(int i) {
        setButtonDrawable(ComposableB.loadDrawable(getContext(), i));
    }

    /**
     * skipNextDraw toggles on each call. Starting from false, it is set and apply runs. If apply
     * leads back here, that nested call finds it true, clears it and returns, so apply does not
     * recurse. If nothing re-enters, it stays true, and the next outside call is the one that is
     * skipped.
     */
    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        ButtonTintHelper buttonTintHelper = this.buttonTintHelper;
        if (buttonTintHelper != null) {
            if (buttonTintHelper.skipNextDraw) {
                buttonTintHelper.skipNextDraw = false;
                return;
            }

            buttonTintHelper.skipNextDraw = true;
            buttonTintHelper.apply();
        }
    }

    /**
     * Reapplies the compound tint so that newly set drawables pick up the current compound tint
     * settings.
     */
    @Override
    public final void setCompoundDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);

        CompoundTintHelper compoundTintHelper = this.compoundTintHelper;
        if (compoundTintHelper != null) {
            compoundTintHelper.applyTint();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);

        CompoundTintHelper compoundTintHelper = this.compoundTintHelper;
        if (compoundTintHelper != null) {
            compoundTintHelper.applyTint();
        }
    }

    public void setEmojiCompatEnabled(boolean z) {
        getEmojiTextViewHelper().setEnabled(z);
    }

    /**
     * Filters pass through the emoji helper's filter codec before reaching the superclass, so the
     * view's final filter array is whatever applyFilters returns.
     */
    @Override
    public void setFilters(@NonNull InputFilter[] inputFilterArr) {
        super.setFilters(((EmojiFilterHelper) getEmojiTextViewHelper().textHelper.codec).applyFilters(inputFilterArr));
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setTintList(colorStateList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setTintMode(mode);
        }
    }

    /**
     * hasTintList marks the list as explicitly set, even when it is null, and then apply reapplies
     * the button tint.
     */
    @Override
    public void setSupportButtonTintList(ColorStateList colorStateList) {
        ButtonTintHelper buttonTintHelper = this.buttonTintHelper;
        if (buttonTintHelper != null) {
            buttonTintHelper.tintList = colorStateList;
            buttonTintHelper.hasTintList = true;
            buttonTintHelper.apply();
        }
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode mode) {
        ButtonTintHelper buttonTintHelper = this.buttonTintHelper;
        if (buttonTintHelper != null) {
            buttonTintHelper.tintMode = mode;
            buttonTintHelper.hasTintMode = true;
            buttonTintHelper.apply();
        }
    }

    /**
     * compoundTintHelper is assigned by the time the constructor finishes; the new list is stored
     * and then applied at once to the compound drawables.
     */
    public void setSupportCompoundDrawablesTintList(ColorStateList colorStateList) {
        CompoundTintHelper compoundTintHelper = this.compoundTintHelper;
        compoundTintHelper.setTintList(colorStateList);
        compoundTintHelper.applyTint();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        CompoundTintHelper compoundTintHelper = this.compoundTintHelper;
        compoundTintHelper.setTintMode(mode);
        compoundTintHelper.applyTint();
    }
}
