/*
 * Supplies a ViewPager with one ZoomableImageView per attachment, each told to load that
 * attachment's URL and tagged with a prefix plus its position. The tag is how refreshPages finds
 * the current page and its two neighbours again to restart their loads. The listener is held
 * weakly and handed to each newly created page, and destroying a page only detaches its view from
 * the container.
 */
package im.crisp.client.internal.gallery2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import im.crisp.client.internal.message.Attachment;

import java.lang.ref.WeakReference;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

/**
 * One ZoomableImageView page per attachment. Pages are found again through their view tag.
 */
public final class GalleryAdapter extends PagerAdapter {

    /**
     * Tags are this prefix followed by the page index, e.g. the prefix plus "3" for page 3;
     * refreshPages builds the same strings to look pages up.
     */
    public static final String TAG_PREFIX = "gallery_page_";
    private final Context context;
    private final List<Attachment> items;
    /**
     * Held weakly so the adapter does not keep the listener alive; once it is collected, newly
     * created pages are given null.
     */
    private final WeakReference<ZoomableImageView.ZoomableImageViewListener> listener;

    public GalleryAdapter(@NonNull Context context, @NonNull List<Attachment> items, @NonNull ZoomableImageView.ZoomableImageViewListener listener) {
        this.context = context;
        this.items = items;
        this.listener = new WeakReference<>(listener);
    }

    /**
     * Reloads the page at currentPage and the pages on either side, the ones ViewPager keeps
     * attached with its default offscreen limit of one. An index with no attached view, such as -1
     * when currentPage is 0, finds nothing and is skipped.
     */
    public void refreshPages(@NonNull ViewPager vp, int currentPage) {
        ZoomableImageView page = vp.findViewWithTag(TAG_PREFIX + currentPage);
        if (page != null) {
            page.reload();
        }
        page = vp.findViewWithTag(TAG_PREFIX + (currentPage - 1));
        if (page != null) {
            page.reload();
        }
        page = vp.findViewWithTag(TAG_PREFIX + (currentPage + 1));
        if (page != null) {
            page.reload();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        final View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ZoomableImageView swipe = new ZoomableImageView(context);
        swipe.setPosition(position);
        swipe.setTag(TAG_PREFIX + position);
        swipe.setListener(listener.get());
        // Setting the URL calls reload, so the Glide request is actually issued when the new page
        // is first measured.
        swipe.setImageURL(items.get(position).getUrl().toExternalForm());
        container.addView(swipe, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return swipe;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }
}
