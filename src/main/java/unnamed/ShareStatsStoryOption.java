/*
 * Share option for the story format. Label, image and type are fixed, and only the selected flag
 * varies between instances, so equals compares that flag alone.
 */
package unnamed;

import com.norraren.android.R;

public final class ShareStatsStoryOption implements ShareStatsOption {
	public final boolean selected;

	public ShareStatsStoryOption(boolean selected) {
		ShareOptionType defaultType = ShareOptionType.Card;
		this.selected = selected;
	}

	@Override
	public final int getLabel() {
      return R.string.stats_share_format_story;
   }

	@Override
	public final int getImage() {
      return R.drawable.img_share_stats_option_story;
   }

	@Override
	public final boolean isSelected() {
      return this.selected;
   }

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
         return true;
      } else if (other instanceof ShareStatsStoryOption) {
         ShareStatsStoryOption option = (ShareStatsStoryOption)other;
         if (this.selected == option.selected) {
            ShareOptionType defaultType = ShareOptionType.Card;
            return true;
         }
      }
      return false;
   }

	@Override
	public final ShareOptionType getType() {
      return ShareOptionType.Story;
   }

	@Override
	public final int hashCode() {
      // Mixes the constant type, image and label hashes with selected, so two instances can differ
      // in hash only through selected.
      return (ShareOptionType.Story.hashCode() + ValueHelpers.combineHashBoolean(Integer.hashCode(R.drawable.img_share_stats_option_story) * 31, 31, this.selected)) * 31 + Integer.hashCode(R.string.stats_share_format_story);
   }

	@Override
	public final String toString() {
      // The image and label appear as fixed numbers in this text rather than being taken from
      // getImage and getLabel.
      return "Story(image=2131232113, isSelected=" + this.selected + ", type=" + ShareOptionType.Story + ", label=2131953541)";
   }
}
