package im.crisp.client.internal.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.data.Operator;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for rendering operator avatars in a RecyclerView.
 * <p>
 * Displays up to {@value MAX_VISIBLE_OPERATORS} operator avatars, followed by an additional
 * item showing the website avatar to indicate the number of additional operators.
 * </p>
 *
 */
public final class OperatorAdapter extends RecyclerView.Adapter<OperatorViewHolder> {

    /**
     * Caps the number of operator avatars. The website item is added on top, so at most four items
     * show.
     */
    private static final int MAX_VISIBLE_OPERATORS = 3;
    private final ArrayList<Operator> operators;
    private final int overflowCount;

    /**
     * Constructs an OperatorAdapter with the given list of operators and overflow count.
     *
     * @param validatedOperators List of operators to display
     * @param totalWebsiteAssignedOperators Total number of website-assigned operators
     */
    public OperatorAdapter(
            @NonNull List<Operator> validatedOperators,
            int totalWebsiteAssignedOperators
    ) {
        // Copied, so later changes to the caller's list do not reach the adapter.
        operators = new ArrayList<>(validatedOperators);
        // This is the total count, not the excess; onBindViewHolder derives the excess.
        overflowCount = totalWebsiteAssignedOperators;
    }

    /**
     * Returns the number of visible operators plus one additional website avatar item.
     *
     * @return Adjusted item count
     */
    @Override
    public int getItemCount() {
        // One more for the website avatar or "more operators" hint
        return Math.min(operators.size(), MAX_VISIBLE_OPERATORS) + 1;
    }

    /**
     * Binds data to the ViewHolder for a given position.
     * If the current position is within the operator list range, an operator is bound.
     * Otherwise, the website avatar placeholder is used.
     *
     * @param holder   The ViewHolder to bind data to
     * @param position The current item position
     */
    @Override
    public void onBindViewHolder(@NonNull OperatorViewHolder holder, int position) {
        // The last position is always the website item. With five operators the count is 3 + 1 =
        // 4: positions 0 to 2 are operators and position 3 is the website. With no operators, only
        // the website item shows.
        if (position < getItemCount() - 1) {
            holder.bindOperator(operators.get(position));
        } else {
            // The total minus MAX_VISIBLE_OPERATORS: a total of 5 passes 2. Totals of 3 or less
            // pass zero or a negative number, which sets no tooltip.
            holder.bindWebsite(overflowCount - MAX_VISIBLE_OPERATORS);
        }
    }

    /**
     * Called when RecyclerView needs a new ViewHolder of the given type.
     * Inflates the operator avatar layout and creates a new ViewHolder instance.
     *
     * @param parent   The ViewGroup into which the new View will be added
     * @param viewType The view type (not used)
     * @return A new {@link OperatorViewHolder} that contains the inflated view
     */
    @NonNull
    @Override
    public OperatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // The layout root must be a ShapeableImageView, because OperatorViewHolder casts it to
        // one.
        final View itemView = inflater.inflate(R.layout.crisp_sdk_row_operator, parent, false);
        return new OperatorViewHolder(itemView);
    }
}
