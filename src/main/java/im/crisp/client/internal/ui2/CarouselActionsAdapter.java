/*
 * Turns a list of carousel actions into a RecyclerView of themed buttons, each opening its
 * action's URL when tapped. onCreateViewHolder inflates the action row, and the holder colors it
 * once in its constructor; onBindViewHolder then hands the holder the action at that position,
 * setting its label and click listener. The list reference is kept as passed, so the item count is
 * its size at each query.
 */
package im.crisp.client.internal.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import im.crisp.client.R;
import im.crisp.client.internal.message.CarouselMessageContent.CarouselTarget.CarouselAction;
import im.crisp.client.internal.theme.ThemeHelper.ThemeColor;
import im.crisp.client.internal.ui.ColorStates;
import im.crisp.client.internal.ui.LinkOpener;

import java.util.List;

public final class CarouselActionsAdapter extends RecyclerView.Adapter<CarouselActionsAdapter.CarouselActionViewHolder> {
    @NonNull
    private final List<CarouselAction> actions;

    public static final class CarouselActionViewHolder extends RecyclerView.ViewHolder {

        private CarouselActionViewHolder(@NonNull View view) {
            super(view);
            applyTheme(view.getContext());
        }

        /**
         * Colors are set once per holder, not per bind, with the theme's regular color as
         * background tint and its reverse as text color; the cast needs the row layout's root to
         * be a MaterialButton.
         */
        private void applyTheme(@NonNull Context context) {
            ThemeColor themeColor = ThemeColor.getThemeColor();
            int backgroundTintList = themeColor.getRegular(context);
            int textColor = themeColor.getReverse(context);

            itemView.setBackgroundTintList(ColorStates.createSolidColors(backgroundTintList));
            ((MaterialButton)itemView).setTextColor(textColor);
        }

        /**
         * The listener is replaced on each bind so a recycled button opens the URL of the action
         * it now shows.
         */
        private void bind(@NonNull CarouselAction action) {
            ((MaterialButton)itemView).setText(action.getLabel());
            itemView.setOnClickListener(v -> openActionLink(action, v));
        }

        private void openActionLink(CarouselAction action, View v) {
            LinkOpener.openLink(itemView.getContext(), action.getUrl());
        }

    }

    public CarouselActionsAdapter(@NonNull List<CarouselAction> actions) {
        this.actions = actions;
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CarouselActionViewHolder holder, int position) {
        CarouselAction item = actions.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public CarouselActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.crisp_sdk_row_message_content_carousel_action, parent, false);
        return new CarouselActionViewHolder(view);
    }

}
