/*
 * Builds the share screen's view state: card and story format options, an optional wallet button
 * and a share button. The requested category marks which format option is selected. walletEnabled,
 * fixed at construction, decides whether a wallet button exists at all.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Arrays;
import java.util.List;

public final class ShareOptionsFactory {
    public final boolean walletEnabled;

    public ShareOptionsFactory(boolean z) {
        this.walletEnabled = z;
    }

    public final FullShareOptionViewState buildItems(ShareCategory category, boolean shouldDisplayAddWalletButton) {
        boolean isCardCategory;
        boolean isStoryCategory;
        AppButtonState walletButtonState;
        // At most one option is marked. For example, Story gives card false and story true, while
        // a category other than Card or Story leaves both unmarked.
        if (category == ShareCategory.Card) {
            isCardCategory = true;
        } else {
            isCardCategory = false;
        }
        CardFormatOption cardFormatOption = new CardFormatOption(isCardCategory);
        if (category == ShareCategory.Story) {
            isStoryCategory = true;
        } else {
            isStoryCategory = false;
        }
        List<ShareOption> shareOptions = Arrays.asList(cardFormatOption, new StoryFormatOption(isStoryCategory));
        if (this.walletEnabled) {
            StringResource stringResource = new StringResource(R.string.byair_id_wallet_add_to_google_wallet);
            // The wallet button is built whenever walletEnabled is true;
            // shouldDisplayAddWalletButton only picks its click style.
            MapUtils onClick = shouldDisplayAddWalletButton ? DefaultStyle.INSTANCE : UpdateStyle.INSTANCE;
            walletButtonState = new AppButtonState(stringResource, R.drawable.ic_svg_google_wallet, onClick);
        } else {
            walletButtonState = null;
        }
        // The share button is always present, even when the wallet button is null.
        AppButtonState shareButton = new AppButtonState(new StringResource(R.string.common_share), R.drawable.ic_svg_share_2, null, 4);
        return new FullShareOptionViewState(shareOptions, walletButtonState, shareButton);
    }
}
