/*
 * Hosts the media picker card with two tabs, smileys and GIFs, each a child fragment in its own
 * placeholder. The checked button of the segmented toggle sets selectedTab, and
 * updateTabVisibility shows that tab's placeholder and hides the other. The child fragments are
 * added only on a fresh creation. selectedTab lives on the fragment instance, so a rebuilt view
 * reopens on the last tab. Dismissing the card tells the chat manager the picker is no longer
 * visible.
 */
package im.crisp.client.internal.ui.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.button.MaterialButton;

import im.crisp.client.R;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.ui.views.CrispSegmentedButton;


public final class MediaFragment extends ElevatedCardFragment {

    /**
     * The two tabs the picker can show; SMILEYS is the default.
     */
    public enum MediaTab {SMILEYS, GIFS}

    private CrispSegmentedButton toggleButton;
    private MaterialButton smileysButton;
    private MaterialButton gifsButton;
    private FrameLayout smileysPlaceholder;
    private FrameLayout gifsPlaceholder;

    /**
     * Not saved in instance state. onCreateView checks the button of this tab, so a new view on
     * the same instance keeps the tab that was last picked.
     */
    private MediaTab selectedTab = MediaTab.SMILEYS;

    /**
     * Forwards to the private selectTab for callers outside the class.
     */
    public static void selectTabFor(MediaFragment fragment, int checkedId) {
        fragment.selectTab(checkedId);
    }

    /**
     * The layout whose views onCreateView looks up in the view returned by the superclass.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.crisp_sdk_fragment_media;
    }

    @Override
    @NonNull
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        toggleButton = view.findViewById(R.id.crisp_sdk_media_toggle_button);
        smileysButton = view.findViewById(R.id.crisp_sdk_media_smileys_button);
        gifsButton = view.findViewById(R.id.crisp_sdk_media_gifs_button);
        smileysPlaceholder = view.findViewById(R.id.crisp_sdk_fragment_smileys_placeholder);
        gifsPlaceholder = view.findViewById(R.id.crisp_sdk_fragment_gifs_placeholder);

        // On recreation the child fragment manager restores the two child fragments, so adding
        // them again would duplicate them.
        if (savedInstanceState == null) {
            addTabFragments();
        }

        // The button is checked before setupOverlayClick attaches the listener to this new toggle,
        // so the explicit updateTabVisibility call below applies the tab instead.
        toggleButton.checkById(selectedTab == MediaTab.GIFS
                ? R.id.crisp_sdk_media_gifs_button
                : R.id.crisp_sdk_media_smileys_button);
        updateTabVisibility();

        applyButtonColors(requireContext());
        // Must come after the toggleButton lookup, since the override attaches the toggle listener
        // to it.
        setupOverlayClick();

        return view;
    }

    @Override
    public void setupOverlayClick() {
        super.setupOverlayClick();
        // Only the newly checked button selects a tab; the uncheck event of the other button is
        // ignored.
        toggleButton.setOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked) {
                selectTab(checkedId);
            }
        });
    }

    private void addTabFragments() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();

        tx.add(R.id.crisp_sdk_fragment_smileys_placeholder, new SmileysFragment());
        tx.add(R.id.crisp_sdk_fragment_gifs_placeholder, new GifSearchFragment());
        tx.commit();
    }

    /**
     * Both buttons get the same background tint and text color lists from the theme, along with
     * their labels.
     */
    private void applyButtonColors(@NonNull final Context context) {
        ColorStateList bgColor = ThemeHelper.ThemeColor.getSegmentedMediaBackgroundColor(context);
        ColorStateList textColor = ThemeHelper.ThemeColor.getSegmentedMediaTextColor(context);

        smileysButton.setBackgroundTintList(bgColor);
        smileysButton.setTextColor(textColor);
        smileysButton.setText(ThemeHelper.ThemeStrings.getSmileysSelectorText(context));

        gifsButton.setBackgroundTintList(bgColor);
        gifsButton.setTextColor(textColor);
        gifsButton.setText(ThemeHelper.ThemeStrings.getGifsSelectorText(context));
    }

    /**
     * An unknown id keeps the current tab but still reapplies visibility.
     */
    private void selectTab(final int checkedId) {
        if (checkedId == R.id.crisp_sdk_media_smileys_button) {
            selectedTab = MediaTab.SMILEYS;
        } else if (checkedId == R.id.crisp_sdk_media_gifs_button) {
            selectedTab = MediaTab.GIFS;
        }

        updateTabVisibility();
    }

    private void updateTabVisibility() {
        switch (selectedTab) {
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

    @Override
    public void onCardDismissed() {
        CrispClient.getChatManager().setMediaPickerVisible(false);
    }

}
