/*
 * Base for card fragments shown over an overlay. It builds a shared card layout, inflates a
 * content layout chosen by the subclass into it, and sets the card's enter and exit transitions.
 * Back presses always lead to onCardDismissed; overlay taps do so once setupOverlayClick has been
 * called. Subclasses supply getContentLayoutId and onCardDismissed, and they must call
 * setupOverlayClick only after onCreateView has set overlayView.
 */
package im.crisp.client.internal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import im.crisp.client.R;

import androidx.transition.TransitionInflater;

abstract class ElevatedCardFragment extends Fragment {

    protected ViewStub contentStub;
    private ViewGroup overlayView;

    /**
     * Enabled from construction, so while it is registered and the fragment is at least started,
     * back presses go to onCardDismissed instead of the activity's default handling.
     */
    private final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {

        @Override
        public void handleOnBackPressed() {
            onCardDismissed();
        }
    };

    public ElevatedCardFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireContext and requireActivity throw if the fragment is not attached; onCreate runs
        // after attachment.
        Context context = requireContext();
        final TransitionInflater transitionHelper = TransitionInflater.from(context);

        setEnterTransition(
                transitionHelper.inflateTransition(R.transition.crisp_sdk_elevated_card_enter)
        );
        setExitTransition(
                transitionHelper.inflateTransition(R.transition.crisp_sdk_elevated_card_exit)
        );

        // Add back press callback
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    @Override
    public @NonNull View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        final View parent = inflater.inflate(
                R.layout.crisp_sdk_fragment_card_elevated,
                container,
                false
        );

        overlayView  = parent.findViewById(R.id.crisp_sdk_card_overlay);
        contentStub = parent.findViewById(R.id.crisp_sdk_card_content);

        // The stub's layout must be set before inflate, so getContentLayoutId runs here, before
        // any subclass view fields are assigned.
        contentStub.setLayoutResource(getContentLayoutId());

        // Initialize associated layout
        contentStub.inflate();

        // The content layout now sits inside parent, so subclasses can look up its views on the
        // returned view.
        return parent;
    }

    @Override
    public void onDestroy() {
        // Remove back press callback
        backPressCallback.remove();

        super.onDestroy();
    }

    public abstract void onCardDismissed();

    /**
     * Needs overlayView from onCreateView; called earlier, it throws NullPointerException. The
     * base class never calls it itself.
     */
    public void setupOverlayClick() {
        overlayView.setOnClickListener(this::onOverlayClicked);
    }

    private void onOverlayClicked(View v) {
        onCardDismissed();
    }

    public abstract int getContentLayoutId();

}
