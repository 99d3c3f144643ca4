/*
 * Holds the composable body of a toolbar, where kind picks one of two bodies inside a single
 * invoke. Kind 0 passes the toolbar's editAvailable flag and a content lambda wrapping onSelectAll
 * to fd2.c, and it can skip when nothing has changed. Any other kind builds a bar with a
 * select-all text label, then a weighted spacer, then a trash icon. The icon's tint follows
 * whether anything is selected. Both click actions wrap the same onSelectAll callback, so a new
 * callback rebuilds both.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectAllTrashBar implements wy8 {
    public final int kind;
    public final ToolbarState2 toolbarState;
    public final Function1 onSelectAll;

    public SelectAllTrashBar(ToolbarState2 toolbarState, Function1 onSelectAll, int kind) {
        this.kind = kind;
        this.toolbarState = toolbarState;
        this.onSelectAll = onSelectAll;
    }

    @Override
    public final Object invoke(Object receiver, Object arg1, Object arg2) {
        // kind is fixed at construction; 0 picks the first body and every other value picks the
        // second.
        switch (this.kind) {
            case 0: {
                skf scope = (skf) receiver;
                xr3 composer = (xr3) arg1;
                int changed = (Integer) arg2;
                // When bits 1-2 carry no change state for scope, the composer is asked and 4
                // (changed) or 2 (same) is set.
                if ((changed & 6) == 0) {
                    changed |= ((n09) composer).g(scope) ? 4 : 2;
                }
                // shouldRender is false only when the masked bits equal 18; e.g. changed 18 gives
                // false, while changed 20, where scope was reported changed, gives true.
                boolean shouldRender = (changed & 0x13) != 18;
                int forceFlag = changed & 1;
                n09 composerImpl = (n09) composer;
                if (composerImpl.W(forceFlag, shouldRender)) {
                    // The content lambda is built through bdk.u with a fixed key and wraps
                    // onSelectAll in ComposeLambda 11, and only the scope's change bits are passed
                    // on.
                    fd2.c(scope, this.toolbarState.editAvailable, null, null, null, null,
                            bdk.u(676783187, new ComposeLambda(11, this.onSelectAll), composer), composer,
                            changed & 0xe | 0x180000, 30);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                iu0 rowScope = (iu0) receiver;
                xr3 composer = (xr3) arg1;
                ((Integer) arg2).getClass();
                ToolbarState2 toolbarState = this.toolbarState;
                long trashTint;
                // A selection gives the destructive accent and no selection gives the disabled
                // state color, and that color is the target passed to p1h.a.
                if (toolbarState.multiselectBar.hasSelection) {
                    n09 composerImpl = (n09) composer;
                    composerImpl.g0(-281295764);
                    trashTint = ScopeKt.colors(composer).accents().destructive();
                    composerImpl.q(false);
                } else {
                    n09 composerImpl = (n09) composer;
                    composerImpl.g0(-281218388);
                    trashTint = ScopeKt.colors(composer).states().disabled();
                    composerImpl.q(false);
                }
                // The icon takes its tint from this holder's current value, not straight from
                // trashTint.
                jfh animatedTint = p1h.a(trashTint, null, null, composer, 0, 14);
                tdc modifier = tdc.a;
                wdc barModifier = v13.r(be4.y(androidx.compose.foundation.layout.b.g(
                        androidx.compose.foundation.layout.b.e(modifier, 1.0F), 80),
                        ScopeKt.colors(composer).backgrounds().secondary(), he4.e), composer, 1);
                w82 verticalAlignment = bi2.m;
                rkf rowPolicy = pkf.a(uf1.a, verticalAlignment, composer, 48);
                n09 composerImpl = (n09) composer;
                // The key hash, the composition locals and the materialized modifier are gathered
                // before the node is started, then handed to it below.
                int compositeKeyHash = Long.hashCode(composerImpl.T);
                m1e localMap = composerImpl.m();
                wdc materializedModifier = t41.H(composer, barModifier);
                nr3.T.getClass();
                dt3 nodeFactory = mr3.b;
                composerImpl.k0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.u0();
                }
                // The row policy, locals and key hash each go to fd2.k0 with a different mr3
                // field, and the modifier follows through oza.l.
                fd2.k0(composer, rowPolicy, mr3.g);
                fd2.k0(composer, localMap, mr3.f);
                fd2.k0(composer, compositeKeyHash, mr3.j);
                fd2.d0(composer, mr3.k);
                oza.l(composer, materializedModifier, mr3.d, composer);
                float spacing = Dimens.spacingMedium;
                wdc startPadded = g41.L(spacing, 0.0F, 0.0F, 0.0F, 14, modifier);
                ((AppShapes) ShapeAccess.current(composer)).getClass();
                wdc clipped = je4.j(startPadded, AppShapes.rounded);
                Function1 onSelectAll = this.onSelectAll;
                boolean selectAllChanged = composerImpl.g(onSelectAll);
                Object selectAllAction = composerImpl.T();
                gbc empty = vr3.a;
                // Remember the click action unless the callback changed
                if (selectAllChanged || selectAllAction == empty) {
                    // ClickLambda 9 wraps onSelectAll for the label; the trash action uses 10 with
                    // the same callback.
                    selectAllAction = new ClickLambda(9, onSelectAll);
                    composerImpl.r0(selectAllAction);
                }
                wdc selectAllClickable = cil.n(clipped, false, null, null, (Function0) selectAllAction, composer, 0, 31);
                SizeConstants.current(composer).getClass();
                wdc selectAllModifier = g41.H(selectAllClickable, Dimens.spacingSmall);
                r3i.d(ie4.G(composer, R.string.common_select_all), selectAllModifier,
                        ScopeKt.colors(composer).texts().primary(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ThemeAccess.typography(composer).body, composer, 0, 0, 131064);
                // A spacer weight must be greater than zero, and the fixed 1.0 meets that.
                if (!(1.0F > 0.0)) {
                    taa.a("invalid weight; must be greater than zero");
                }
                l24.f(composer, new j1b(1.0F, true));
                wdc trashSized = androidx.compose.foundation.layout.b.n(je4.j(modifier, wjf.a), 48);
                // The trash click setup gets hasSelection where the label's setup gets false, the
                // same flag that picks the tint.
                boolean trashEnabled = toolbarState.multiselectBar.hasSelection;
                // The check is again on onSelectAll because the trash action wraps that callback
                // too.
                boolean trashChanged = composerImpl.g(onSelectAll);
                Object trashAction = composerImpl.T();
                if (trashChanged || trashAction == empty) {
                    trashAction = new ClickLambda(10, onSelectAll);
                    composerImpl.r0(trashAction);
                }
                wdc trashClickable = cil.n(trashSized, trashEnabled, null, null, (Function0) trashAction, composer, 0, 27);
                SizeConstants.current(composer).getClass();
                wdc trashModifier = g41.H(trashClickable, spacing);
                yrd trashIcon = yh4.L(R.drawable.ic_svg_trash, 0, composer);
                // Reads the holder's current color and hands it to xa2 as the icon's tint.
                long tint = ((jd3) animatedTint.getValue()).a;
                jyk.a(trashIcon, null, trashModifier, null, null, 0.0F, new xa2(5, tint), composer, 56, 56);
                composerImpl.q(true);
                return Unit.INSTANCE;
            }
        }
    }
}
