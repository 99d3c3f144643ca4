package im.crisp.client.internal.smileys;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.smiley.Smiley;
import im.crisp.client.internal.ui.ResourceUtils;

import java.util.List;

/**
 * The smiley tab's grid: one cell per smiley; tapping a smiley picks it.
 */
public final class SmileyAdapter extends RecyclerView.Adapter<SmileyAdapter.SmileyViewHolder> {

    private final List<Smiley> smileys;

    public SmileyAdapter(@NonNull List<Smiley> smileys) {
        this.smileys = smileys;
    }

    @NonNull
    @Override
    public SmileyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        int size = ResourceUtils.dpToPx(parent.getContext(), 44);
        cell.setLayoutParams(new FlexboxLayoutManager.LayoutParams(size, size));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        return new SmileyViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull SmileyViewHolder holder, int position) {
        Smiley smiley = smileys.get(position);
        holder.cell.setText(smiley.toText());
        holder.cell.setContentDescription(smiley.name());
        holder.cell.setOnClickListener(view -> CrispClient.getInstance().selectSmiley(smiley));
    }

    @Override
    public int getItemCount() {
        return smileys.size();
    }

    static final class SmileyViewHolder extends RecyclerView.ViewHolder {

        final TextView cell;

        SmileyViewHolder(@NonNull TextView cell) {
            super(cell);
            this.cell = cell;
        }
    }
}
