/*
 * Array adapter that shows attribution entries as single text rows, colored by whether each entry
 * has a link.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mapbox.maps.R;

import java.util.List;

public final class AttributionListAdapter
extends ArrayAdapter {
    /**
     * Holds the same list passed to the superclass, so a position indexes both in the same way.
     */
    public final List items;

    public AttributionListAdapter(Context context, List list) {
        super(context, R.layout.mapbox_attribution_list_item, list);
        this.items = list;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or reuses the list item row, so text1 is looked up in that row.
        View view = super.getView(position, convertView, parent);
        AttributionEntry entry = (AttributionEntry) this.items.get(position);
        // An entry with a non-empty link uses the mapbox_blue color; an entry whose link is null
        // throws a NullPointerException here.
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        // entries without a link are shown in gray
        textView.setTextColor(entry.link.length() == 0 ? -7829368 : textView.getContext().getColor(R.color.mapbox_blue));
        textView.setText(entry.title);
        return view;
    }
}
