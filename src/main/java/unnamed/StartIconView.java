/*
 * Builds the leading part of a TextInputLayout: a horizontal LinearLayout holding a checkable
 * start icon button and a prefix text view, configured from a styled attribute array. Setting or
 * clearing the icon changes its visibility. That recomputes the prefix padding and the container's
 * visibility, and then calls s() on the layout. The container shows while either child is visible.
 * onMeasure reapplies the prefix padding so that it follows the layout's current EditText.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.appsflyer.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class StartIconView extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;
    public final Scheduler2 prefixTextView;
    public CharSequence prefixText;
    public View.OnLongClickListener onLongClickListener;
    public ImageView.ScaleType scaleType;
    public boolean hintHidden;
    public int minIconSize;
    public ColorStateList iconTint;
    public PorterDuff.Mode iconTintMode;

    public StartIconView(TextInputLayout textInputLayout, ResourceHolder holder) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The view starts GONE (8) and horizontal (0); updateVisibility decides visibility at the
        // end of construction.
        this.setVisibility(8);
        this.setOrientation(0);
        // Wrap-content width (-2), match-parent height (-1) and start gravity (8388611).
        this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated without attaching, so the children can be added in a fixed order at the end.
        this.startIconView = (CheckableImageButton) LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        CharSequence sequence = null;
        this.prefixTextView = new Scheduler2(this.getContext(), null);
        // At a large font scale the icon's end margin is dropped.
        if (TextScanner.isLargeFontScale(this.getContext())) {
            ((ViewGroup.MarginLayoutParams) this.startIconView.getLayoutParams()).setMarginEnd(0);
        }
        // The long-click field is still null here, so this resets the button to no click or
        // long-click listener and both applyClickableState calls receive null.
        View.OnLongClickListener listener = this.onLongClickListener;
        this.startIconView.setOnClickListener(null);
        AndroidCompat.applyClickableState(this.startIconView, listener);
        this.onLongClickListener = null;
        this.startIconView.setOnLongClickListener(null);
        AndroidCompat.applyClickableState(this.startIconView, null);
        TypedArray attrs = (TypedArray) holder.source;
        // Tint and tint mode are read before the icon is set, because setStartIcon applies them.
        if (attrs.hasValue(70)) {
            this.iconTint = TextScanner.resolveColorStateList(this.getContext(), holder, 70);
        }
        if (attrs.hasValue(71)) {
            this.iconTintMode = ComposeUtils3.toPorterDuffMode(attrs.getInt(71, -1), null);
        }
        // The description and checkable flag are read only when an icon attribute exists;
        // checkable defaults to true.
        if (attrs.hasValue(67)) {
            this.setStartIcon(holder.getDrawable(67));
            if (attrs.hasValue(66)) {
                this.setStartIconDescription(attrs.getText(66));
            }
            this.startIconView.setCheckable(attrs.getBoolean(65, true));
        }
        // The size defaults to the minimum touch target dimension, and a negative value throws.
        int dimensionPixelSize = attrs.getDimensionPixelSize(68, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (dimensionPixelSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // minIconSize starts at 0, so any positive size sets the minimum width and height, while 0
        // leaves them unchanged.
        if (dimensionPixelSize != this.minIconSize) {
            this.minIconSize = dimensionPixelSize;
            this.startIconView.setMinimumWidth(dimensionPixelSize);
            this.startIconView.setMinimumHeight(dimensionPixelSize);
        }
        // The scale type is stored and applied only when the attribute is present.
        if (attrs.hasValue(69)) {
            this.startIconView.setScaleType(this.scaleType = AndroidCompat.scaleTypeFromInt(attrs.getInt(69, -1)));
        }
        this.prefixTextView.setVisibility(8);
        this.prefixTextView.setId(R.id.textinput_prefix_text);
        this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // Live region 1 is polite, so accessibility services announce prefix changes.
        this.prefixTextView.setAccessibilityLiveRegion(1);
        this.prefixTextView.setTextAppearance(attrs.getResourceId(61, 0));
        if (attrs.hasValue(62)) {
            this.prefixTextView.setTextColor(holder.getColorStateList(62));
        }
        CharSequence text = attrs.getText(60);
        // An empty prefix is kept as null in prefixText, which hides the prefix in
        // updateVisibility; the text view still gets the raw text.
        this.prefixText = !TextUtils.isEmpty(text) ? text : sequence;
        this.prefixTextView.setText(text);
        this.updateVisibility();
        // The icon is added first, then the prefix, so the icon sits at the start.
        this.addView(this.startIconView);
        this.addView(this.prefixTextView);
        this.startIconView.setOnFocusableChangedListener(new DelegatingCallback(this, 11));
    }

    public final int getTotalWidth() {
        View startCompoundLayout = this.startIconView;
        int topLevel = 0;
        // The icon counts only when VISIBLE (0). For example, a 48 px icon with an 8 px end
        // margin, no container padding and a prefix padding of 0 (as set beside a visible icon)
        // gives 56.
        if (startCompoundLayout.getVisibility() == 0) {
            int measuredWidth = startCompoundLayout.getMeasuredWidth();
            topLevel = ((ViewGroup.MarginLayoutParams) startCompoundLayout.getLayoutParams()).getMarginEnd() + measuredWidth;
        }
        int paddingStart = this.getPaddingStart();
        return this.prefixTextView.getPaddingStart() + paddingStart + topLevel;
    }

    public final void setStartIconDescription(CharSequence sequence) {
        CheckableImageButton startIconView = this.startIconView;
        // The check uses reference identity, so an equal but distinct sequence still updates; the
        // tooltip follows the current long-click listener.
        if (startIconView.getContentDescription() != sequence) {
            startIconView.setContentDescription(sequence);
            AndroidCompat.updateTooltipText(startIconView, this.onLongClickListener, sequence);
        }
    }

    public final void setStartIcon(Drawable drawable) {
        CheckableImageButton startIconView = this.startIconView;
        startIconView.setImageDrawable(drawable);
        // A non-null drawable is tinted, shown, then tinted by state again. A null drawable hides
        // the icon and clears its listeners and description.
        if (drawable != null) {
            ColorStateList iconTint = this.iconTint;
            PorterDuff.Mode iconTintMode = this.iconTintMode;
            TextInputLayout textInputLayout = this.textInputLayout;
            AndroidCompat.applyIconTint(textInputLayout, startIconView, iconTint, iconTintMode);
            this.setStartIconVisible(true);
            AndroidCompat.applyStatefulTint(textInputLayout, startIconView, this.iconTint);
        } else {
            this.setStartIconVisible(false);
            View.OnLongClickListener listener = this.onLongClickListener;
            startIconView.setOnClickListener(null);
            AndroidCompat.applyClickableState(startIconView, listener);
            this.onLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            AndroidCompat.applyClickableState(startIconView, null);
            this.setStartIconDescription(null);
        }
    }

    public final void setStartIconVisible(boolean visible) {
        View startIconView = this.startIconView;
        int visibility = startIconView.getVisibility();
        int viewVisible = 0;
        // Acts only when the visibility really changes; INVISIBLE counts as not visible, and
        // hiding uses GONE (8).
        if ((visibility == 0) != visible) {
            // Focus moves to the EditText before a focused icon is hidden; if getEditText returns
            // null, nothing takes focus.
            if (!visible && startIconView.hasFocus()) {
                View editText = this.textInputLayout.getEditText();
                if (editText != null) {
                    editText.requestFocus();
                }
            }
            startIconView.setVisibility(!visible ? 8 : viewVisible);
            // The padding is updated before updateVisibility, so the prefix is laid out for the
            // icon's new state.
            this.updatePrefixPadding();
            this.updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        EditText editText = this.textInputLayout.e;
        // Until the layout's e field holds an EditText, the padding is left as it is.
        if (editText == null) {
            return;
        }
        // Beside a visible icon the prefix gets no start padding; otherwise it copies the
        // EditText's start padding, so the prefix lines up with the text. Top and bottom copy the
        // compound padding, and the end uses a fixed gap.
        int start = this.startIconView.getVisibility() == 0 ? 0 : editText.getPaddingStart();
        int compoundPaddingTop = editText.getCompoundPaddingTop();
        int dimensionPixelSize = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        this.prefixTextView.setPaddingRelative(start, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
    }

    public final void updateVisibility() {
        CharSequence charSequence = this.prefixText;
        int hidden = 8;
        // The prefix shows only when prefixText is non-null and hintHidden is false.
        int prefixVisibility = charSequence != null && !this.hintHidden ? 0 : 8;
        this.setVisibility(this.startIconView.getVisibility() == 0 || prefixVisibility == 0 ? 0 : hidden);
        this.prefixTextView.setVisibility(prefixVisibility);
        this.textInputLayout.s();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The padding is refreshed on every measure, so it tracks changes in the EditText's
        // padding.
        this.updatePrefixPadding();
    }
}
