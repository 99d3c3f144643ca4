/*
 * Packs the arguments of one of nine composable calls into a single Function2, so a caller that
 * holds only a Composer and an int can run that call later. switchId picks the target: the
 * StatusModel constructor fixes it at 5, the ShareRequest constructor fixes it at 8, and the
 * general constructor takes it from the caller. invoke casts the four stored objects and the
 * modifier slot back to the types its branch expects, recomputes the changed flags and calls the
 * matching composable, returning Unit in every branch.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ru.obletro.uikit.TextSource;

public final class ComposeActionInvoker implements Function2 {
    /**
     * The slots first, second, third and callback are untyped. Their meaning depends on switchId,
     * and invoke casts them without checking, so a mismatched switchId ends in a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Despite its name, this slot holds a Function1, a Function0, a ContainerTheme or plain data,
     * depending on switchId.
     */
    public final Object callback;
    /**
     * This slot usually holds a Modifier, but in branch 6 it carries a Function2 and in branch 4
     * it is passed on uncast.
     */
    public final Object modifier;
    /**
     * These are the flags from the original call. Most branches OR in 1 before updateChangedFlags;
     * branch 4 ORs it in afterwards.
     */
    public final int changedFlags;
    /**
     * Values 0 to 7 have their own branches in invoke, and any other value falls to the share
     * branch.
     */
    public final int switchId;

    /**
     * onActionRequest goes into callback and the two flows go into second and third, matching the
     * casts in branch 5.
     */
    public ComposeActionInvoker(StatusModel status, Function1 onActionRequest, Flow onV, Flow onPaymentSelected, Modifier modifier, int changedFlags) {
        this.switchId = 5;
        this.first = status;
        this.callback = onActionRequest;
        this.second = onV;
        this.third = onPaymentSelected;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object pInt) {
        Unit result;

        switch (this.switchId) {
            case 0: {
                ReminderUi row = (ReminderUi) this.first;
                TextSource.ResourceIdSource ref = (TextSource.ResourceIdSource) this.second;
                AppInputTheme template = (AppInputTheme) this.third;
                Function1 callback = (Function1) this.callback;
                Modifier currentElement = (Modifier) this.modifier;
                Composer currentComposer = (Composer) composer;
                ((Integer) pInt).getClass();
                // Sets bit 1 on the stored flags before updating them; for example, stored flags
                // of 6 become 7 before the call.
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TypeNames.reminderRow(row, ref, template, callback, currentElement, currentComposer, n);
                result = Unit.INSTANCE;
                break;
            }

            case 1: {
                String label = (String) this.first;
                String url = (String) this.second;
                LinkOptions targetDate = (LinkOptions) this.third;
                Function1 v = (Function1) this.callback;
                Modifier i = (Modifier) this.modifier;
                Composer textLayoutResult = (Composer) composer;
                ((Integer) pInt).getClass();
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TypeNames.linkRow(label, url, targetDate, v, i, textLayoutResult, n2);
                result = Unit.INSTANCE;
                break;
            }

            case 2: {
                AppProfileStatsCardState state = (AppProfileStatsCardState) this.first;
                Function0 onPhotoClick = (Function0) this.second;
                Function0 getFavoriteClick = (Function0) this.third;
                Function0 onFavoriteClick = (Function0) this.callback;
                Modifier value = (Modifier) this.modifier;
                Composer o = (Composer) composer;
                ((Integer) pInt).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FlightStatsComposables.statsCard(state, onPhotoClick, getFavoriteClick, onFavoriteClick, value, o, n);
                result = Unit.INSTANCE;
                break;
            }

            case 3: {
                StateHolder19 ae = (StateHolder19) this.first;
                File file = (File) this.second;
                Function0 description = (Function0) this.third;
                Function1 f1 = (Function1) this.callback;
                Modifier key = (Modifier) this.modifier;
                Composer lambda = (Composer) composer;
                ((Integer) pInt).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FileComposables.fileContent(ae, file, description, f1, key, lambda, n);
                result = Unit.INSTANCE;
                break;
            }

            case 4: {
                ComposeKey container = (ComposeKey) this.first;
                Composer composer2 = (Composer) composer;
                ((Integer) pInt).intValue();
                // Unlike the other branches, this one ORs in 1 after updateChangedFlags, and it
                // passes the remaining four slots to render without casting them.
                int n3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
                container.render(this.second, this.third, this.callback, this.modifier, composer2, n3);
                result = Unit.INSTANCE;
                break;
            }

            case 5: {
                StatusModel status = (StatusModel) this.first;
                // The StatusModel constructor stored onActionRequest in callback, so the action
                // comes from callback while the flows come from second and third.
                Function1 action = (Function1) this.callback;
                Flow flow2 = (Flow) this.second;
                Flow flow22 = (Flow) this.third;
                Modifier keys = (Modifier) this.modifier;
                Composer serializer = (Composer) composer;
                ((Integer) pInt).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StatusComposables.statusContent(status, action, flow2, flow22, keys, serializer, n);
                result = Unit.INSTANCE;
                break;
            }

            case 6: {
                ContainerConfig main = (ContainerConfig) this.first;
                ContainerContent content = (ContainerContent) this.second;
                Shapes typeData = (Shapes) this.third;
                // In this branch, callback carries a ContainerTheme and the modifier slot carries
                // a Function2, so no Modifier is passed.
                ContainerTheme typeIndex = (ContainerTheme) this.callback;
                Function2 typeProvider = (Function2) this.modifier;
                Composer mapping = (Composer) composer;
                ((Integer) pInt).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContainerComponents.container(main, content, typeData, typeIndex, typeProvider, mapping, n);
                result = Unit.INSTANCE;
                break;
            }

            case 7: {
                ItemsHolder2 items = (ItemsHolder2) this.first;
                Flow childContainerNode = (Flow) this.second;
                Function0 onArrowClick = (Function0) this.third;
                Function1 onClassClick = (Function1) this.callback;
                Modifier onFlightNumberClick = (Modifier) this.modifier;
                Composer onRaisingRateClick = (Composer) composer;
                ((Integer) pInt).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MemberDescriptor.itemsContent(items, childContainerNode, onArrowClick, onClassClick, onFlightNumberClick, onRaisingRateClick, n);
                result = Unit.INSTANCE;
                break;
            }

            // This branch is reached for switchId 8 from the ShareRequest constructor, and for any
            // other value outside 0 to 7.
            default: {
                ShareRequest flightForSharing = (ShareRequest) this.first;
                Flow eventHandler = (Flow) this.second;
                // The ShareRequest constructor stored onNotMad in callback and
                // onPayInThePlaceConfirm in third, which is why callback is read before third
                // here.
                Function1 isTicketsOnServerRequiredOnGot = (Function1) this.callback;
                Function1 h = (Function1) this.third;
                Modifier s = (Modifier) this.modifier;
                Composer composer3 = (Composer) composer;
                ((Integer) pInt).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ShareComposables.shareContent(flightForSharing, eventHandler, isTicketsOnServerRequiredOnGot, h, s, composer3, n);
                result = Unit.INSTANCE;
                break;
            }
        }

        return result;
    }

    /**
     * Fixes switchId at 8, which invoke routes to the default share branch.
     */
    public ComposeActionInvoker(ShareRequest flightForSharing, Flow onEvent, Function1 onNotMad, Function1 onPayInThePlaceConfirm, Modifier modifier, int changedFlags) {
        this.switchId = 8;
        this.first = flightForSharing;
        this.second = onEvent;
        this.callback = onNotMad;
        this.third = onPayInThePlaceConfirm;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller must pass a switchId whose branch matches the runtime types of p1 to p4 and
     * modifier, because invoke casts them blindly.
     */
    public ComposeActionInvoker(Object p1, Object p2, Object p3, Object p4, Object modifier, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.callback = p4;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
