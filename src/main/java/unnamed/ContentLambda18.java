/*
 * Provides two composable bodies for an en-route state, picked by kind. Kind 0 shows the state's
 * title as text in the theme typography; any other kind shows the time left with an optional
 * status description, coloured by the time tone. Both read the composer from the second argument
 * and the change mask from the third, and return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda18 implements SuspendFunction3 {
    /**
     * Chooses the body: 0 is the title, any other value the time-left block.
     */
    public final int kind;
    public final EnRouteState localJourneySelected;

    public ContentLambda18(EnRouteState localJourneySelected, int kind) {
        this.kind = kind;
        this.localJourneySelected = localJourneySelected;
    }


    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                // For mask 16, 16 & 17 is 16, so changed is false; for 0 or 17 it is true.
                // shouldExecute combines it with the low bit to choose between drawing and
                // skipping the group.
                boolean changed = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    TextComposable.Text(this.localJourneySelected.title.invoke(null, composer, 1), null, ComposerGroups.currentCompositeKeyHash(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.getTheme(composer).typography, composer, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) o2;
                int intValue2 = ((Integer) o3).intValue();
                boolean changed2 = (intValue2 & 17) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(changed2, intValue2 & 1)) {
                    EnRouteState content = this.localJourneySelected;
                    String timeLeft = content.timeLeft;
                    Content statusDescription = content.statusDescription;
                    IdentifiableString text = null;
                    // Each branch opens a replaceable group with its own key so the composer tells
                    // the with- and without-description layouts apart; the one group is closed
                    // after either branch.
                    if (statusDescription == null) {
                        composerImpl2.startReplaceableGroup(1701069871);
                    } else {
                        composerImpl2.startReplaceableGroup(470515218);
                        text = statusDescription.invoke(null, composer2, 1);
                    }
                    composerImpl2.endGroup(false);
                    FlightStatusViews.TitleWithSubtitle(timeLeft, text, FlightStatusViews.colorForLevel(content.timeTone, composer2), false, null, composer2, 3072);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
