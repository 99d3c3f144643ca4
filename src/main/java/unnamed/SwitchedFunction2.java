/*
 * Packs five different composable calls behind one two-argument (composer, changed) function,
 * chosen by mode. Each constructor stores its arguments in the shared fields first, second,
 * timestamp, owner and flags. invoke then casts them back to the types the selected composable
 * needs. Modes 0, 2 and 4 are set by dedicated constructors, while modes 1 and 3 and any other
 * value come only from the general constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchedFunction2 implements Function2 {
    public final int mode;

    public final Object first;
    public final Object second;
    public final int flags;
    public final long timestamp;
    public final Modifier owner;

    /**
     * Sets mode 0; the int parameter named unused is ignored.
     */
    public SwitchedFunction2(Modifier owner, long timestamp, TextLayoutState textLayoutState, ComposeKey composeKey, int unused, int flags) {
        this.mode = 0;
        this.owner = owner;
        this.timestamp = timestamp;
        this.first = textLayoutState;
        this.second = composeKey;
        this.flags = flags;
    }

    /**
     * The caller picks mode here, and first and second must hold the types invoke casts them to
     * for that mode, or invoke throws ClassCastException. For mode 1 these are a DurationValue and
     * a TextStyle2; for mode 3 they are a String and an Identifier.
     */
    public SwitchedFunction2(Object first, Object second, long timestamp, Modifier owner, int flags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.owner = owner;
        this.flags = flags;
    }

    /**
     * Sets mode 4; the int parameter named unused is ignored.
     */
    public SwitchedFunction2(int flags, int unused, long timestamp, Modifier owner, String firstText, String secondText) {
        this.mode = 4;
        this.first = firstText;
        this.second = secondText;
        this.flags = flags;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    public SwitchedFunction2(String text, long timestamp, Function1 callback, Modifier owner, int flags) {
        this.mode = 2;
        this.first = text;
        this.timestamp = timestamp;
        this.second = callback;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        switch (this.mode) {
            case 0:
                ((java.lang.Number) changedArg).intValue();
                TextLayoutFunctions.textLayout(this.owner, this.timestamp, (TextLayoutState) this.first, (ComposeKey) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(3073), this.flags);
                return Unit.INSTANCE;

            case 1:
                ((java.lang.Number) changedArg).intValue();
                // Modes 1, 2 and 3 pass flags with bit 0 set through updateChangedFlags; for flags
                // 4 that is 5.
                FlightStatsComposables.DurationLabel((DurationValue) this.first, (TextStyle2) this.second, this.timestamp, this.owner, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 2:
                ((java.lang.Number) changedArg).intValue();
                String text = (String) this.first;
                Function1 callback = (Function1) this.second;
                Composer composer = (Composer) composerArg;
                CharCodec.Chip(text, this.timestamp, callback, this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 3:
                ((java.lang.Number) changedArg).intValue();
                TripItemsKt.TripItemRow((String) this.first, (Identifier) this.second, this.timestamp, this.owner, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            // Mode 4 and any unlisted mode end here, passing flags as an ordinary argument and a
            // fixed changed value of 1.
            default:
                ((java.lang.Number) changedArg).intValue();
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                Composer defaultComposer = (Composer) composerArg;
                RecapCardsKt.DistanceSection(firstText, secondText, this.flags, this.timestamp, this.owner, defaultComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
