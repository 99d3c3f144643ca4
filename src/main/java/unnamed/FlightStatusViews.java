/*
 * Builds the Compose UI for a flight's status in a details timeline. StatusContent reads
 * state.status, tests it against eleven status types in a fixed order, and hands it to one
 * per-type composable. Most of those pass two content lambdas and an optional trailing lambda to
 * LabeledSlots, which emits a title row, then a subtitle row, then the trailing content.
 * DetailRow, DetailRowContainer, ImageButton, CaptionText, AiSummaryHeader, TitleWithSubtitle and
 * OptionalLabel are standalone pieces, and pickTextColor and colorForLevel map a delay or a tone
 * to a theme color. Each drawing function folds its arguments into an int changed mask and, on
 * exit, stores a lambda holding those arguments in the object returned by composer.u() when that
 * object is non-null.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.norraren.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Only static members are declared, and the class is abstract, so it is used through its static
 * functions rather than through instances.
 */
public abstract class FlightStatusViews {
    /**
     * Fixed sizes kept apart from the theme's Dimens values. SPACING_LARGE goes into the arrow
     * icon's modifier in DetailRow, and SPACING_SMALL goes into the stars icon's modifier in
     * AiSummaryHeader.
     */
    public static final float SPACING_MEDIUM;
    public static final float SPACING_SMALL;
    public static final float SPACING_LARGE;

    static {
        // Plain float literals set once at class load: small is 14, medium is 16 and large is 24.
        // They are not scaled here, so any unit conversion happens where they are consumed.
        SPACING_MEDIUM = 16;
        SPACING_SMALL = 14;
        SPACING_LARGE = 24;
    }

