/*
 * Hosts two child panels, smileys and GIFs, in separate placeholders and switches between them
 * with a segmented toggle. Both children are added in one transaction on first creation only;
 * after recreation the child fragment manager brings them back. The selected tab is held in
 * currentTab, which both view creation and the toggle listener feed into updateTabVisibility, so
 * one placeholder is visible and the other is gone. The layout resource is supplied to the base
 * class through getLayoutResId.
 */
package im.crisp.client.internal.helpdesk;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.button.MaterialButton;

import im.crisp.client.R;
import im.crisp.client.internal.bus.EventBus;
import im.crisp.client.internal.theme.ThemeUtils;
import im.crisp.client.internal.ui.views.CrispSegmentedButton;

public final class MediaFragment extends BaseFragment {
    @Nullable
    private CrispSegmentedButton mediaToggleButton;
    @Nullable
    private MaterialButton smileysButton;
    @Nullable
    private MaterialButton gifsButton;
    @Nullable
    private FrameLayout smileysPlaceholder;
    @Nullable
    private FrameLayout gifsPlaceholder;

    /**
     * Starts on smileys and lives on the instance, so a new view on the same fragment reopens the
     * last tab chosen.
     */
    @NonNull
    private MediaTab currentTab = MediaTab.SMILEYS;

    public enum MediaTab {
        SMILEYS,
        GIFS
    }

    @Override
    @LayoutRes
    public int getLayoutResId() {
        return R.layout.crisp_sdk_fragment_media;
    }

    @Override
    public void closeMedia() {
        EventBus.getInstance().setEnabled(false);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views are looked up only after the base class has returned the view.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        mediaToggleButton = view.findViewById(R.id.crisp_sdk_media_toggle_button);
        smileysButton = view.findViewById(R.id.crisp_sdk_media_smileys_button);
        gifsButton = view.findViewById(R.id.crisp_sdk_media_gifs_button);
        smileysPlaceholder = view.findViewById(R.id.crisp_sdk_fragment_smileys_placeholder);
        gifsPlaceholder = view.findViewById(R.id.crisp_sdk_fragment_gifs_placeholder);
        // Children are added only on fresh creation; after a restore the child manager already
        // holds them, and adding them again would create duplicates.
        if (savedInstanceState == null) {
            addTabFragments();
        }
        // The button matching currentTab is selected on view creation, since currentTab may still
        // hold GIFS from an earlier view on the same instance.
        mediaToggleButton.selectButton(currentTab == MediaTab.GIFS
                ? R.id.crisp_sdk_media_gifs_button
                : R.id.crisp_sdk_media_smileys_button);
        // Syncs the placeholders with currentTab, because selecting the button above happens
        // before the toggle listener is attached.
        updateTabVisibility();
        applyButtonColors(requireContext());
        // Called last, so the listener is attached only after the initial selection and colouring
        // are done.
        setupToggle();
        return view;
    }

    /**
     * Both children stay attached at all times. Switching tabs only changes placeholder
     * visibility, so neither child is recreated on a switch.
     */
    private void addTabFragments() {
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        final SmileysFragment smileys =
                new SmileysFragment();
        transaction.add(R.id.crisp_sdk_fragment_smileys_placeholder, smileys);
        final GifsFragment gifs =
                new GifsFragment();
        transaction.add(R.id.crisp_sdk_fragment_gifs_placeholder, gifs);
        transaction.commit();
    }

    @Override
    public void setupToggle() {
        // The base setup runs first, then this fragment's own listener is attached.
        super.setupToggle();
        mediaToggleButton.setOnButtonCheckedListener(this::onToggleChecked);
    }

    /**
     * An unknown button id leaves currentTab unchanged, but the placeholder visibility is still
     * refreshed.
     */
    private void onToggleChecked(int buttonId) {
        if (buttonId == R.id.crisp_sdk_media_smileys_button) {
            currentTab = MediaTab.SMILEYS;
        } else if (buttonId == R.id.crisp_sdk_media_gifs_button) {
            currentTab = MediaTab.GIFS;
        }
        updateTabVisibility();
    }

    /**
     * Each branch hides the other placeholder before showing its own, so the two are never both
     * visible.
     */
    private void updateTabVisibility() {
        switch (currentTab) {
            case SMILEYS:
                gifsPlaceholder.setVisibility(View.GONE);
                smileysPlaceholder.setVisibility(View.VISIBLE);
                break;
            case GIFS:
                smileysPlaceholder.setVisibility(View.GONE);
                gifsPlaceholder.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Both buttons get the same background and text colour state lists, so they match in every
     * state, and both take their labels from the theme strings.
     */
    private void applyButtonColors(@NonNull final Context context) {
        final ColorStateList backgroundTint = ThemeUtils.ThemeColor.getSegmentedMediaBackgroundColor(context);
        final ColorStateList textColor = ThemeUtils.ThemeColor.getSegmentedMediaTextColor(context);
        smileysButton.setBackgroundTintList(backgroundTint);
        smileysButton.setTextColor(textColor);
        smileysButton.setText(ThemeUtils.Strings.getMediaSmileys(context));
        gifsButton.setBackgroundTintList(backgroundTint);
        gifsButton.setTextColor(textColor);
        gifsButton.setText(ThemeUtils.Strings.getMediaGifs(context));
    }
}
