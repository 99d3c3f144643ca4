/*
 * Holds one date separator row: the text view is looked up once, and each bindDate call replaces
 * its text with TimeFormatter's short format of the given date.
 */
package im.crisp.client.internal.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.theme.TimeFormatter;

import java.util.Date;

final class DateViewHolder extends RecyclerView.ViewHolder {

    private final TextView dateText;

    public DateViewHolder(@NonNull View view) {
        super(view);
        dateText = view.findViewById(R.id.crisp_sdk_date);
    }

    public final void bindDate(@NonNull Date date) {
        dateText.setText(TimeFormatter.formatShortDate(date));
    }

}
