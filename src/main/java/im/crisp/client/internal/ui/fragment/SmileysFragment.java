/*
 * Fragment that lists the available smileys in a RecyclerView laid out as wrapping flex lines with
 * centred items.
 */
package im.crisp.client.internal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import im.crisp.client.R;
import im.crisp.client.internal.smiley.Smiley;
import im.crisp.client.internal.smileys.SmileyAdapter;

/**
 * Smiley picker. The adapter is built from Smiley.getList() on attach and is reused for every
 * view created afterwards.
 */
public final class SmileysFragment extends Fragment {

    private SmileyAdapter adapter;

    public SmileysFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A new adapter per attach, built from the list Smiley.getList returns at that moment.
        adapter = new SmileyAdapter(Smiley.getList());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crisp_sdk_fragment_smileys, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.crisp_sdk_smileys_recycler);
        // The layout resource must already give the RecyclerView a FlexboxLayoutManager; the code
        // sets none, so a missing manager fails on the next line and a different kind fails at the
        // cast.
        FlexboxLayoutManager layoutManager = (FlexboxLayoutManager) recyclerView.getLayoutManager();
        // Centres each line's items, so a short last row sits in the middle.
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        recyclerView.setAdapter(adapter);
        return view;
    }
}