    /**
     * Draws one clickable row: a rounded, secondary-surface background, the text resolved from
     * rules.text, a small spacer and a right-arrow icon. DetailRowContainer calls it with its own
     * layout modifier, and it can also be called directly with any modifier.
     */
    public static final void DetailRow(FlightDetailsTimelineRules rules, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(1362087875);
        int i;
        // The mask holds three bits per parameter, starting at bit 1: rules in 0x6, onClick in
        // 0x30 and modifier in 0x180. A slot is filled with the composer's check result (4 or 2,
        // 32 or 16, 256 or 128) only when the caller left it zero. For example, if changed is 6,
        // rules is not checked and i starts as 6.
        if ((changed & 6) == 0) {
            i = (composer2.g(rules) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer2.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer2.g(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots. If every slot reports its
        // low value (2|16|128 = 146) and bit 0 is clear, W receives 0 and false; any higher value
        // in any slot makes the second argument true.
        if (composer2.W(i & 1, (i & 0x93) != 146)) {
            ((AppShapes) ThemeShapes.current(composer2)).getClass();
            // onClick's slot bits (0x30) are shifted left by 15 to 0x180000, which lies inside the
            // 0x380000 field that cil.n reads. The clip shape and background are applied to the
            // incoming modifier before cil.n adds the click handling.
            Modifier clickable = cil.n(be4.y(je4.j(modifier, AppShapes.medium), AppColors.current(composer2).surface().secondary(), he4.e), false, null, null, onClick, composer2,
                    i << 15 & 0x380000, 31);
            ThemeDimens.current(composer2).getClass();
            float startPadding = Dimens.spacingMedium;
            ThemeDimens.current(composer2).getClass();
            // Start padding is spacingMedium and end padding is spacingSmall, both read from the
            // static Dimens fields. The 10 is passed to g41.L together with the two zero values.
            Modifier horizontalPadded = g41.L(startPadding, 0.0F, Dimens.spacingSmall, 0.0F, 10, clickable);
            ThemeDimens.current(composer2).getClass();
            float spacing = Dimens.spacingTiny;
            // The same spacingTiny value is used for this vertical padding and for the spacer
            // between the text and the icon further down, so changing it moves both.
            Modifier padded = g41.J(0.0F, spacing, 1, horizontalPadded);
            w82 verticalAlignment = bi2.m;
            // A row measure policy built from uf1.a and the bi2.m vertical alignment. The same
            // pair is reused by LabeledSlots and AiSummaryHeader, so all three lay out their rows
            // alike.
            rkf measurePolicy = pkf.a(uf1.a, verticalAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.T);
            m1e localMap = composer2.m();
            Modifier materialized = t41.H(composer2, padded);
            nr3.T.getClass();
            dt3 constructor = mr3.b;
            composer2.k0();
            // The node is created with mr3.b only when the composer's S flag is set; otherwise u0
            // is called. The k0 just above and the q(true) at the end of the body bracket this
            // node.
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.u0();
            }
            // The measure policy, local map, hash, apply step and materialized modifier are
            // written in this fixed sequence through the mr3 setters. The same sequence appears in
            // every layout block of this class.
            fd2.k0(composer2, measurePolicy, mr3.g);
            fd2.k0(composer2, localMap, mr3.f);
            fd2.k0(composer2, hashCode, mr3.j);
            fd2.d0(composer2, mr3.k);
            fd2.k0(composer2, materialized, mr3.d);
            composer2.g0(1520599875);
            composer2.q(false);
            // The text is resolved with null and the flag 1, drawn in the primary text color with
            // bodyMedium, and with 262138 as the last mask argument.
            r3i.e(rules.text.resolve(null, composer2, 1), null, ComposeHelpers.primaryTextColor(composer2), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    AppTypography.current(composer2).bodyMedium, composer2, 0, 0, 262138);
            tdc companion = tdc.a;
            // companion is tdc.a. It is the base for the spacer and for the icon modifier, so
            // neither of them inherits the row's padding or click handling.
            ComposeHelpers.horizontalSpacer(spacing, composer2, composer2, companion);
            Modifier iconModifier = androidx.compose.foundation.layout.b.n(companion, FlightStatusViews.SPACING_LARGE);
            yrd icon = yh4.L(R.drawable.ic_svg_arrow_right_small, 0, composer2);
            long tint = UiHelpers.iconTint(composer2);
            // The arrow icon gets its tint through xa2(5, tint), using the color from
            // UiHelpers.iconTint. The content description is null.
            jyk.a(icon, null, iconModifier, null, null, 0.0F, new xa2(5, tint), composer2, 440, 56);
            composer2.q(true);
        } else {
            composer2.Z();
        }
        // The lambda receives the caller's original changed value rather than the widened mask i,
        // so that later call starts again from the caller's bits.
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ChangedArgsLambda(rules, onClick, modifier, changed, 2);
        }
    }

    /**
     * Lays out a title row and a subtitle row, each built from the same arrangement and alignment,
     * then optionally a trailing slot after a small spacer. Unlike the other drawing functions, it
     * does not fold its own parameters into changed; it uses the caller's mask as given.
     */
    public static final void LabeledSlots(lo3 title, lo3 subtitle, Function2 trailing, Composer composer, int changed) {
        // 54 is 0x36, which fills the first two three-bit slots (6 and 0x30). It is passed
        // unchanged to both the title and the subtitle lambdas together with the row scope.
        Integer slotChanged = 54;
        Composer composer2 = (Composer) composer;
        composer2.i0(-1463174984);
        // Every caller in this class passes 438 (0x1B6). Then changed & 0x93 is exactly 146 and
        // changed & 1 is 0, so W receives 0 and false.
        if (composer2.W(changed & 1, (changed & 0x93) != 146)) {
            tdc companion = tdc.a;
            Modifier rowModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            w82 verticalAlignment = bi2.m;
            xeb arrangement = uf1.a;
            rkf measurePolicy = pkf.a(arrangement, verticalAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.T);
            m1e localMap = composer2.m();
            Modifier materialized = t41.H(composer2, rowModifier);
            nr3.T.getClass();
            dt3 constructor = mr3.b;
            composer2.k0();
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.u0();
            }
            xr0 setMeasurePolicy = mr3.g;
            fd2.k0(composer2, measurePolicy, setMeasurePolicy);
            xr0 setLocalMap = mr3.f;
            fd2.k0(composer2, localMap, setLocalMap);
            Integer boxedHashCode = hashCode;
            xr0 setHashCode = mr3.j;
            fd2.k0(composer2, boxedHashCode, setHashCode);
            dm0 applyNode = mr3.k;
            fd2.d0(composer2, applyNode);
            xr0 setModifier = mr3.d;
            fd2.k0(composer2, materialized, setModifier);
            ukf rowScope = ukf.a;
            // The title lambda is invoked inside the first row, after its node setup. It gets
            // ukf.a as the scope argument.
            title.invoke(rowScope, composer2, slotChanged);
            composer2.q(true);
            // The second row reuses arrangement, verticalAlignment, constructor and the setter
            // objects captured for the first row. Only the modifier, measure policy, hash and
            // local map are recomputed.
            Modifier secondRowModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            rkf secondMeasurePolicy = pkf.a(arrangement, verticalAlignment, composer2, 48);
            int secondHashCode = Long.hashCode(composer2.T);
            m1e secondLocalMap = composer2.m();
            Modifier secondMaterialized = t41.H(composer2, secondRowModifier);
            composer2.k0();
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.u0();
            }
            fd2.k0(composer2, secondMeasurePolicy, setMeasurePolicy);
            fd2.k0(composer2, secondLocalMap, setLocalMap);
            // Here the hash write goes through UiHelpers.setCompositeKeyHash, which also receives
            // applyNode, instead of the separate fd2.k0 and fd2.d0 calls used for the first row.
            UiHelpers.setCompositeKeyHash(secondHashCode, composer2, setHashCode, composer2, applyNode);
            fd2.k0(composer2, secondMaterialized, setModifier);
            subtitle.invoke(rowScope, composer2, slotChanged);
            composer2.q(true);
            // A null trailing takes the else branch, which opens and closes an empty group under
            // its own key. NoticeStatus relies on this path. IconLabel instead passes
            // ContentRenderer.emptyTrailing, which is not null.
            if (trailing != null) {
                ComposeHelpers.startGroupWithDimens(composer2, 177612008, composer2);
                l24.f(composer2, androidx.compose.foundation.layout.b.g(companion, Dimens.spacingSmall));
                // The trailing lambda is called with 6 as its changed value, after a spacer whose
                // size comes from Dimens.spacingSmall.
                trailing.invoke(composer2, 6);
                composer2.q(false);
            } else {
                composer2.g0(177706186);
                composer2.q(false);
            }
        } else {
            composer2.Z();
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            // The title, subtitle and trailing lambdas are captured together with the caller's
            // changed value; 24 is the selector passed to DispatchLambda.
            endRestartGroup.d = new DispatchLambda(title, subtitle, trailing, changed, 24);
        }
    }

    /**
     * Shows a BoardingCardState through LabeledSlots. The title and subtitle both come from
     * TitleContent, with index 0 and 1, and the trailing slot is clickable content bound to
     * onClick.
     */
    public static final void ActionStatus(BoardingCardState action, Function0 onClick, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(-976980804);
        int i;
        if ((changed & 6) == 0) {
            i = (composer2.g(action) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer2.i(onClick) ? 32 : 16;
        }
        // Two parameters use slots 0x6 and 0x30, so 0x13 keeps bit 0 and both low bits. If both
        // report their low values, i & 0x13 is 18 and W receives false.
        if (composer2.W(i & 1, (i & 0x13) != 18)) {
            // Each lambda is wrapped by bdk.u with its own integer key. The 438 passed to
            // LabeledSlots marks all three slot parameters with full slot bits.
            LabeledSlots(bdk.u(150965767, new TitleContent(action, 0), composer2), bdk.u(-810659448, new TitleContent(action, 1), composer2),
                    bdk.u(-260174495, new ClickableContentLambda(1, action, onClick), composer2), composer2, 438);
        } else {
            composer2.Z();
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScopedLambda(changed, 16, action, onClick);
        }
    }

    /**
     * Draws an optional lead label and a summary row. The summary row holds the summary text and a
     * stars icon. With tight set, the top padding is dropped. The modifier parameter is read only
     * when the body is skipped.
     */
    public static final void AiSummaryHeader(String leadText, mv0 summary, boolean tight, Modifier modifier, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(-1864990194);
        // Every check result is ORed in without looking at the caller's bits, and 0xc00 always
        // fills the modifier slot. If every check reports its low value, i is 2|16|128|0xc00 =
        // 3218, i & 0x493 is 1170, and W receives false.
        int i = changed | (composer2.g(leadText) ? 4 : 2) | (composer2.g(summary) ? 32 : 16) | (composer2.h(tight) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if (composer2.W(i & 1, (i & 0x493) != 1170)) {
            float topPadding;
            // tight gives zero top padding. Otherwise spacingXs is used, read inside a group
            // opened by ComposeHelpers.startGroupWithDimens.
            if (tight) {
                composer2.g0(-225690936);
                composer2.q(false);
                topPadding = 0;
            } else {
                ComposeHelpers.startGroupWithDimens(composer2, -225640840, composer2);
                topPadding = Dimens.spacingXs;
                composer2.q(false);
            }
            tdc companion = tdc.a;
            // The padding goes onto tdc.a, not onto the incoming modifier, so the caller's
            // modifier does not reach this layout.
            Modifier padded = g41.L(0.0F, topPadding, 0.0F, 0.0F, 13, companion);
            w82 verticalAlignment = bi2.m;
            rkf measurePolicy = pkf.a(uf1.a, verticalAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.T);
            m1e localMap = composer2.m();
            Modifier materialized = t41.H(composer2, padded);
            nr3.T.getClass();
            dt3 constructor = mr3.b;
            composer2.k0();
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.u0();
            }
            xr0 setMeasurePolicy = mr3.g;
            fd2.k0(composer2, measurePolicy, setMeasurePolicy);
            xr0 setLocalMap = mr3.f;
            fd2.k0(composer2, localMap, setLocalMap);
            Integer boxedHashCode = hashCode;
            xr0 setHashCode = mr3.j;
            fd2.k0(composer2, boxedHashCode, setHashCode);
            dm0 applyNode = mr3.k;
            fd2.d0(composer2, applyNode);
            xr0 setModifier = mr3.d;
            fd2.k0(composer2, materialized, setModifier);
            // The lead text is built only when it is non-null. leadText stays in the default
            // style, and only the following " · " separator is appended under the pushed
            // labelSmall style with the tertiary color.
            if (leadText != null) {
                composer2.g0(-1970113541);
                composer2.g0(767733143);
                kv0 appendNow = new kv0();
                appendNow.d(leadText);
                int pushStyle = appendNow.h(qah.a(AppTypography.current(composer2).labelSmall.a, AppColors.current(composer2).text().tertiary(), 65534));
                try {
                    appendNow.d(" \u00b7 ");
                    Unit unit = Unit.INSTANCE;
                } finally {
                    appendNow.f(pushStyle);
                }
                mv0 lead = appendNow.i();
                composer2.q(false);
                // The built lead string is drawn with the secondary text color and bodySmall, as
                // its own text, before the summary row.
                r3i.e(lead, null, ComposeHelpers.secondaryTextColor(composer2), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        AppTypography.current(composer2).bodySmall, composer2, 0, 0, 262138);
                composer2.q(false);
            } else {
                composer2.g0(-1969593640);
                composer2.q(false);
            }
            // The summary row's modifier starts from tdc.a, is passed through he4.J with the mask
            // 458751, and then gets the DrawLambda(16) through fd2.J.
            Modifier summaryModifier = fd2.J(he4.J(companion, 0.0F, 0.0F, null, 458751), new DrawLambda(16));
            ThemeDimens.current(composer2).getClass();
            // This row places its children with uf1.g(spacingTiny) instead of the uf1.a used by
            // the outer row. It keeps the same vertical alignment.
            rkf summaryMeasurePolicy = pkf.a(uf1.g(Dimens.spacingTiny), verticalAlignment, composer2, 48);
            int summaryHashCode = Long.hashCode(composer2.T);
            m1e summaryLocalMap = composer2.m();
            Modifier summaryMaterialized = t41.H(composer2, summaryModifier);
            composer2.k0();
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.u0();
            }
            fd2.k0(composer2, summaryMeasurePolicy, setMeasurePolicy);
            fd2.k0(composer2, summaryLocalMap, setLocalMap);
            UiHelpers.setCompositeKeyHash(summaryHashCode, composer2, setHashCode, composer2, applyNode);
            fd2.k0(composer2, summaryMaterialized, setModifier);
            // summary's bits sit in slot 0x30. Shifting right by 3 and masking with 0xe moves them
            // into the first slot, matching summary's position as r3i.e's first argument.
            r3i.e(summary, null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, AppTypography.current(composer2).bodySmall, composer2, i >> 3 & 0xe, 0,
                    262142);
            Modifier starsModifier = androidx.compose.foundation.layout.b.n(companion, SPACING_SMALL);
            jyk.a(yh4.L(R.drawable.ic_svg_ai_stars, 0, composer2), null, starsModifier, null, null, 0.0F, null, composer2, 440, 120);
            // These two q(true) calls pair with the two k0 calls above: first for the summary row,
            // then for the outer row.
            composer2.q(true);
            composer2.q(true);
            // When the body runs, the captured modifier is tdc.a. When it is skipped, the incoming
            // modifier is captured instead.
            usedModifier = companion;
        } else {
            composer2.Z();
            usedModifier = modifier;
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new HeaderRestartLambda(leadText, summary, tight, usedModifier, changed, 5);
        }
    }

    /**
     * Wraps DetailRow in a column built from uf1.c and bi2.o. DetailRow receives an oq9 built from
     * bi2.p as its modifier.
     */
    public static final void DetailRowContainer(FlightDetailsTimelineRules rules, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(-446046095);
        // The rules and onClick checks are always ORed in, and 0x180 fills the modifier slot. With
        // low results the mask is 2|16|0x180 = 402, i & 0x93 is 146, and W receives false.
        int i = (composer2.g(rules) ? 4 : 2) | changed | (composer2.i(onClick) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composer2.W(i & 1, (i & 0x93) != 146)) {
            tdc companion = tdc.a;
            Modifier columnModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            bf3 measurePolicy = af3.a(uf1.c, bi2.o, composer2, 0);
            int hashCode = Long.hashCode(composer2.T);
            m1e localMap = composer2.m();
            Modifier materialized = t41.H(composer2, columnModifier);
            nr3.T.getClass();
            dt3 constructor = mr3.b;
            composer2.k0();
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.u0();
            }
            fd2.k0(composer2, measurePolicy, mr3.g);
            fd2.k0(composer2, localMap, mr3.f);
            fd2.k0(composer2, hashCode, mr3.j);
            fd2.d0(composer2, mr3.k);
            fd2.k0(composer2, materialized, mr3.d);
            v82 horizontalAlignment = bi2.p;
            // i & 0x7e forwards only the rules and onClick slots (bits 1 through 6). DetailRow
            // then fills its modifier slot from its own check of the oq9 instance.
            DetailRow(rules, onClick, new oq9(horizontalAlignment), composer2, i & 0x7e);
            composer2.q(true);
            usedModifier = companion;
        } else {
            composer2.Z();
            usedModifier = modifier;
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchLambda(rules, onClick, usedModifier, changed, 23);
        }
    }

    /**
     * Draws the resolved status text as a clickable label in the link text color. It sits on a
     * tertiary-surface background with the medium shape and inside a column like the one in
     * DetailRowContainer.
     */
    public static final void ImageButton(DepartureStatus status, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(27610169);
        // 0x180 always fills the modifier slot, so only status and onClick can change the result
        // of the 0x93 test.
        int i = changed | (composer2.g(status) ? 4 : 2) | (composer2.i(onClick) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composer2.W(i & 1, (i & 0x93) != 146)) {
            tdc companion = tdc.a;
            Modifier columnModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            bf3 measurePolicy = af3.a(uf1.c, bi2.o, composer2, 0);
            int hashCode = Long.hashCode(composer2.T);
            m1e localMap = composer2.m();
            Modifier materialized = t41.H(composer2, columnModifier);
            nr3.T.getClass();
            dt3 constructor = mr3.b;
            composer2.k0();
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.u0();
            }
            fd2.k0(composer2, measurePolicy, mr3.g);
            fd2.k0(composer2, localMap, mr3.f);
            fd2.k0(composer2, hashCode, mr3.j);
            fd2.d0(composer2, mr3.k);
            fd2.k0(composer2, materialized, mr3.d);
            v82 horizontalAlignment = bi2.p;
            // The clickable chain starts from this alignment modifier, not from the modifier
            // parameter.
            oq9 layoutModifier = new oq9(horizontalAlignment);
            ((AppShapes) ThemeShapes.current(composer2)).getClass();
            Modifier clickable = cil.n(be4.y(je4.j(layoutModifier, AppShapes.medium), AppColors.current(composer2).surface().tertiary(), he4.e), false, null, null, onClick,
                    composer2, i << 15 & 0x380000, 31);
            ThemeDimens.current(composer2).getClass();
            float horizontalPadding = Dimens.iconSize;
            ThemeDimens.current(composer2).getClass();
            // Dimens.iconSize and Dimens.iconGap are used here as the two padding values, and the
            // variable naming treats the first as the horizontal one.
            Modifier padded = g41.I(clickable, horizontalPadding, Dimens.iconGap);
            // The text is drawn with labelMedium, 262136 as the last mask argument, and the padded
            // clickable modifier. The click area and the background therefore match the text's
            // padded bounds.
            r3i.e(status.resolve(null, composer2, 1), padded, ComposeHelpers.linkTextColor(composer2), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    AppTypography.current(composer2).labelMedium, composer2, 0, 0, 262136);
            composer2.q(true);
            usedModifier = companion;
        } else {
            composer2.Z();
            usedModifier = modifier;
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchLambda(status, onClick, usedModifier, changed, 25);
        }
    }

    /**
     * Shows a CheckInItem through LabeledSlots. The title uses CheckInItemLambda index 1 and the
     * subtitle uses index 0, the reverse of the other status functions. The trailing content is
     * bound to onClick.
     */
    public static final void InfoStatus(CheckInItem checkIn, Function0 onClick, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(1067844774);
        int i;
        if ((changed & 6) == 0) {
            i = (composer2.g(checkIn) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer2.i(onClick) ? 32 : 16;
        }
        if (composer2.W(i & 1, (i & 0x13) != 18)) {
            // The restart lambda's selector is 14. ActionStatus uses 16 and ErrorStatus uses 15
            // with the same ScopedLambda class.
            LabeledSlots(bdk.u(-186846031, new CheckInItemLambda(checkIn, 1), composer2), bdk.u(62432370, new CheckInItemLambda(checkIn, 0), composer2),
                    bdk.u(751272587, new SwitchedContentLambda(29, checkIn, onClick), composer2), composer2, 438);
        } else {
            composer2.Z();
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScopedLambda(changed, 14, checkIn, onClick);
        }
    }

    /**
     * Shows a Departure through LabeledSlots. It has one parameter, so its mask test uses only
     * slot 0x6 and bit 0.
     */
    public static final void PendingStatus(Departure pending, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(1021262778);
        int i = (composer2.g(pending) ? 4 : 2) | changed;
        // With a single slot, i & 3 equals 2 only when bit 0 is clear and the check reports its
        // low value 2.
        if (composer2.W(i & 1, (i & 3) != 2)) {
            LabeledSlots(bdk.u(-1579036667, new DepartureLambda(pending, 0), composer2), bdk.u(-1406622586, new DepartureLambda(pending, 1), composer2),
                    bdk.u(-1998960289, new OverlayContentLambda(pending), composer2), composer2, 438);
        } else {
            composer2.Z();
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            // OverlayContentLambda serves both as the trailing content (one-argument constructor)
            // and as the restart lambda (with changed added).
            endRestartGroup.d = new OverlayContentLambda(pending, changed);
        }
    }

    /**
     * Shows a Diverted status through LabeledSlots. The title and subtitle come from
     * TopBarContentRenderer with index 0 and 1, and the trailing content is ClickableContentLambda
     * with index 0, bound to onClick.
     */
    public static final void ErrorStatus(Diverted diverted, Function0 onClick, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(-312846482);
        int i;
        if ((changed & 6) == 0) {
            i = (composer2.g(diverted) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer2.i(onClick) ? 32 : 16;
        }
        if (composer2.W(i & 1, (i & 0x13) != 18)) {
            LabeledSlots(bdk.u(815100089, new TopBarContentRenderer(diverted, 0), composer2), bdk.u(-146525126, new TopBarContentRenderer(diverted, 1), composer2),
                    bdk.u(403959827, new ClickableContentLambda(0, diverted, onClick), composer2), composer2, 438);
        } else {
            composer2.Z();
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScopedLambda(changed, 15, diverted, onClick);
        }
    }

    /**
     * Shows an EnRouteState through LabeledSlots. StatusContentLambda serves as both the trailing
     * content and, with changed added, the restart lambda.
     */
    public static final void LoadingStatus(EnRouteState enRoute, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(1994553466);
        int i = (composer2.g(enRoute) ? 4 : 2) | changed;
        if (composer2.W(i & 1, (i & 3) != 2)) {
            LabeledSlots(bdk.u(-1017583035, new EnRouteLambda(enRoute, 0), composer2), bdk.u(-1720178874, new EnRouteLambda(enRoute, 1), composer2),
                    bdk.u(-1947721569, new StatusContentLambda(enRoute), composer2), composer2, 438);
        } else {
            composer2.Z();
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StatusContentLambda(enRoute, changed);
        }
    }

    /**
     * Chooses the per-type composable for state.status inside a padded column. infoClick is wired
     * only to Diverted, and actionsClick only to BoardingCardState and CheckInItem; every other
     * branch passes 0 as changed.
     */
    public static final void StatusContent(FlightDetailsTimelineState state, Function0 infoClick, Function0 actionsClick, Modifier modifier, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(476451029);
        int i;
        // Four slots are filled only when the caller left them zero. With changed = 0 and all low
        // results, i = 2|16|128|1024 = 1170, i & 0x493 is 1170, and W receives false.
        if ((changed & 6) == 0) {
            i = (composer2.g(state) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer2.i(infoClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer2.i(actionsClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer2.g(modifier) ? 2048 : 1024;
        }
        if (composer2.W(i & 1, (i & 0x493) != 1170)) {
            ThemeDimens.current(composer2).getClass();
            // Padding uses Dimens.iconSize and is applied to the caller's modifier. This is the
            // only function here that builds its layout on the incoming modifier.
            Modifier padded = g41.H(modifier, Dimens.iconSize);
            bf3 measurePolicy = af3.a(uf1.c, bi2.o, composer2, 0);
            int hashCode = Long.hashCode(composer2.T);
            m1e localMap = composer2.m();
            Modifier materialized = t41.H(composer2, padded);
            nr3.T.getClass();
            dt3 constructor = mr3.b;
            composer2.k0();
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.u0();
            }
            fd2.k0(composer2, measurePolicy, mr3.g);
            fd2.k0(composer2, localMap, mr3.f);
            fd2.k0(composer2, hashCode, mr3.j);
            fd2.d0(composer2, mr3.k);
            fd2.k0(composer2, materialized, mr3.d);
            FlightStatus currentStatus = state.status;
            // The instanceof checks run in this order, and the first match wins. A status matching
            // none of the eleven types reaches the throw at the end of the chain.
            if (currentStatus instanceof ArrivalItem) {
                composer2.g0(-1961500056);
                NoticeStatus((ArrivalItem) currentStatus, composer2, 0);
                composer2.q(false);
            } else {
                if (currentStatus instanceof UnknownItem) {
                    composer2.g0(-1961496005);
                    // Unknown and Cancelled have no dedicated function. Each goes to IconLabel
                    // with its own drawable, status color and string resource.
                    IconLabel(R.drawable.ic_svg_warning_filled, AppColors.current(composer2).status().warning(), R.string.common_unknown, composer2, 0);
                    composer2.q(false);
                } else {
                    if (currentStatus instanceof Cancelled) {
                        composer2.g0(-1961486325);
                        IconLabel(R.drawable.ic_svg_close_filled, AppColors.current(composer2).status().error(), R.string.common_flight_status_cancelled, composer2, 0);
                        composer2.q(false);
                    } else {
                        if (currentStatus instanceof Diverted) {
                            composer2.g0(-1961476318);
                            // infoClick already sits in slot 0x30, which is ErrorStatus's onClick
                            // slot, so i & 0x70 forwards it unshifted.
                            ErrorStatus((Diverted) currentStatus, infoClick, composer2, i & 0x70);
                            composer2.q(false);
                        } else {
                            if (currentStatus instanceof BoardingCardState) {
                                composer2.g0(-1961470570);
                                // actionsClick sits in slot 0x180. Shifting right by 3 moves it to
                                // 0x30, ActionStatus's onClick slot, and & 0x70 drops everything
                                // else.
                                ActionStatus((BoardingCardState) currentStatus, actionsClick, composer2, i >> 3 & 0x70);
                                composer2.q(false);
                            } else {
                                if (currentStatus instanceof Landed) {
                                    composer2.g0(-1961465307);
                                    SuccessStatus((Landed) currentStatus, composer2, 0);
                                    composer2.q(false);
                                } else {
                                    if (currentStatus instanceof TakeOffItem) {
                                        composer2.g0(-1961461530);
                                        EmptyStatus((TakeOffItem) currentStatus, composer2, 0);
                                        composer2.q(false);
                                    } else {
                                        if (currentStatus instanceof EnRouteState) {
                                            composer2.g0(-1961457722);
                                            LoadingStatus((EnRouteState) currentStatus, composer2, 0);
                                            composer2.q(false);
                                        } else {
                                            if (currentStatus instanceof GateArrival) {
                                                composer2.g0(-1961453782);
                                                ProgressStatus((GateArrival) currentStatus, composer2, 0);
                                                composer2.q(false);
                                            } else {
                                                if (currentStatus instanceof CheckInItem) {
                                                    composer2.g0(-1961449803);
                                                    // The same shift as for BoardingCardState, so
                                                    // InfoStatus receives actionsClick's bits in its
                                                    // onClick slot.
                                                    InfoStatus((CheckInItem) currentStatus, actionsClick, composer2, i >> 3 & 0x70);
                                                    composer2.q(false);
                                                } else {
                                                    if (!(currentStatus instanceof Departure)) {
                                                        // noWhenBranch returns the value that is thrown. Its
                                                        // key -1961501130 differs from every branch key
                                                        // above.
                                                        throw ValueHelpers.noWhenBranch(-1961501130, composer2, false);
                                                    }
                                                    composer2.g0(-1961444472);
                                                    PendingStatus((Departure) currentStatus, composer2, 0);
                                                    composer2.q(false);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            composer2.q(true);
        } else {
            composer2.Z();
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            // All four arguments and the caller's changed value are captured, with selector 14.
            endRestartGroup.d = new StatusRestartLambda(state, infoClick, actionsClick, modifier, changed, 14);
        }
    }

    /**
     * Shows a GateArrival through LabeledSlots. ProgressBlockLambda serves as both the trailing
     * content and the restart lambda.
     */
    public static final void ProgressStatus(GateArrival progress, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(-970575046);
        int i = (composer2.g(progress) ? 4 : 2) | changed;
        if (composer2.W(i & 1, (i & 3) != 2)) {
            LabeledSlots(bdk.u(64989701, new GateArrivalLambda(progress, 0), composer2), bdk.u(766924294, new GateArrivalLambda(progress, 1), composer2),
                    bdk.u(1558701663, new ProgressBlockLambda(progress), composer2), composer2, 438);
        } else {
            composer2.Z();
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ProgressBlockLambda(progress, changed);
        }
    }

    /**
     * Shows a Landed status through LabeledSlots. ProgressOverlayLambda serves as both the
     * trailing content and the restart lambda.
     */
    public static final void SuccessStatus(Landed success, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(1186382028);
        int i = (composer2.g(success) ? 4 : 2) | changed;
        if (composer2.W(i & 1, (i & 3) != 2)) {
            LabeledSlots(bdk.u(1965369687, new LandedLambda(success, 0), composer2), bdk.u(-1606307176, new LandedLambda(success, 1), composer2),
                    bdk.u(954347057, new ProgressOverlayLambda(success), composer2), composer2, 438);
        } else {
            composer2.Z();
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ProgressOverlayLambda(success, changed);
        }
    }

    /**
     * Draws the resolved caption as a plain String in the primary text color with bodyMedium. It
     * sits inside a row with spacingMedium top padding.
     */
    public static final void CaptionText(DepartureStatus captionText, Modifier modifier, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(1777488347);
        // 0x30 always fills the modifier slot, so only captionText's check decides whether i &
        // 0x13 equals 18.
        int i = (composer2.g(captionText) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        if (composer2.W(i & 1, (i & 0x13) != 18)) {
            ThemeDimens.current(composer2).getClass();
            float topPadding = Dimens.spacingMedium;
            tdc companion = tdc.a;
            // The padding is applied to tdc.a and then wrapped by b.e with 1.0F; the modifier
            // parameter is not read when the body runs.
            Modifier rowModifier = androidx.compose.foundation.layout.b.e(g41.L(0.0F, topPadding, 0.0F, 0.0F, 13, companion), 1.0F);
            // This row uses uf1.e with bi2.l and passes 6, where the other rows pass uf1.a with
            // bi2.m and 48.
            rkf measurePolicy = pkf.a(uf1.e, bi2.l, composer2, 6);
            int hashCode = Long.hashCode(composer2.T);
            m1e localMap = composer2.m();
            Modifier materialized = t41.H(composer2, rowModifier);
            nr3.T.getClass();
            dt3 constructor = mr3.b;
            composer2.k0();
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.u0();
            }
            fd2.k0(composer2, measurePolicy, mr3.g);
            fd2.k0(composer2, localMap, mr3.f);
            fd2.k0(composer2, hashCode, mr3.j);
            fd2.d0(composer2, mr3.k);
            fd2.k0(composer2, materialized, mr3.d);
            // Only field b of the resolved value is used, so r3i.d receives a String rather than
            // the styled value that r3i.e takes elsewhere.
            String text = captionText.resolve(null, composer2, 1).b;
            long color = ComposeHelpers.primaryTextColor(composer2);
            x4i style = AppTypography.current(composer2).bodyMedium;
            r3i.d(text, null, color, null, 0L, null, 0L, null, new lzh(3), 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 130042);
            composer2.q(true);
            usedModifier = companion;
        } else {
            composer2.Z();
            usedModifier = modifier;
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CaptionRestartLambda(captionText, usedModifier, changed, 1);
        }
    }

    /**
     * Shows an ArrivalItem through LabeledSlots with a null trailing slot, so LabeledSlots takes
     * its empty-group branch and adds no spacer.
     */
    public static final void NoticeStatus(ArrivalItem notice, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(1864783066);
        int i = (composer2.g(notice) ? 4 : 2) | changed;
        if (composer2.W(i & 1, (i & 3) != 2)) {
            LabeledSlots(bdk.u(-735516379, new ArrivalLambda(notice, 0), composer2), bdk.u(-563102298, new ArrivalLambda(notice, 1), composer2), null, composer2,
                    438);
        } else {
            composer2.Z();
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new IndexedRestartLambda(notice, changed, 19);
        }
    }

    /**
     * Draws compositeToken with TypeNames.Text when it is non-null, limited to maxLines. A null
     * token emits only an empty group. Parameter order differs from the other functions: the mask
     * comes second and the text last.
     */
    public static final void OptionalLabel(int maxLines, int changed, Composer composer, String compositeToken) {
        Composer composer2 = (Composer) composer;
        composer2.i0(-946414329);
        // Although compositeToken is the last parameter, its check fills slot 0x6 and maxLines
        // fills slot 0x30. That matches the order both are passed to Text, so i2 & 0x7e forwards
        // both slots directly.
        int i2 = (composer2.g(compositeToken) ? 4 : 2) | changed | (composer2.e(maxLines) ? 32 : 16);
        if (composer2.W(i2 & 1, (i2 & 0x13) != 18)) {
            if (compositeToken != null) {
                composer2.g0(1831121335);
                TypeNames.Text(compositeToken, maxLines, null, ComposeThemeHelpers.defaultTextStyle(composer2), null, composer2, i2 & 0x7e, 20);
                composer2.q(false);
            } else {
                composer2.g0(1831278939);
                composer2.q(false);
            }
        } else {
            composer2.Z();
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchFunction(compositeToken, maxLines, changed);
        }
    }

    /**
     * Shows a single title row made from an icon, a tint and a string resource. The subtitle and
     * trailing slots get ContentRenderer's empty values.
     */
    public static final void IconLabel(int iconRes, long tintColor, int textRes, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(2082000725);
        // All three checks are ORed in unconditionally. The tint is a long and uses a different
        // check method from the two int resources.
        int i = (composer2.e(iconRes) ? 4 : 2) | changed | (composer2.f(tintColor) ? 32 : 16) | (composer2.e(textRes) ? 256 : 128);
        if (composer2.W(i & 1, (i & 0x93) != 146)) {
            LabeledSlots(bdk.u(-1217870742, new IconLabelContent(iconRes, textRes, tintColor), composer2), ContentRenderer.emptySubtitle, ContentRenderer.emptyTrailing,
                    composer2, 438);
        } else {
            composer2.Z();
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchingComposeLambda(iconRes, textRes, changed, tintColor);
        }
    }

    /**
     * Shows a TakeOffItem through LabeledSlots. TakeOffSlotLambda serves as both the trailing
     * content and the restart lambda.
     */
    public static final void EmptyStatus(TakeOffItem takeOff, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(-2140315782);
        int i = (composer2.g(takeOff) ? 4 : 2) | changed;
        if (composer2.W(i & 1, (i & 3) != 2)) {
            LabeledSlots(bdk.u(-857484987, new TakeOffLambda(takeOff, 0), composer2), bdk.u(-1560080826, new TakeOffLambda(takeOff, 1), composer2),
                    bdk.u(-1787623521, new TakeOffSlotLambda(takeOff), composer2), composer2, 438);
        } else {
            composer2.Z();
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TakeOffSlotLambda(takeOff, changed);
        }
    }

    /**
     * Builds one styled string and draws it in textColor with bodySmall. The string is leadText,
     * followed by " · " and summary in a tertiary labelSmall style when summary is non-null. tight
     * removes the top padding.
     */
    public static final void TitleWithSubtitle(String leadText, mv0 summary, long textColor, boolean tight, Modifier modifier, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.i0(1788152220);
        int textChanged = (composer2.g(leadText) ? 4 : 2) | changed;
        // leadText and textColor are always checked. summary is checked only when the caller left
        // slot 0x30 zero, and tight only when slot 0xc00 is zero.
        int colorChanged = ((changed & 0x30) == 0 ? textChanged | (composer2.g(summary) ? 32 : 16) : textChanged) | (composer2.f(textColor) ? 256 : 128);
        // 0x6000 fills the modifier slot. With all low results the mask is 2|16|128|1024|0x6000 =
        // 25746, i & 0x2493 is 9362, and W receives false.
        int i = ((changed & 0xc00) == 0 ? colorChanged | (composer2.h(tight) ? 2048 : 1024) : colorChanged) | 0x6000;
        Modifier usedModifier;
        if (composer2.W(i & 1, (i & 0x2493) != 9362)) {
            float topPadding;
            if (tight) {
                composer2.g0(363672026);
                composer2.q(false);
                topPadding = 0;
            } else {
                ComposeHelpers.startGroupWithDimens(composer2, 363722122, composer2);
                topPadding = Dimens.spacingXs;
                composer2.q(false);
            }
            tdc companion = tdc.a;
            Modifier padded = g41.L(0.0F, topPadding, 0.0F, 0.0F, 13, companion);
            composer2.g0(427378221);
            kv0 appendNow = new kv0();
            appendNow.d(leadText);
            // With summary null, the string is leadText alone, with no separator and no pushed
            // style.
            if (summary != null) {
                composer2.g0(-1438704124);
                int pushStyle = appendNow.h(qah.a(AppTypography.current(composer2).labelSmall.a, AppColors.current(composer2).text().tertiary(), 65534));
                try {
                    appendNow.d(" \u00b7 ");
                    // The summary is appended with its own styles inside the pushed style. The pop
                    // in finally runs after both the separator and the summary are added.
                    appendNow.b(summary);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    appendNow.f(pushStyle);
                }
                composer2.q(false);
            } else {
                composer2.g0(-1438413902);
                composer2.q(false);
            }
            mv0 text = appendNow.i();
            composer2.q(false);
            // textColor's bits are in slot 0x180, which is the same position as r3i.e's third
            // argument, so i & 0x380 passes them without shifting.
            r3i.e(text, padded, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, AppTypography.current(composer2).bodySmall, composer2, i & 0x380, 0,
                    262136);
            usedModifier = companion;
        } else {
            composer2.Z();
            usedModifier = modifier;
        }
        a1f endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TitleWithSubtitleLambda(leadText, summary, textColor, tight, usedModifier, changed);
        }
    }

    /**
     * GenericDelay maps to the status error color. Any other DelayType, null included since
     * instanceof is false for null, maps to the status neutral color. Each branch wraps its lookup
     * in its own g0 key and q(false).
     */
    public static final long pickTextColor(DelayType delay, Composer composer) {
        if (delay instanceof GenericDelay) {
            Composer composer2 = (Composer) composer;
            composer2.g0(75001819);
            long color = AppColors.current(composer).status().error();
            composer2.q(false);
            return color;
        }
        Composer composer2 = (Composer) composer;
        composer2.g0(75055449);
        long color = AppColors.current(composer).status().neutral();
        composer2.q(false);
        return color;
    }

    /**
     * Maps the tone by its ordinal: 0 to the primary text color, 1 to warning and 2 to error. The
     * mapping therefore depends on the declaration order of TimeTone's constants.
     */
    public static final long colorForLevel(TimeTone tone, Composer composer) {
        int ordinal = tone.ordinal();
        if (ordinal == 0) {
            Composer composer2 = (Composer) composer;
            composer2.g0(587335627);
            long v = AppColors.current(composer).text().primary();
            composer2.q(false);
            return v;
        }
        if (ordinal == 1) {
            Composer composer2 = (Composer) composer;
            composer2.g0(587338066);
            long v2 = AppColors.current(composer).text().warning();
            composer2.q(false);
            return v2;
        }
        if (ordinal == 2) {
            Composer composer2 = (Composer) composer;
            composer2.g0(587340656);
            long v3 = AppColors.current(composer).text().error();
            composer2.q(false);
            return v3;
        }
        // Any ordinal above 2 throws the value returned by noWhenBranch, so adding a TimeTone
        // constant requires a new branch here.
        throw ValueHelpers.noWhenBranch(587333249, (Composer) composer, false);
    }
}
