/*
 * Shows a rating card with five star checkboxes, a text field and a submit button, and sends the
 * rating and text through CrispClient.ChatManager().sendFeedback. onCreateView lets the base class
 * build the card, collects the views, themes them, then calls the overridden setupOverlayClick to
 * wire the overlay, the stars, the text watcher and the submit button. Tapping a star runs
 * selectStars, which checks every box up to the tapped one and clears the rest. Submit is enabled
 * only with at least one star and non-empty text, and submitFeedback tests that again before
 * sending.
 */
package im.crisp.client.internal.ui.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

import im.crisp.client.R;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.util.ViewTintHelper;
import im.crisp.client.internal.ui.ColorStates;

import java.util.ArrayList;
import java.util.ListIterator;


public final class FeedbackFragment
        extends ElevatedCardFragment {

    private TextView titleView;

    /**
     * Filled in onCreateView in star order, so a box's index is its rating minus one; selectStars
     * and the star counting depend on this order.
     */
    private ArrayList<MaterialCheckBox> starCheckBoxes = new ArrayList<>(5);

    /**
     * The same listener instance is added to and removed from every box, so unsyncCheckListeners
     * detaches exactly what syncCheckListeners attached. The state argument is passed on but not
     * read by onStarSelected.
     */
    private final MaterialCheckBox.OnCheckedStateChangedListener checkChangeListener =
            (checkBox, state) -> dispatchStarSelected(this, checkBox, state);

    private TextInputLayout inputLayout;

    private AppCompatEditText inputEditText;

    private MaterialButton submitButton;

    // Entry points used by the star and submit listeners
    public static void dispatchStarSelected(FeedbackFragment fragment, MaterialCheckBox checkBox, int value) {
        fragment.onStarSelected(checkBox, value);
    }

    public static void dispatchSubmitClicked(FeedbackFragment fragment, View view) {
        fragment.onSubmitClicked(view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.crisp_sdk_fragment_feedback;
    }

    @Override
    public void onCardDismissed() {
        // Reached from the base class on a back press or an overlay tap. Nothing is sent; only the
        // feedback-shown flag is cleared.
        CrispClient.ChatManager().setFeedbackShown(false);
    }

    @Override
    public @NonNull
    View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        final View parent = super.onCreateView(inflater, container, savedInstanceState);

        this.titleView = parent.findViewById(R.id.crisp_sdk_feedback_title);

        this.starCheckBoxes.add(parent.findViewById(R.id.crisp_sdk_feedback_star_1));
        this.starCheckBoxes.add(parent.findViewById(R.id.crisp_sdk_feedback_star_2));
        this.starCheckBoxes.add(parent.findViewById(R.id.crisp_sdk_feedback_star_3));
        this.starCheckBoxes.add(parent.findViewById(R.id.crisp_sdk_feedback_star_4));
        this.starCheckBoxes.add(parent.findViewById(R.id.crisp_sdk_feedback_star_5));

        this.inputLayout = parent.findViewById(R.id.crisp_sdk_feedback_input_layout);
        this.inputEditText = parent.findViewById(R.id.crisp_sdk_feedback_input_edittext);

        this.submitButton = parent.findViewById(R.id.crisp_sdk_feedback_submit);

        Context context = requireContext();
        // applyTheme and setupOverlayClick need the view fields looked up above, so both run after
        // the lookups.
        this.applyTheme(context);

        this.setupOverlayClick();

        return parent;
    }

    private void onSubmitClicked(View view) {
        this.submitFeedback();
    }

    private void applyTheme(@NonNull Context context) {
        // colors[0] goes with the state_enabled set and colors[1] with the empty set.
        // ColorStateList picks the first set that matches, so the empty set applies only when the
        // button is disabled.
        final int[] colors = new int[2];
        final ThemeHelper.ThemeColor themeColor = ThemeHelper.ThemeColor.getThemeColor();

        // Normal color
        final int colorPrimary = themeColor.getRegular(context);
        colors[0] = colorPrimary;

        // Highlighted color
        final int highlightPrimary = themeColor.getShade100(context);

        // Disabled color
        final TypedValue tempValue = new TypedValue();

        // The disabled alpha comes from a dimen resource read as a raw float, with references
        // resolved, and is applied to the primary color for colors[1].
        context.getResources().getValue(
                R.dimen.crisp_sdk_button_elevated_outlined_disabled,
                tempValue,
                true
        );
        final float disabledAlpha = tempValue.getFloat();
        colors[1] = ColorStates.withAlpha(colorPrimary, disabledAlpha);

        titleView.setText(ThemeHelper.ThemeStrings.getFeedbackRateTitleText(context));

        ViewTintHelper.tintTextInputCursor(this.inputLayout, colorPrimary);
        ViewTintHelper.tintTextViewHandles(this.inputEditText, colorPrimary);

        this.inputEditText.setHighlightColor(highlightPrimary);
        this.inputEditText.setHint(ThemeHelper.ThemeStrings.getFeedbackRatePlaceholderText(context));

        this.submitButton.setBackgroundTintList(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled},
                        new int[]{}
                },
                colors
        ));
        this.submitButton.setText(ThemeHelper.ThemeStrings.getFeedbackRateSubmitText(context));
    }

    @Override
    public void setupOverlayClick() {
        // Overridden so that the single call in onCreateView wires every listener: the base
        // overlay click first, then the stars, the text watcher and the submit button.
        super.setupOverlayClick();
        this.syncCheckListeners();

        this.inputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-evaluates the submit button, so clearing the text disables it
                // again.
                updateSubmitState();
            }
        });

        this.submitButton.setOnClickListener(view -> dispatchSubmitClicked(this, view));
    }

    private void selectStars(int count) {
        // Listeners are detached while the boxes change; otherwise each setChecked would fire
        // checkChangeListener and re-enter selectStars.
        this.unsyncCheckListeners();

        final int stars = starCheckBoxes.size();
        int activeStars = 0;

        {
            // Check checkboxes
            ListIterator<MaterialCheckBox> itr = starCheckBoxes.listIterator();
            // count is a zero-based index and the test is <=, so count+1 boxes are checked. For
            // example, tapping the third star (count 2) checks boxes 0, 1 and 2 and leaves
            // activeStars at 3.
            while (itr.hasNext() && activeStars <= count) {
                itr.next().setChecked(true);
                ++activeStars;
            }
        }

        {
            // Uncheck checkboxes
            ListIterator<MaterialCheckBox> itr = starCheckBoxes.listIterator(activeStars);
            // Continues from activeStars and clears the remaining boxes; with activeStars 3 of 5,
            // boxes 3 and 4 are unchecked.
            while (itr.hasNext() && activeStars < stars) {
                itr.next().setChecked(false);
                ++activeStars;
            }
        }

        // Check buttons
        this.updateSubmitState();

        this.syncCheckListeners();
    }

    private void onStarSelected(MaterialCheckBox checkBox, int value) {
        // -1 means the box is not one of the stars, and nothing changes. A tap on an already
        // checked star still runs selectStars with its index, which checks it again, so the rating
        // stays at that star.
        int index = starCheckBoxes.indexOf(checkBox);
        if (index == -1)
            return;

        this.selectStars(index);
    }

    private void syncCheckListeners() {
        for (MaterialCheckBox checkBox : starCheckBoxes) {
            checkBox.addOnCheckedStateChangedListener(this.checkChangeListener);
        }
    }

    private void updateSubmitState() {
        int stars = 0;

        {
            // Counts checked boxes from the first and stops at the first unchecked one; after
            // selectStars this is the rating, for example 3 when stars 1 to 3 are checked.
            ListIterator<MaterialCheckBox> itr = starCheckBoxes.listIterator();
            while (itr.hasNext() && itr.next().isChecked())
                ++stars;
        }

        final Editable editable = inputEditText.getText();
        String details = null;
        // Empty text is treated like null, so details is non-null only when at least one character
        // was typed.
        if (editable != null && editable.length() > 0) {
            details = editable.toString();
        }

        // The non-short-circuit & gives the same result as && here: enabling needs both a star and
        // text, so 4 stars with empty text stays disabled.
        submitButton.setEnabled((stars > 0) & (details != null));
    }

    private void unsyncCheckListeners() {
        for (MaterialCheckBox checkBox : starCheckBoxes) {
            checkBox.removeOnCheckedStateChangedListener(this.checkChangeListener);
        }
    }

    private void submitFeedback() {
        int stars = 0;

        {
            ListIterator<MaterialCheckBox> itr = starCheckBoxes.listIterator();
            while (itr.hasNext() && itr.next().isChecked())
                ++stars;
        }

        final Editable editable = inputEditText.getText();
        String details = null;
        if (editable != null && editable.length() > 0) {
            details = editable.toString();
        }

        // Repeats the test from updateSubmitState, so a click with no star or no text sends
        // nothing.
        if ((stars > 0) & (details != null)) {
            CrispClient.ChatManager().sendFeedback(stars, details);
        }
    }
}
