package im.crisp.client.internal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.header.ChannelAdapter;
import im.crisp.client.internal.model2.ChannelsConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The card that lists the website's other channels, opened from the header's channels button.
 * Picking one opens it and closes the card (ChannelViewHolder, through CrispClient).
 */
public final class ChannelsFragment extends Fragment {

    private final List<ChannelsConfig.Channel> channels;

    public ChannelsFragment() {
        this(new ArrayList<>());
    }

    public ChannelsFragment(@NonNull List<ChannelsConfig.Channel> channels) {
        this.channels = channels;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.crisp_sdk_fragment_channels, container, false);
        list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new ChannelAdapter(channels));
        return list;
    }
}
