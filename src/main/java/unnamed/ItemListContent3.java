/*
 * Compose UI that lays out a list screen from ItemListState: an outer column holds a StyledSurface
 * header showing state.header, and an inner column scrolls through state.items and draws one
 * widget per item kind. Spacer5 items become spacers, NoticeItem a ProBanner, Preference a
 * ChipStyles.PADDING row and Switches2 a SwitchList. User actions from every widget go through the
 * single onAction callback, wrapped in remembered objects. The header and the item column share
 * one scroll state, and a recompose scope re-runs render with the same arguments when its inputs
 * change.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import ru.obletro.uikit.TextSource;

public abstract class ItemListContent3 {
    public static final void render(ItemListState state, Function1 onAction, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(816274972);
        // bit flags of the arguments that changed since the last composition
        int dirty = i;
        // Each argument takes two bits of dirty. When the caller left them unset, the bits are
        // filled in here: state uses 4 if changed and 2 if not, onAction uses 32 or 16, and
        // modifier uses 256 or 128.
        if ((i & 6) == 0) {
            dirty |= composerImpl.changed(state) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 147 masks the three "unchanged" bits plus bit 0. The result equals 146 only when all
        // three arguments are unchanged and bit 0 is clear, and then the body can be skipped. For
        // example, dirty = 2 | 16 | 128 = 146 skips, but a changed state gives 4 | 16 | 128 = 148,
        // and 148 & 147 = 144, so the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The same scroll state goes to the header and to the scrolling column below, so both
            // react to one scroll position.
            sqf scrollState = wh4.C0(composerImpl);
            Modifier outerModifier = v13.s(be4.y(modifier, ComposerGroups.current(composerImpl), he4.e), composerImpl, 1).then(androidx.compose.foundation.layout.b.c);
            bf3 measurePolicy = af3.a(uf1.c, bi2.o, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            m1e localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = t41.H(composerImpl, outerModifier);
            nr3.T.getClass();
            dt3 factory = mr3.b;
            // A node is created on first insertion and reused afterwards, then its measure policy,
            // composition locals, key hash and modifier are written in that order. The same
            // factory builds the nested column further down.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            fd2.k0(composerImpl, measurePolicy, mr3.g);
            fd2.k0(composerImpl, localMap, mr3.f);
            fd2.k0(composerImpl, Integer.valueOf(keyHash), mr3.j);
            dm0 deferredUpdate = mr3.k;
            fd2.d0(composerImpl, deferredUpdate);
            fd2.k0(composerImpl, materialized, mr3.d);
            UiComponents.StyledSurface(state.header, scrollState, 16, null, null, bdk.u(-581096390, new DispatchLambda2(18, onAction), composerImpl), null, null, null, composerImpl, 196992, 472);
            Modifier scrolled = wh4.D0(tdc.a, scrollState, true, true);
            // The bottom padding comes from ComposeHelpers2.getAxisHeight, so the last items are
            // not hidden under that height.
            Modifier padded = g41.L(0.0f, 0.0f, 0.0f, ComposeHelpers2.getAxisHeight(composerImpl), 7, scrolled);
            bf3 measurePolicy2 = af3.a(uf1.c, bi2.o, composerImpl, 0);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            m1e localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = t41.H(composerImpl, padded);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            fd2.k0(composerImpl, measurePolicy2, mr3.g);
            fd2.k0(composerImpl, localMap2, mr3.f);
            StringBuilderHelpers.applyUpdate(keyHash2, composerImpl, mr3.j, composerImpl, deferredUpdate);
            fd2.k0(composerImpl, materialized2, mr3.d);
            // Each item kind opens its own replace group with a distinct key, so switching an
            // item's kind replaces its slots rather than reusing them.
            composerImpl.startReplaceGroup(191551835);
            Iterator it = ((List) state.items).iterator();
            while (it.hasNext()) {
                PreferenceItem preferenceItem = (PreferenceItem) it.next();
                if (preferenceItem instanceof Spacer5) {
                    composerImpl.startReplaceGroup(-1515743515);
                    ComposerGroups.spacer(tdc.a, ((Spacer5) preferenceItem).spaceDp, composerImpl, false);
                } else if (preferenceItem instanceof NoticeItem) {
                    ComposerGroups.startGroup(composerImpl, 256767404, composerImpl);
                    Modifier itemModifier = androidx.compose.foundation.layout.b.e(g41.J(Dimens.contentPadding, 0.0f, 2, tdc.a), 1.0f);
                    Notice notice = ((NoticeItem) preferenceItem).notice;
                    // (dirty & 112) == 32 means onAction changed. The remembered CallbackAction is
                    // rebuilt then, or when the slot still holds the vr3.a marker; otherwise the
                    // earlier instance is kept.
                    boolean changed = (dirty & 112) == 32;
                    Object objT = composerImpl.rememberedValue();
                    if (changed || objT == vr3.a) {
                        objT = new CallbackAction(8, onAction);
                        composerImpl.updateRememberedValue(objT);
                    }
                    UiPanelUtils.ProBanner(notice, (Function0) objT, itemModifier, composerImpl, 0, 0);
                    composerImpl.endReplaceGroup();
                } else if (preferenceItem instanceof Preference) {
                    ComposerGroups.startGroup(composerImpl, 257238294, composerImpl);
                    Modifier itemModifier2 = androidx.compose.foundation.layout.b.e(g41.J(Dimens.contentPadding, 0.0f, 2, tdc.a), 1.0f);
                    Preference preference = (Preference) preferenceItem;
                    PreferenceState preferenceState = preference.state;
                    // The Preference callback also captures the item, so a change to the item
                    // rebuilds it as well as a new onAction.
                    boolean changed2 = ((dirty & 112) == 32) | composerImpl.changed(preferenceItem);
                    Object objT2 = composerImpl.rememberedValue();
                    if (changed2 || objT2 == vr3.a) {
                        objT2 = new SwitchInvoker(14, onAction, preference);
                        composerImpl.updateRememberedValue(objT2);
                    }
                    ChipStyles.PADDING(preferenceState, (Function0) objT2, itemModifier2, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    if (!(preferenceItem instanceof Switches2)) {
                        // An item of any other kind fails at once, with no widget drawn.
                        throw ValueHelpers.noWhenBranch(-1515756737, composerImpl, false);
                    }
                    ComposerGroups.startGroup(composerImpl, 257729985, composerImpl);
                    Modifier itemModifier3 = androidx.compose.foundation.layout.b.e(g41.J(Dimens.contentPadding, 0.0f, 2, tdc.a), 1.0f);
                    Switches2 switches2 = (Switches2) preferenceItem;
                    List list = switches2.items;
                    TextSource departureStatus = switches2.description;
                    boolean changed3 = (dirty & 112) == 32;
                    Object objT3 = composerImpl.rememberedValue();
                    if (changed3 || objT3 == vr3.a) {
                        objT3 = new FactoryFunction1(0, onAction);
                        composerImpl.updateRememberedValue(objT3);
                    }
                    TypeNames.SwitchList(list, (Function1) objT3, itemModifier3, departureStatus, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
            }
            ValueHelpers.writeBooleans(composerImpl, false, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted; the stored ArgsInvoker replays the
        // original arguments and the caller's i, not the computed dirty bits.
        a1f recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new ArgsInvoker(state, onAction, modifier, i, 9);
        }
    }
}
