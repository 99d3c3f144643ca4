/*
 * Shows carousel targets as cards, each with an optional image, a title, a description and a
 * nested list of action buttons served by CarouselActionsAdapter. Binding loads the image through
 * Glide, sets the nested list's minimum height from the action count, then schedules a relayout of
 * the card so it fits that height. The per-row height in pixels is cached in a static field shared
 * by every holder.
 */
package im.crisp.client.internal.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import im.crisp.client.R;
import im.crisp.client.internal.message.CarouselMessageContent.CarouselTarget;
import im.crisp.client.internal.message.CarouselMessageContent.CarouselTarget.CarouselAction;
import im.crisp.client.internal.ui.ImageUrls;
import im.crisp.client.internal.ui.ResourceUtils;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

final class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder> {
    @NonNull
    private final List<CarouselTarget> items;

    public static final class CarouselViewHolder extends RecyclerView.ViewHolder {
        /**
         * Pixel height of 36 dp per action row; 0 means not yet computed, and the first holder's
         * context decides the value for all later holders.
         */
        private static int actionHeight = 0;

        private final CardView card;
        private final AppCompatImageView image;
        private final MaterialTextView title;
        private final MaterialTextView description;
        private final RecyclerView actions;

        private CarouselViewHolder(@NonNull View view) {
            super(view);
            if (actionHeight == 0) {
                actionHeight = ResourceUtils.dpToPx(view.getContext(), 36);
            }
            card = view.findViewById(R.id.crisp_sdk_target_card);
            image = view.findViewById(R.id.crisp_sdk_target_image);
            title = view.findViewById(R.id.crisp_sdk_target_title);
            description = view.findViewById(R.id.crisp_sdk_target_description);
            actions = view.findViewById(R.id.crisp_sdk_target_actions);
        }

        private void bind(@NonNull CarouselTarget target) {
            String url = target.getImage();
            if (url != null) {
                String uri = ImageUrls.originalUrl(url);
                RequestManager requestManager = Glide.with(itemView);
                // Clearing cancels any load still pending for this recycled image view, so a
                // previous target's picture cannot arrive after the new one.
                requestManager.clear(image);
                requestManager.load(uri)
                        .optionalCenterCrop()
                        .into(image);
                image.setVisibility(View.VISIBLE);
            } else {
                // Without an image URL the view is removed from layout rather than left as an
                // empty gap.
                image.setVisibility(View.GONE);
            }
            title.setText(target.getTitle());
            description.setText(target.getDescription());
            List<CarouselAction> carouselActions = target.getActions();
            // For example, with actionHeight at 72 px and three actions the list gets a minimum
            // height of 216 px; an empty action list gives 0.
            actions.setMinimumHeight(actionHeight * carouselActions.size());
            // Posting with no delay runs requestLayout after the current bind returns, so the card
            // measures again with the new minimum height.
            card.postDelayed(card::requestLayout, 0);
            // A fresh adapter is built on each bind, so a recycled card shows only the actions of
            // the target it now holds.
            final CarouselActionsAdapter actionsAdapter = new CarouselActionsAdapter(carouselActions);
            actions.setAdapter(actionsAdapter);
        }

    }

    public CarouselAdapter(@NonNull List<CarouselTarget> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CarouselViewHolder holder, int position) {
        CarouselTarget item = items.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public CarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.crisp_sdk_row_message_content_carousel, parent, false);
        return new CarouselViewHolder(view);
    }

}
