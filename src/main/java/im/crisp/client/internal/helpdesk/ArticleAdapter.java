package im.crisp.client.internal.helpdesk;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.event.VisitorInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for displaying a list of helpdesk articles.
 * <p>
 * Uses {@link ArticleViewHolder} to bind individual article items and allows updating
 * the data set dynamically. Articles are rendered using the layout defined in
 * {@code R.layout.crisp_sdk_row_helpdesk_article}.
 */
public final class ArticleAdapter extends RecyclerView.Adapter<ArticleViewHolder> {

    // Current list of articles to display
    private List<VisitorInfo.VisitorField> articles;

    // Listener reference for article clicks
    @NonNull
    private final WeakReference<ArticleViewHolder.OnArticleClickListener> listenerRef;

    /**
     * Constructs an ArticleAdapter with the given click listener.
     *
     * @param listener The listener for article click events
     */
    public ArticleAdapter(
            @NonNull ArticleViewHolder.OnArticleClickListener listener) {
        // Held weakly. If the listener has been collected, new holders receive null and their
        // clicks are dropped.
        this.listenerRef = new WeakReference<>(listener);
        // Starts empty, so nothing shows until setArticles is called.
        this.articles = new ArrayList<>();
    }

    /**
     * Replaces the current list of articles and refreshes the view.
     *
     * @param data The new list of helpdesk article items to display
     */
    public void setArticles(@NonNull List<VisitorInfo.VisitorField> data) {
        // The given list is kept, not copied. A full refresh follows because the new list may
        // differ at any position.
        this.articles = data;
        notifyDataSetChanged();
    }

    /**
     * Returns zero until setArticles supplies data.
     */
    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * Called by RecyclerView to populate a ViewHolder with article data at the given position.
     *
     * @param holder   The ViewHolder to bind data to
     * @param position The item position
     */
    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {
        holder.bind(articles.get(position));
    }

    /**
     * Called when RecyclerView needs a new ViewHolder to represent an item.
     * Inflates the article row layout and creates an instance of {@link ArticleViewHolder}.
     *
     * @param parent   The parent ViewGroup
     * @param viewType The view type (not used here)
     * @return A new {@link ArticleViewHolder} with inflated layout
     */
    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Each holder gets the listener that is current when it is created and keeps it
        // afterwards.
        final ArticleViewHolder viewHolder =
                new ArticleViewHolder(
                        layoutInflater.inflate(R.layout.crisp_sdk_row_helpdesk_article, parent, false),
                        listenerRef.get()
                );

        return viewHolder;
    }
}
