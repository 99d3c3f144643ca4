/*
 * Share-format option for the card layout whose type, image and label are fixed constants; only
 * the selected flag differs between instances, so equality, hashing and text form vary with it
 * alone.
 */
package unnamed;

import com.norraren.android.R;

public final class CardFormatOption implements ShareFormatOption {
    public final boolean selected;

    @Override
    public final StatsShareFormat getType() {
        return StatsShareFormat.Card;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final int getImage() {
        return R.drawable.img_share_stats_option_card;
    }

    @Override
    public final int getLabel() {
        return R.string.stats_share_format_card;
    }

    public CardFormatOption(boolean isSelected) {
        StatsShareFormat type = StatsShareFormat.Card;
        this.selected = isSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardFormatOption)) {
            return false;
        }
        CardFormatOption that = (CardFormatOption) other;
        // Type, image and label are the same for every instance, so the selected flag is the only
        // field that can make two cards differ.
        if (this.selected != that.selected) {
            return false;
        }
        StatsShareFormat type = StatsShareFormat.Card;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the constant image id, the selected flag, the Card type and the label id together
        // in steps multiplied by 31, so two options hash equally whenever their selected flags
        // match.
        int combined = HashUtils.hashBoolean(Integer.hashCode(R.drawable.img_share_stats_option_card) * 31, 31, this.selected);
        int withType = (StatsShareFormat.Card.hashCode() + combined) * 31;
        return Integer.hashCode(R.string.stats_share_format_card) + withType;
    }

    @Override
    public final String toString() {
        StatsShareFormat type = StatsShareFormat.Card;
        return "Card(image=2131232112, isSelected=" + this.selected + ", type=" + type + ", label=2131953540)";
    }

}
