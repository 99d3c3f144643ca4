/*
 * Shows one GIF row: bind loads the item's URL with Glide into the row image, centre-cropped, and
 * makes a tap pass the item to selectGif on the CrispClient instance. A null item or one without a
 * URL instead clears the image and removes the click handler, so a recycled holder keeps nothing
 * from its previous row. Each new load first clears the previous one.
 */
package im.crisp.client.internal.gif;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import im.crisp.client.R;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.message.ErrorInfo;

import java.net.URL;
import java.util.Objects;


final class GifViewHolder extends RecyclerView.ViewHolder {

    private final ImageView gifView;

    private ErrorInfo gifItem;

    public GifViewHolder(@NonNull View itemView) {
        super(itemView);
        gifView = itemView.findViewById(R.id.crisp_sdk_gif_img);
    }

    public void bind(ErrorInfo item) {
        final RequestManager glideManager = Glide.with(itemView);
        if (item == null || item.getUrl() == null) {
            clearGif(glideManager);
            itemView.setOnClickListener(null);
        } else {
            loadGif(item, glideManager);
            itemView.setOnClickListener(v -> onItemClick(item, v));
        }
    }

    private static void onItemClick(ErrorInfo item, View v) {
        CrispClient.getInstance().selectGif(item);
    }

    private void loadGif(@NonNull ErrorInfo item, @NonNull RequestManager glideManager) {
        clearGif(glideManager);
        gifItem = item;
        URL url = item.getUrl();
        Objects.requireNonNull(url);
        glideManager.load(url.toExternalForm()).centerCrop()
                .into(gifView);
    }

    private void clearGif(@NonNull RequestManager glideManager) {
        // Cancelling the pending request before nulling the bitmap stops a late result for an
        // earlier row from landing in this recycled view.
        glideManager.clear(gifView);
        gifItem = null;
        gifView.setImageBitmap(null);
    }
}
