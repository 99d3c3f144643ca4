/*
 * Renders one picker choice as a MaterialButton and reports the user's pick to a ChoiceListener.
 * The constructor builds color lists keyed on button state once. bind then puts the recycled
 * button into one of three modes. While nothing in the picker is chosen, the button is checkable
 * and enabled. A choice already marked selected becomes a plain clickable button, and every other
 * choice is disabled. The check path and the click path both end in listener.onChoiceSelected, and
 * the check path fires only when the button becomes checked.
 */
package im.crisp.client.internal.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import im.crisp.client.R;

import im.crisp.client.internal.message.PickerBlock;
import im.crisp.client.internal.view.TextDrawable;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.ui.ColorStates;

final class ChoiceViewHolder extends RecyclerView.ViewHolder {

    private final ChoiceListener listener;
    private final MaterialButton button;
    /**
     * Icon alpha on the 0–255 Drawable scale for disabled buttons, read from a dimension resource
     * in applyColors.
     */
    private int disabledAlpha;

    public ChoiceViewHolder(@NonNull View itemView, ChoiceListener listener) {
        super(itemView);
        this.button = (MaterialButton) itemView;
        this.listener = listener;
        this.applyColors(itemView.getContext());
    }

    /**
     * The selected flag covers the whole picker, not one choice. False means no choice has been
     * made yet. True means each button's mode depends on that choice's own isSelected().
     */
    public void bind(@NonNull PickerBlock.Choice choice, final boolean selected) {
        // Clear previous listener
        this.button.clearOnCheckedChangeListeners();
        // Set title
        this.button.setText(choice.getLabel());
        // Set icon
        final String iconName = choice.getIcon();
        // Without an icon name the drawable is null, and setIcon(null) removes any icon left over
        // from the previous binding of this recycled view.
        TextDrawable textDrawable = iconName != null ?
                new TextDrawable(iconName, this.button, 14) :
                null;
        this.button.setIcon(textDrawable);
        // Set checkable, checked and listener
        if (!selected) {
            // If not selected, listener should now be checked listener
            this.button.setCheckable(true);
            // Unchecking happens after the old listeners were cleared and before the new one is
            // added, so resetting a reused button reports no selection.
            this.button.setChecked(false);
            this.button.addOnCheckedChangeListener(
                    (materialButton, isChecked) -> onCheckedChanged(choice, materialButton, isChecked)
            );
            this.button.setEnabled(true);
        } else if (choice.isSelected()) {
            // Otherwise listener should now be click listener if persistent
            this.button.setCheckable(false);
            // A non-checkable button never toggles, so the checked listener could not fire; a
            // click listener reports the persisted choice instead.
            this.button.setOnClickListener(view -> onClick(choice, view));
            this.button.setEnabled(true);
        } else {
            // Disabled
            this.button.setCheckable(true);
            this.button.setChecked(false);
            this.button.setOnClickListener(null);
            this.button.setEnabled(false);
        }
        // Icon alpha
        if (textDrawable != null) {
            // 255 is fully opaque; a disabled button dims its icon to match its dimmed stroke and
            // text.
            textDrawable.setAlpha(button.isEnabled() ? 255 : disabledAlpha);
        }
    }

    private void onCheckedChanged(PickerBlock.Choice choice, MaterialButton materialButton,
                                  boolean isChecked) {
        if (isChecked) {
            listener.onChoiceSelected(button.getContext(), choice);
        }
    }

    private void onClick(PickerBlock.Choice choice, View view) {
        listener.onChoiceSelected(button.getContext(), choice);
    }

    private void applyColors(@NonNull Context context) {
        // States
        int[][] states = new int[3][];
        // ColorStateList uses the first row whose states all match, so order matters. Enabled and
        // checkable is a not-yet-chosen button, enabled alone is a persisted choice, and the empty
        // row catches disabled buttons.
        states[0] = new int[]{android.R.attr.state_enabled, android.R.attr.state_checkable};
        states[1] = new int[]{android.R.attr.state_enabled};
        states[2] = new int[]{};
        // Theme colors
        ThemeHelper.ThemeColor themeColor = ThemeHelper.ThemeColor.getThemeColor();
        int regular = themeColor.getRegular(context);
        int reverse = themeColor.getReverse(context);
        // Disabled
        int selected = 0;
        int unselected = regular;
        int unselectedAlpha;
        int disabled;
        TypedValue tv = new TypedValue();
        context.getResources().getValue(
                R.dimen.crisp_sdk_chat_messages_picker_button_disabled_alpha,
                tv,
                true
        );
        float alpha = tv.getFloat();
        this.disabledAlpha = ColorStates.fractionToAlpha(alpha);
        unselectedAlpha = ColorStates.withAlpha(regular, alpha);
        disabled = unselectedAlpha;
        // Background
        {
            int[] colors = new int[3];
            colors[0] = selected;
            colors[1] = regular;
            colors[2] = selected;
            itemView.setBackgroundTintList(new ColorStateList(states, colors));
        }
        // Stroke
        {
            int[] colors = new int[3];
            colors[0] = regular;
            colors[1] = unselected;
            colors[2] = disabled;
            this.button.setStrokeColor(new ColorStateList(states, colors));
        }
        // Text
        {
            int[] colors = new int[3];
            colors[0] = regular;
            colors[1] = reverse;
            colors[2] = disabled;
            this.button.setTextColor(new ColorStateList(states, colors));
        }
    }

    /**
     * Receives the choice when a button is checked or, for a persisted choice, clicked; the
     * Context passed is the button's.
     */
    public interface ChoiceListener {

        void onChoiceSelected(@NonNull Context context, @NonNull PickerBlock.Choice choice);
    }

}
