package im.crisp.client.internal.helpdesk;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import im.crisp.client.R;
import im.crisp.client.internal.event.VisitorInfo;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.ui.ColorStates;

import java.lang.ref.WeakReference;

/**
 * View Holder class responsible for rendering a single helpdesk article item.
 */
public final class ArticleViewHolder extends RecyclerView.ViewHolder {

    private final ImageView iconView;
    private final MaterialTextView titleView;
    private final MaterialTextView descriptionView;

    /**
     * Weak reference to the listener notified when an article is selected
     */
    @NonNull
    private final WeakReference<OnArticleClickListener> listenerRef;

    /**
     * Listener interface for handling article click events.
     */
    public interface OnArticleClickListener {
        /**
         * Called when an article row is selected.
         *
         * @param article The article item that was clicked
         */
        void onArticleSelected(@NonNull VisitorInfo.VisitorField article);
    }

    /**
     * Constructs the ArticleViewHolder with item view and click listener reference.
     *
     * @param itemView The root view of the inflated layout
     * @param listener The listener to notify when the user selects an article
     */
    public ArticleViewHolder(@NonNull View itemView, OnArticleClickListener listener) {
        super(itemView);

        // These ids must exist in the row layout. A missing one leaves its field null, and bind or
        // applyIconTint then throws.
        iconView = itemView.findViewById(R.id.crisp_sdk_helpdesk_article_icon);
        titleView = itemView.findViewById(R.id.crisp_sdk_helpdesk_article_title);
        descriptionView = itemView.findViewById(R.id.crisp_sdk_helpdesk_article_description);
        // Held weakly so a row never keeps the listener alive. The listener may be null from the
        // start or collected later; either way, clicks then do nothing.
        this.listenerRef = new WeakReference<>(listener);

        // The tint depends only on the theme, so it is applied once at construction.
        applyIconTint(itemView.getContext());
    }

    /**
     * Handles the click event for the article item.
     *
     * @param viewHolder The ViewHolder instance handling the click
     * @param article    The article item (excerpt, title)
     * @param ignored    The clicked view (not used)
     */
    public static void handleClick(
            ArticleViewHolder viewHolder, VisitorInfo.VisitorField article, View ignored) {
        // Static entry point used by the click lambda in bind; it forwards to the instance.
        viewHolder.notifyArticleSelected(article, ignored);
    }

    /**
     * Applies the theme color to the article icon.
     *
     * @param context The current context
     */
    private void applyIconTint(@NonNull Context context) {
        int iconColor = ThemeHelper.ThemeColor.getThemeColor().getRegular(context);
        iconView.setImageTintList(ColorStates.createSolidColors(iconColor));
    }

    /**
     * Binds a helpdesk article to the ViewHolder and sets its texts and click listener.
     *
     * @param article The helpdesk article item to display
     */
    public void bind(@NonNull VisitorInfo.VisitorField article) {
        titleView.setText(article.getTitle());
        descriptionView.setText(article.getExcerpt());
        // The listener is replaced on every bind, so a reused row reports the article it currently
        // shows.
        itemView.setOnClickListener(view -> handleClick(this, article, view));
    }

    /**
     * Notifies the registered listener that an article was selected.
     *
     * @param article The clicked helpdesk article item
     */
    private void notifyArticleSelected(VisitorInfo.VisitorField article, View ignored) {
        // The reference is read at click time. A null listener, whether never set or already
        // collected, drops the click.
        final OnArticleClickListener listener = listenerRef.get();
        if (listener != null) {
            listener.onArticleSelected(article);
        }
    }
}
