/*
 * Shows the session's attachments in a full-screen, swipeable gallery that opens on the chosen
 * item, with buttons to step back and forth, download the current item, close, and leave zoom. The
 * constructor takes a snapshot of the attachment list and builds a top-margin list of the same
 * size. onCreateView builds the pager and adapter and wires the buttons, so every method that
 * touches views depends on it having run. The adapter calls back through onPositionChanged with
 * each page's top margin and through onZoomStarted when a zoom begins. While a page is zoomed,
 * swiping and the controls are off until the zoom button or a window inset pass clears the zoom.
 */
package im.crisp.client.internal.gallery;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import im.crisp.client.R;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.gallery2.GalleryAdapter;
import im.crisp.client.internal.gallery2.ZoomableImageView;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.theme.GalleryPager;
import im.crisp.client.internal.theme.ThemeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * Full-screen pager over the session's attachments with previous, next, download, close and zoom
 * controls; it also receives per-page margin and zoom-start reports from the adapter.
 */
public class GalleryDialogFragment extends DialogFragment
        implements ZoomableImageView.ZoomableImageViewListener {
    /**
     * Attachments shown one per pager page; an index here matches both a pager position and an
     * index in pageTopMargins.
     */
    private final List<Attachment> items;
    /**
     * Top margin last reported by each page, indexed like items and all starting at 0;
     * onPositionChanged writes into it by index, so it must stay the same size as items.
     */
    private final List<Integer> pageTopMargins;
    /**
     * Index of the current page; onPageSelected keeps it in step with the pager, and navigation,
     * download and the margin lookup all read it.
     */
    private int position;
    private GalleryPager pager;
    private ViewGroup controls;
    private Button previousButton;
    private Button nextButton;
    private Button downloadButton;
    private Button closeButton;
    private Button zoomButton;
    private GalleryAdapter adapter;
    /**
     * Page currently zoomed in, or null when no zoom is active; it is changed only through
     * setZoomedPage.
     */
    private ZoomableImageView zoomedPage;

    /**
     * Fragments need a public no-argument constructor; passing null as the selection makes the
     * gallery open on the first item.
     */
    public GalleryDialogFragment() {
        this(null);
    }

    /**
     * Creates a new {@link GalleryDialogFragment} instance.
     *
     * @param attachment Selected {@link Attachment} item.
     * @return The newly created {@link GalleryDialogFragment} instance.
     */
    public static GalleryDialogFragment newInstance(@NonNull final Attachment attachment) {
        return new GalleryDialogFragment(attachment);
    }

    private GalleryDialogFragment(@Nullable final Attachment selectedItem) {
        items = SessionManager.peekInstance().getFeedbackMessages();
        pageTopMargins = new ArrayList<>(Collections.nCopies(items.size(), 0));
        // indexOf compares with equals; a selection not found in the list gives -1 and falls back
        // to the first page. For example, selecting the third of five attachments gives position
        // 2.
        final int selectedIndex = selectedItem != null ? items.indexOf(selectedItem) : -1;
        position = selectedIndex != -1 ? selectedIndex : 0;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the theme to apply to it.
        final int dialogTheme = ThemeHelper.getDialogStyleId(requireContext());
        setStyle(DialogFragment.STYLE_NORMAL, dialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window feature is requested right after the dialog is created, before any content is
        // set, which the feature request requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view =
                inflater.inflate(R.layout.crisp_sdk_fragment_dialog_gallery, container, false);
        // Make sure that views are accessible under system bars
        OnApplyWindowInsetsListener windowInsetsListener =
                new OnApplyWindowInsetsListener() {
                    // Mask of the inset types the view is padded by
                    private final int insetType = 647;

                    @NonNull
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(
                            @NonNull View v, @NonNull WindowInsetsCompat insets) {
                        Insets systemBarsInsets = insets.getInsets(insetType);
                        v.setPadding(
                                systemBarsInsets.left,
                                systemBarsInsets.top,
                                systemBarsInsets.right,
                                systemBarsInsets.bottom);
                        // Each inset pass clears any zoomed page and refreshes the current
                        // page so that it lays out again with the new padding.
                        GalleryDialogFragment.this.clearZoomAndRefreshPage();
                        // The insets are returned as received, not consumed.
                        return insets;
                    }
                };
        // The listener is installed before pager and adapter exist, which is why
        // clearZoomAndRefreshPage checks both for null.
        ViewCompat.setOnApplyWindowInsetsListener(view, windowInsetsListener);
        final Context context = requireContext();
        // Create the pager and attach an adapter to it
        pager = new GalleryPager(context);
        // The fragment is passed as listener, so the adapter's pages report margins and zoom
        // starts back to onPositionChanged and onZoomStarted.
        adapter = new GalleryAdapter(context, items, this);
        pager.setAdapter(adapter);
        // The adapter is set first so that the pager can move to the index picked in the
        // constructor.
        pager.setCurrentItem(position);
        ((FrameLayout) view.findViewById(R.id.crisp_sdk_gallery_pager_placeholder))
                .addView(pager, new ViewGroup.LayoutParams(-1, -1));
        // Prepare other views
        controls = view.findViewById(R.id.crisp_sdk_gallery_controls);
        previousButton = view.findViewById(R.id.crisp_sdk_gallery_previous);
        downloadButton = view.findViewById(R.id.crisp_sdk_gallery_download);
        closeButton = view.findViewById(R.id.crisp_sdk_gallery_close);
        nextButton = view.findViewById(R.id.crisp_sdk_gallery_next);
        zoomButton = view.findViewById(R.id.crisp_sdk_gallery_zoom);
        // Both calls come after the lookups above because they use the buttons directly.
        updateButtons();
        setupListeners();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // The window is resized in onStart, once the dialog's window exists, so the
                // gallery covers the whole screen.
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    private void setupListeners() {
        // With a single item the page never changes, so no page listener is added; updateButtons
        // already hides both navigation buttons in that case.
        if (items.size() > 1) {
            pager.addOnPageChangeListener(
                    new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(
                                final int position,
                                final float positionOffset,
                                final int positionOffsetPixels) {
                            // Do nothing
                        }

                        @Override
                        public void onPageSelected(final int position) {
                            // The index is stored first because updateTopMargin and updateButtons
                            // both read it.
                            GalleryDialogFragment.this.position = position;
                            GalleryDialogFragment.this.updateTopMargin();
                            GalleryDialogFragment.this.updateButtons();
                        }

                        @Override
                        public void onPageScrollStateChanged(final int state) {
                            switch (state) {
                                // Settling or dragging
                                case 2:
                                case 1:
                                    GalleryDialogFragment.this.hideControls();
                                    break;
                                // Idle
                                case 0:
                                    GalleryDialogFragment.this.showControls();
                                    break;
                            }
                        }
                    });
        }
        previousButton.setOnClickListener(
                (v) -> {
                    onPreviousClick(v);
                });
        nextButton.setOnClickListener(
                (v) -> {
                    onNextClick(v);
                });
        closeButton.setOnClickListener(
                (v) -> {
                    onCloseClick(v);
                });
        downloadButton.setOnClickListener(
                (v) -> {
                    onDownloadClick(v);
                });
        zoomButton.setOnClickListener(
                (v) -> {
                    onZoomClick(v);
                });
    }

    private void onZoomClick(View v) {
        // Assumes the zoom button is only visible while a zoomed page is set; setZoomedPage
        // keeps the two in step.
        zoomedPage.displayBitmap();
        setZoomedPage(null);
    }

    private static void onCloseClick(final View v) {
        CrispClient.getInstance().closeGallery();
    }

    private void onDownloadClick(final View v) {
        downloadItem();
    }

    private void onPreviousClick(final View v) {
        // updateButtons hides previous on the first page and next on the last, so these targets
        // stay within the items.
        pager.setCurrentItem(position - 1, true);
    }

    private void onNextClick(final View v) {
        pager.setCurrentItem(position + 1, true);
    }

    @Override
    public void onPositionChanged(final int position, final int topMargin) {
        // Margins are stored for every page, since neighbouring pages can report before they
        // become current; only a report for the current page moves and shows the controls right
        // away. For example, a report for page 2 while page 1 is shown is only saved and is
        // applied once page 2 is selected.
        pageTopMargins.set(position, topMargin);
        if (position == this.position) {
            updateTopMargin();
            showControls();
        }
    }

    @Override
    public void onZoomStarted(@NonNull final ZoomableImageView page) {
        setZoomedPage(page);
    }

    //region Internal logic
    private void hideControls() {
        if (controls.getVisibility() != View.GONE) {
            controls.setVisibility(View.GONE);
        }
    }

    private void showControls() {
        if (controls.getVisibility() != View.VISIBLE) {
            controls.setVisibility(View.VISIBLE);
        }
    }

    private void downloadItem() {
        // The download always targets the page shown when the button is pressed.
        final Attachment item = items.get(position);
        final Uri uri = Uri.parse(item.getUrl().toString());
        final String fileName = item.getName();
        final DownloadManager manager =
                (DownloadManager)
                        requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        final DownloadManager.Request request =
                new DownloadManager.Request(uri)
                        .setTitle(fileName)
                        .setNotificationVisibility(1)
                        .setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                toDownloadFileName(
                                        fileName != null ? fileName : uri.getLastPathSegment()));
        request.allowScanningByMediaScanner();
        // Once enqueued, the download is run by the system service; the fragment keeps no handle
        // to it.
        manager.enqueue(request);
    }

    @Nullable
    private static String toDownloadFileName(@Nullable final String fileName) {
        // A missing file name is turned into "_" so the download destination always gets a name.
        if (fileName == null) {
            return "_";
        }
        // Separators are replaced so the name stays a single path segment; for example "a/b\c.png"
        // becomes "a_b_c.png".
        String name = fileName.replace('/', '_').replace('\\', '_');
        // The names "." and ".." would refer to directories, so they become "_" and "__".
        if (name.equals(".") || name.equals("..")) {
            name = name.replace('.', '_');
        }
        return name;
    }

    private void updateTopMargin() {
        // Each page reports its own top margin; the controls take the one of the current page.
        ((FrameLayout.LayoutParams) controls.getLayoutParams()).topMargin =
                pageTopMargins.get(position);
    }

    /**
     * With three items, index 0 shows only next, index 2 only previous, and index 1 both; with one
     * item the first branch hides both buttons.
     */
    private void updateButtons() {
        if (position == 0) {
            previousButton.setVisibility(View.GONE);
            nextButton.setVisibility(items.size() <= 1 ? View.GONE : View.VISIBLE);
        } else if (position == items.size() - 1) {
            nextButton.setVisibility(View.GONE);
            previousButton.setVisibility(items.size() <= 1 ? View.GONE : View.VISIBLE);
        } else {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    private void clearZoomAndRefreshPage() {
        // Inset passes can arrive before onCreateView has created pager and adapter; those passes
        // are skipped.
        if (pager != null && adapter != null) {
            // Drop any zoomed page before updating the current page.
            setZoomedPage(null);
            adapter.refreshPages(pager, position);
        }
    }

    /**
     * While a page is zoomed, swiping is disabled and the controls are swapped for the zoom
     * button; clearing it restores them. This needs pager and the buttons to exist
     * already.
     */
    private void setZoomedPage(@Nullable ZoomableImageView zoomedPage) {
        // The field is set before the views change so that a later onZoomClick acts on this page.
        this.zoomedPage = zoomedPage;
        if (zoomedPage != null) {
            pager.setEnabled(false);
            hideControls();
            zoomButton.setVisibility(View.VISIBLE);
        } else {
            pager.setEnabled(true);
            showControls();
            zoomButton.setVisibility(View.GONE);
        }
    }
    //endregion
}
