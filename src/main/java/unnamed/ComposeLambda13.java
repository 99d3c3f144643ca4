/*
 * Bundles six composable lambdas with five arguments behind one class, picked by kind: case 0 is a
 * map view switch, case 1 an optional icon, case 2 draws nothing, case 3 a tabs screen, and case 4
 * and the default render an image with different defaults. Each case unpacks its Object arguments,
 * folds change bits for its inputs into the last argument, and lets the composer skip the body
 * when those bits show nothing changed. The bits are then shifted into the slot order of the
 * callee before it is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambda13 implements Lambda5 {

    public final int kind;

    public ComposeLambda13(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Kind is fixed at construction, so one instance always takes the same branch.
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj4;
                int intValue = ((Integer) obj5).intValue();
                // Each argument owns three bits: modifier uses mask 6, the boolean mask 48, and
                // the function mask 384. In each slot the higher bit means changed and the lower
                // bit means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changed(modifier) ? 4 : 2;
                }
                if ((intValue & 48) == 0) {
                    intValue |= ((Composer) composer).changed(booleanValue) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    intValue |= ((Composer) composer).changedInstance(function0) ? 256 : 128;
                }
                Composer composerImpl = (Composer) composer;
                // 1170 under mask 1171 means all three inputs are unchanged and bit 1 is clear, so
                // only that case skips.
                if (composerImpl.shouldExecute((intValue & 1171) != 1170, intValue & 1)) {
                    // MapViewSwitch takes the modifier third, so its bits move up six places into
                    // mask 896, and the boolean and function bits move down three places into mask
                    // 126. For example, a changed modifier (4) becomes 256.
                    MapOverlayComposablesKt.MapViewSwitch(booleanValue, function0, modifier, 0.0f, composer, (intValue << 6) & 896 | ((intValue >> 3) & 126), 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                BoxScope boxScope = (BoxScope) obj;
                ReminderUi reminderUi = (ReminderUi) obj2;
                AppToolbarThemePair appToolbarThemePair = (AppToolbarThemePair) obj3;
                Composer composer2 = (Composer) obj4;
                int intValue2 = ((Integer) obj5).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((Composer) composer2).changed(boxScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((Composer) composer2).changed(reminderUi) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    intValue2 |= ((Composer) composer2).changed(appToolbarThemePair) ? 256 : 128;
                }
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 1171) != 1170, intValue2 & 1)) {
                    // Both branches open a replace group with its own key, so the group structure
                    // stays consistent whether reminderUi is present or null.
                    if (reminderUi != null) {
                        composerImpl2.startReplaceGroup(-1711509619);
                        Modifier weight = boxScope.weight(Modifier.Companion, 1.0f);
                        // Shifting right by three and masking with 126 moves the reminderUi and
                        // theme pair bits into IconPainter's first two slots.
                        UiComponents.IconPainter(reminderUi, appToolbarThemePair, weight, composer2, (intValue2 >> 3) & 126);
                        composerImpl2.endReplaceGroup(false);
                    } else {
                        composerImpl2.startReplaceGroup(-1711355549);
                        composerImpl2.endReplaceGroup(false);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Modifier modifier2 = (Modifier) obj;
                ((Boolean) obj2).booleanValue();
                Function0 function02 = (Function0) obj3;
                Composer composer3 = (Composer) obj4;
                int intValue6 = ((Integer) obj5).intValue();
                // This case reads its arguments but emits nothing; it only skips when the composer
                // says to.
                if (!((Composer) composer3).shouldExecute((intValue6 & 1025) != 1024, intValue6 & 1)) {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                DependencyScope dependencyScope = (DependencyScope) obj;
                ResultSource resultSource = (ResultSource) obj2;
                MainViewModel mainViewModel = (MainViewModel) obj3;
                Composer composer4 = (Composer) obj4;
                ((Integer) obj5).intValue();
                // Only the current RouteNode value is read here, while the tabs state object
                // itself is passed on to MainTabsLambda.
                RouteNode routeNode = (RouteNode) ParcelReader.collectAsState(resultSource.stateFlow, composer4, 0).getValue();
                MutableFlag collectAsState = ParcelReader.collectAsState(mainViewModel.tabs, composer4, 0);
                // The fixed key -975831572 gives the inner composable lambda a stable identity
                // across recompositions.
                BuiltinSerializers.ScreenContainer("MainTabsScreen", ComposableLambdaKt.composableLambda(composer4, -975831572, true, new MainTabsLambda(collectAsState, routeNode, mainViewModel, resultSource, 1)), composer4, 54);
                return Unit.INSTANCE;
            case 4:
                ComposeScope composeScope = (ComposeScope) obj;
                ImageData imageData = (ImageData) obj2;
                BaseViewModel baseViewModel = (BaseViewModel) obj3;
                Composer composer5 = (Composer) obj4;
                int intValue4 = ((Integer) obj5).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((Composer) composer5).changed(composeScope) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((Composer) composer5).changed(imageData) ? 32 : 16;
                }
                Composer composerImpl3 = (Composer) composer5;
                // Only the scope and image bits are tracked; the view model argument is unused, so
                // mask 1043 checks two slots plus bit 1.
                if (composerImpl3.shouldExecute((intValue4 & 1043) != 1042, intValue4 & 1)) {
                    // (intValue4 >> 3) & 14 moves the image bits into Render's first slot. The
                    // value 384 fills the third slot for the constant ImageDefaults argument.
                    LayoutNodeAccess.Render(imageData, composeScope.align(Modifier.Companion, Alignment.Center), ImageDefaults.Default, composer5, ((intValue4 >> 3) & 14) | 384);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 to 4 lands here; it matches case 4 except that it renders with
            // ImageDefaults.Fallback.
            default:
                ComposeScope composeScope2 = (ComposeScope) obj;
                ImageData imageData2 = (ImageData) obj2;
                BaseViewModel baseViewModel2 = (BaseViewModel) obj3;
                Composer composer6 = (Composer) obj4;
                int intValue5 = ((Integer) obj5).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= ((Composer) composer6).changed(composeScope2) ? 4 : 2;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= ((Composer) composer6).changed(imageData2) ? 32 : 16;
                }
                Composer composerImpl4 = (Composer) composer6;
                if (composerImpl4.shouldExecute((intValue5 & 1043) != 1042, intValue5 & 1)) {
                    LayoutNodeAccess.Render(imageData2, composeScope2.align(Modifier.Companion, Alignment.Center), ImageDefaults.Fallback, composer6, ((intValue5 >> 3) & 14) | 384);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
