package unnamed;

import kotlin.Unit;

/**
 * Composable content lambda for a take-off item, drawn inside a box, whose output depends on kind.
 * Kind 0 shows the item's resolved title in the theme text style. Other kinds show the time-left
 * text with an optional resolved status description, tinted by a color derived from the item's
 * time tone. Both branches skip to the group end when the composer check says nothing needs
 * redrawing.
 */
public final class TextContentLambda implements SuspendFunction3 {
    public final int kind;
    public final TakeOffItem content;

    public TextContentLambda(TakeOffItem content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Drawing is needed unless bit 4 is set and bit 0 is clear: changed 16 gives 16 & 0x11 =
        // 16, so false, while changed 17 gives 17, so true.
        boolean shouldRun = (changed & 0x11) != 16;
        int i2 = changed & 0b1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        switch (kind) {
            case 0: {
                if (composerImpl.W(i2, shouldRun)) {
                    TextComposable.Text(this.content.title.resolve(null, composer, 1), null, ComposerGroups.defaultColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.current(composer).textStyle, composer, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (composerImpl.W(i2, shouldRun)) {
                    TakeOffItem item = this.content;
                    String timeLeft = item.timeLeft;
                    Identifier identifier = item.statusDescription;
                    ResolvedText description = null;
                    // Without a status description the subtitle stays null; each branch opens with
                    // its own key value before the shared call that follows.
                    if (identifier == null) {
                        composerImpl.g0(-526648017);
                    } else {
                        composerImpl.g0(-294083310);
                        description = identifier.resolve(null, composer, 1);
                    }
                    composerImpl.q(false);
                    // The color is computed from timeTone on every run in which this branch draws.
                    long colorForLevel = FlightStatusViews.colorForLevel(item.timeTone, composer);
                    FlightStatusViews.TitleWithSubtitle(timeLeft, description, colorForLevel, false, null, composer, 3072);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
