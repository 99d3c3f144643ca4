/*
 * Two Compose wrappers around TextFields.basicTextField. MapSwitchControl passes a caller-owned
 * FlowTransformable value straight through and wraps its change callback. MapSwitchLabel takes a
 * String, keeps its own remembered FlowTransformable state merged with that text on each pass, and
 * routes edits through a ValueChangeHandler. Both resolve the flag z2 the same way:
 * navigatorHost.resolve(z2) supplies the LineConfig, the negated flag goes in as the ninth
 * argument, and z2 = true forces both i and i2 to 1. Both register restart blocks carrying the
 * resolved values.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class MapSwitchComposablesKt {
    static {
        float f = 40;
        CoroutineUtils2.roundedShapeOf(f, f);
    }

    /**
     * Default bits in i5 are resourceProvider (0x80), z2 (0x100), i (0x200), i2 (0x400) and
     * inputOptions (0x800). The fifth slot tracks the constant false rather than an argument and
     * is static when i5 & 0x10 is set.
     */
    public static final void MapSwitchControl(FlowTransformable flowTransformable, Function1 function1, Modifier modifier3, boolean z, TextStyleOverride textStyleOverride,
            NavigatorHost navigatorHost, ResourceProvider resourceProvider, boolean z2, int i, int i2, InputOptions inputOptions, Function1 function12, LayoutState2 layoutState,
            Painter painter, ComposeKey key, Composer composer, int i3, int i4, int i5) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-971111025);
        int i6;
        if ((i3 & 6) == 0) {
            i6 = (composerImpl.changed(flowTransformable) ? 4 : 2) | i3;
        } else {
            i6 = i3;
        }
        if ((i3 & 0x30) == 0) {
            i6 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((i3 & 0x180) == 0) {
            i6 |= composerImpl.changed(modifier3) ? 256 : 128;
        }
        if ((i3 & 0xc00) == 0) {
            i6 |= composerImpl.changed(z) ? 2048 : 1024;
        }
        int i7 = 8192;
        if ((i5 & 0x10) != 0) {
            i6 |= 0x6000;
        } else if ((i3 & 0x6000) == 0) {
            i6 |= composerImpl.changed(false) ? 16384 : 8192;
        }
        if ((i3 & 0x30000) == 0) {
            i6 |= composerImpl.changed(textStyleOverride) ? 131072 : 65536;
        }
        if ((i3 & 0x180000) == 0) {
            i6 |= composerImpl.changed(navigatorHost) ? 1048576 : 524288;
        }
        int i8 = i5 & 0x80;
        ResourceProvider resourceProvider2;
        if (i8 != 0) {
            i6 |= 0xc00000;
            resourceProvider2 = resourceProvider;
        } else {
            resourceProvider2 = resourceProvider;
            if ((i3 & 0xc00000) == 0) {
                i6 |= composerImpl.changed(resourceProvider) ? 8388608 : 4194304;
            }
        }
        int i9 = i5 & 0x100;
        if (i9 != 0) {
            i6 |= 0x6000000;
        } else if ((i3 & 0x6000000) == 0) {
            i6 |= composerImpl.changed(z2) ? 67108864 : 33554432;
        }
        if ((i3 & 0x30000000) == 0) {
            int i10;
            // A defaulted i records "same" because its value depends on z2 and is set later.
            if ((i5 & 0x200) == 0 && composerImpl.changed(i)) {
                i10 = 536870912;
            } else {
                i10 = 268435456;
            }
            i6 |= i10;
        }
        int i11 = i5 & 0x400;
        int i12;
        if (i11 != 0) {
            i12 = i4 | 6;
        } else {
            i12 = i4 | (composerImpl.changed(i2) ? 4 : 2);
        }
        int i13 = i5 & 0x800;
        if (i13 != 0) {
            i12 |= 0x30;
        } else if ((i4 & 0x30) == 0) {
            i12 |= composerImpl.changed(inputOptions) ? 32 : 16;
        }
        int i14 = i12 | 0x180;
        int i15 = ((i4 & 0xc00) == 0 ? i14 | (composerImpl.changed(layoutState) ? 2048 : 1024) : i14) | (composerImpl.changed(painter) ? 16384 : i7);
        int i16 = 1;
        InputOptions inputOptions2;
        Function1 function13;
        // Both masks are checked, i6 for nine slots and i15 for six. The body is skipped only when
        // every slot reports same and bit 0 of each mask is clear.
        if (composerImpl.shouldExecute((i6 & 0x12492493) != 306783378 || (i15 & 0x12493) != 74898, i6 & 1)) {
            composerImpl.startDefaults();
            ComposeEmptyKey empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if ((i3 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i5 & 0x200) != 0) {
                    // 0x8fffffff clears the three change bits of i (0x70000000) because a
                    // defaulted i gets a computed value.
                    i6 &= 0x8fffffff;
                }
                inputOptions2 = inputOptions;
                function13 = function12;
            } else {
                if (i8 != 0) {
                    resourceProvider2 = ResourceProvider.DEFAULT;
                }
                if (i9 != 0) {
                    z2 = false;
                }
                // The default for i depends on z2. For example, with only i5 & 0x300 set, z2
                // becomes false and i becomes Integer.MAX_VALUE; a defaulted i2 becomes 1.
                if ((i5 & 0x200) != 0) {
                    if (z2) {
                        i = 1;
                    } else {
                        i = Integer.MAX_VALUE;
                    }
                    i6 &= 0x8fffffff;
                }
                i2 = i11 != 0 ? 1 : i2;
                inputOptions2 = i13 != 0 ? InputDefaults.DEFAULT : inputOptions;
                // The default function12 is a Comparator13(0), remembered once for this call site.
                Object o = composerImpl.rememberedValue();
                if (o == empty) {
                    o = new Comparator13(0);
                    composerImpl.updateRememberedValue(o);
                }
                function13 = (Function1) o;
            }
            composerImpl.endDefaults();
            // With z2 true, i = 5 and i2 = 3 are both passed as 1; with z2 false they pass through
            // unchanged.
            LineConfig lineConfig = navigatorHost.resolve(z2);
            boolean z3 = !z2;
            int i17 = z2 ? 1 : i2;
            int i18 = z2 ? 1 : i;
            // The callback wrapper is rebuilt only when flowTransformable (slot value 4) or
            // function1 (slot value 32) reported changed; a static caller slot does not rebuild
            // it.
            int i19 = ((i6 & 0xe) == 4 ? 1 : 0) | ((i6 & 0x70) != 32 ? 0 : i16);
            Object o = composerImpl.rememberedValue();
            if (i19 != 0 || o == empty) {
                o = new DispatchingLambda(11, flowTransformable, function1);
                composerImpl.updateRememberedValue(o);
            }
            Function1 function14 = (Function1) o;
            // Shifting the second mask left by 9 moves each slot to its position in
            // basicTextField's first mask. For example, inputOptions' 0x70 lands at 0xe000,
            // layoutState's 0x1c00 at 0x380000 and painter's 0xe000 at 0x1c00000. Likewise, i6 >>
            // 6 moves textStyleOverride's bits into 0x1c00.
            int i20 = i15 << 9;
            TextFields.basicTextField(flowTransformable, function14, modifier3, textStyleOverride, inputOptions2, function13, layoutState, painter, z3, i18, i17, lineConfig,
                    resourceProvider2, z, key, composerImpl,
                    i6 & 0x38e | i6 >> 6 & 0x1c00 | i20 & 0xe000 | 0x30000 | i20 & 0x380000 | i20 & 0x1c00000,
                    i6 & 0x1c00 | i6 >> 15 & 0x380 | i6 & 0xe000 | 0x30000);
        } else {
            composerImpl.skipToGroupEnd();
            function13 = function12;
            inputOptions2 = inputOptions;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart receives the resolved resourceProvider, z2, i, i2, inputOptions and
            // function13 from this pass.
            recomposeScope.updateScope(new MapSwitchControlRestart(flowTransformable, function1, modifier3, z, textStyleOverride, navigatorHost, resourceProvider2, z2, i, i2,
                    inputOptions2, function13, layoutState, painter, key, i3, i4, i5));
        }
    }

    /**
     * String-based version of the same field. Only i2 has a default here (i5 & 0x400), and every
     * first-mask slot is compared without checking what the caller passed.
     */
    public static final void MapSwitchLabel(String str, Function1 function1, Modifier modifier3, boolean z, TextStyleOverride textStyleOverride, NavigatorHost navigatorHost,
            ResourceProvider resourceProvider, boolean z2, int i, int i2, InputOptions inputOptions, Function1 function12, LayoutState2 layoutState, SolidColor solidColor,
            ComposeKey key, Composer composer, int i3, int i4, int i5) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2026950908);
        int i6 = i3 | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16) | (composerImpl.changed(modifier3) ? 256 : 128)
                | (composerImpl.changed(z) ? 2048 : 1024);
        boolean falseChanged = composerImpl.changed(false);
        int i7 = 8192;
        int i8 = i6 | (falseChanged ? 16384 : 8192) | (composerImpl.changed(textStyleOverride) ? 131072 : 65536) | (composerImpl.changed(navigatorHost) ? 1048576 : 524288)
                | (composerImpl.changed(resourceProvider) ? 8388608 : 4194304) | (composerImpl.changed(z2) ? 67108864 : 33554432)
                | (composerImpl.changed(i) ? 536870912 : 268435456);
        int i9 = i5 & 0x400;
        int i10;
        if (i9 != 0) {
            i10 = i4 | 6;
        } else {
            i10 = i4 | (composerImpl.changed(i2) ? 4 : 2);
        }
        int i11 = ((i4 & 0x30) == 0 ? i10 | (composerImpl.changed(inputOptions) ? 32 : 16) : i10) | 0x180;
        int i12 = ((i4 & 0xc00) == 0 ? i11 | (composerImpl.changed(layoutState) ? 2048 : 1024) : i11) | (composerImpl.changed(solidColor) ? 16384 : i7);
        Function1 function13;
        if (composerImpl.shouldExecute((i8 & 0x12492493) != 306783378 || (i12 & 0x12493) != 74898, i8 & 1)) {
            composerImpl.startDefaults();
            ComposeEmptyKey empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if ((i3 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                function13 = function12;
            } else {
                if (i9 != 0) {
                    i2 = 1;
                }
                // When the defaults block runs, function13 is always the remembered
                // Comparator13(1) whatever function12 was; function12 is used only when the
                // defaults group is skipped.
                Object o = composerImpl.rememberedValue();
                if (o == empty) {
                    o = new Comparator13(1);
                    composerImpl.updateRememberedValue(o);
                }
                function13 = (Function1) o;
            }
            composerImpl.endDefaults();
            Object o = composerImpl.rememberedValue();
            if (o == empty) {
                // The initial value is built from str once. Later passes keep the stored value and
                // only swap its text through withText.
                o = SnapshotStateKt.mutableStateOf$default(new FlowTransformable(str, 0L, 6), null, 2, null);
                composerImpl.updateRememberedValue(o);
            }
            ValueSource valueState = (ValueSetter) o;
            FlowTransformable flowTransformable = FlowTransformable.withText((FlowTransformable) valueState.getValue(), str);
            boolean valueChanged = composerImpl.changed(flowTransformable);
            Object o1 = composerImpl.rememberedValue();
            if (valueChanged || o1 == empty) {
                // SyncValueAction is rebuilt when the merged value changes, and is handed to
                // sideEffect together with valueState.
                o1 = new SyncValueAction(15, flowTransformable, valueState);
                composerImpl.updateRememberedValue(o1);
            }
            FlowContentLoader.sideEffect((Function0) o1, composerImpl);
            int i13 = (i8 & 0xe) == 4 ? 1 : 0;
            Object o2 = composerImpl.rememberedValue();
            // textState is recreated from the new str whenever str's slot reports changed (4),
            // replacing the old state object.
            if (i13 != 0 || o2 == empty) {
                o2 = SnapshotStateKt.mutableStateOf$default(str, null, 2, null);
                composerImpl.updateRememberedValue(o2);
            }
            ValueSetter textState = (ValueSetter) o2;
            LineConfig lineConfig = navigatorHost.resolve(z2);
            boolean z3 = !z2;
            int i14 = z2 ? 1 : i2;
            int i15 = z2 ? 1 : i;
            // The change handler is rebuilt when textState is a new instance or function1 changed
            // (slot 0x70 equal to 32).
            boolean z4 = composerImpl.changed(textState) | (i8 & 0x70) == 32;
            Object o3 = composerImpl.rememberedValue();
            if (z4 || o3 == empty) {
                o3 = new ValueChangeHandler(function1, valueState, textState, 2);
                composerImpl.updateRememberedValue(o3);
            }
            Function1 function14 = (Function1) o3;
            int i16 = i12 << 9;
            // Slot 0 of the first mask is left at zero because the merged value is rebuilt each
            // pass; of the first three slots, only modifier3's 0x380 bits are forwarded.
            TextFields.basicTextField(flowTransformable, function14, modifier3, textStyleOverride, inputOptions, function13, layoutState, solidColor, z3, i15, i14, lineConfig,
                    resourceProvider, z, key, composerImpl,
                    i8 & 0x380 | i8 >> 6 & 0x1c00 | i16 & 0xe000 | 0x30000 | i16 & 0x380000 | i16 & 0x1c00000,
                    i8 >> 15 & 0x380 | i8 & 0x1c00 | i8 & 0xe000 | 0x30000);
        } else {
            composerImpl.skipToGroupEnd();
            function13 = function12;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // inputOptions and resourceProvider are forwarded as received, since no default is
            // resolved for them here.
            recomposeScope.updateScope(new MapSwitchLabelRestart(str, function1, modifier3, z, textStyleOverride, navigatorHost, resourceProvider, z2, i, i2, inputOptions, function13,
                    layoutState, solidColor, key, i3, i4, i5));
        }
    }
}
