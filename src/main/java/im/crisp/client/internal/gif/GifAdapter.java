/*
 * Adapts a list of ErrorInfo items to rows inflated from one GIF row layout, each bound through a
 * GifViewHolder. setItems swaps in the given list reference and redraws every row, so the caller's
 * list becomes the adapter's data.
 */
package im.crisp.client.internal.gif;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.message.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

public final class GifAdapter extends RecyclerView.Adapter<GifViewHolder> {

    private List<ErrorInfo> items = new ArrayList<>(10);

    public void setItems(@NonNull List<ErrorInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // show placeholder rows while no items are loaded
        final int size = this.items.size();
        return size > 0 ? size : 10;
    }

    @Override
    public void onBindViewHolder(@NonNull GifViewHolder holder, int position) {
        // Placeholder rows are bound with null, which the holder shows as a cleared image with no
        // click handler.
        holder.bind(items.isEmpty() ? null : items.get(position));
    }

    @NonNull
    @Override
    public GifViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.crisp_sdk_row_gif, parent, false);
        return new GifViewHolder(view);
    }

}
