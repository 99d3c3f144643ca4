/*
 * Re-invokes one of four composable rendering calls, chosen by kind, using arguments captured at
 * construction. Each constructor fills the shared fields first, second, third, flag, timestamp and
 * flags, and invoke casts them to the types the chosen call needs, so a kind must be paired with
 * matching field types. The composer comes from invoke's first argument, and the second argument
 * is cast to Integer but its value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter2 implements Function2 {
    public final boolean flag;
    public final long timestamp;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;
    /**
     * 0 selects AdaptivePanel, 1 selects renderLabelText, 2 selects TitleWithSubtitle, and any
     * other value falls to userAvatar.
     */
    public final int kind;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The lowest bit of flags is set before spreadBits is applied; for example, flags
                // 6 becomes 7.
                AdaptiveSheetKt.AdaptivePanel(this.flag, (PaddingKey) this.first, this.timestamp, (ChainableElement) this.second, (ComposeKey) this.third, composer, ArrayUtils.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                Preconditions2.renderLabelText(this.flag, this.timestamp, (DepartureStatus) this.first, (AppFiltersListTheme) this.second, this.third, composer2, ArrayUtils.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // In this branch first holds a String and third an Identifier, as set by the
                // constructor that fixes kind to 2.
                FlightStatusViews.TitleWithSubtitle((String) this.first, (Identifier) this.third, this.timestamp, this.flag, (ChainableElement) this.second, composer3, ArrayUtils.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                FriendItems.userAvatar(this.flag, this.timestamp, (DepartureStatus) this.first, (TextStyleOverride) this.second, (IntegerProvider) this.third, composer4, ArrayUtils.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always produces kind 2, the TitleWithSubtitle branch.
     */
    public ComposeLambdaAdapter2(String text, Identifier identifier, long timestamp, boolean flag, ChainableElement chainableElement, int flags) {
        this.kind = 2;
        this.first = text;
        this.third = identifier;
        this.timestamp = timestamp;
        this.flag = flag;
        this.second = chainableElement;
        this.flags = flags;
    }

    /**
     * The caller chooses kind; it serves kind 1 and the default branch, both of which read first
     * as a DepartureStatus. second and third are stored untyped and cast only in invoke, so the
     * caller must pass the types that branch expects.
     */
    public ComposeLambdaAdapter2(boolean flag, long timestamp, DepartureStatus departureStatus, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.timestamp = timestamp;
        this.first = departureStatus;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Always produces kind 0, the AdaptivePanel branch.
     */
    public ComposeLambdaAdapter2(boolean flag, PaddingKey paddingKey, long timestamp, ChainableElement chainableElement, ComposeKey composeKey, int flags) {
        this.kind = 0;
        this.flag = flag;
        this.first = paddingKey;
        this.timestamp = timestamp;
        this.second = chainableElement;
        this.third = composeKey;
        this.flags = flags;
    }
}
