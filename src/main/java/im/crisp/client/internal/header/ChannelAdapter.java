package im.crisp.client.internal.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.model2.ChannelsConfig;

import java.util.List;

/**
 * Adapter class for managing and displaying a list of channel items.
 * <p>
 * This adapter binds a list of {@link ChannelsConfig.Channel} items to the RecyclerView
 * and facilitates rendering of individual channel views.
 *
 */
public final class ChannelAdapter extends RecyclerView.Adapter<ChannelViewHolder> {

    // Channels data
    private final List<ChannelsConfig.Channel> channels;

    /**
     * Constructs a ChannelAdapter with the given list of channels.
     *
     * @param channels List of channel data to be displayed
     */
    public ChannelAdapter(
            @NonNull List<ChannelsConfig.Channel> channels) {
        // The list is kept as given, not copied, so changes to it appear only after the adapter is
        // notified.
        this.channels = channels;
    }

    /**
     * Returns the total number of channels.
     *
     * @return The size of the channel list
     */
    @Override
    public int getItemCount() {
        return channels.size();
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     * Binds the channel data to the ViewHolder.
     *
     * @param holder   The ViewHolder which should be updated
     * @param position The position of the item within the adapter's data set
     */
    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        // RecyclerView keeps position below getItemCount(), so it is always a valid index here.
        holder.bind(channels.get(position));
    }

    /**
     * Called when RecyclerView needs a new ViewHolder of the given type.
     * Inflates the item layout and creates a new ViewHolder instance.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to an adapter position
     * @param viewType The view type of the new View
     * @return A new {@link ChannelViewHolder} that contains the inflated view
     */
    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself. The layout root must be
        // a MaterialButton, since ChannelViewHolder casts it to one.
        final View itemView = inflater.inflate(R.layout.crisp_sdk_row_channel, parent, false);
        return new ChannelViewHolder(itemView);
    }
}
