package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeBlockInvoker2 implements ComposableFunction5 {
    /**
     * Chooses the branch in invoke: values 0–9 have their own case, and any other value takes the
     * default text-processing branch.
     */
    public final int kind;

    public ComposeBlockInvoker2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d, Object e) {
        switch (this.kind) {
            case 0: {
                ItemHolder pdfItemHolder = (ItemHolder) a;
                SlotHolder slots = (SlotHolder) b;
                Function0 onChecksChanged = (Function0) c;
                UiComposer composer = (UiComposer) d;
                int changed = (Integer) e;
                int $dirty = changed;
                // Non-zero bits 6 in changed mean the caller already reports this argument's
                // state. Otherwise bit 8 selects instance comparison over equality, and the result
                // adds 4 if the argument changed or 2 if it did not.
                if ((changed & 6) == 0) {
                    $dirty |= ((changed & 8) == 0 ? ((UiComposerImpl) composer).changed(pdfItemHolder) : ((UiComposerImpl) composer).changedInstance(pdfItemHolder)) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    $dirty |= ((changed & 64) == 0 ? ((UiComposerImpl) composer).changed(slots) : ((UiComposerImpl) composer).changedInstance(slots)) ? 32 : 16;
                }
                if ((changed & 384) == 0) {
                    $dirty |= ((UiComposerImpl) composer).changedInstance(onChecksChanged) ? 256 : 128;
                }
                // Mask 1171 covers bits 1, 2, 16, 128 and 1024, and the first argument to
                // shouldExecute is false only when those bits equal 1170. Example: with changed 0
                // and all three arguments unchanged, $dirty is 2|16|128 = 146, and 146 & 1171 =
                // 146 ≠ 1170, so the argument is true; a false result also needs bit 1024 from the
                // caller.
                if (((UiComposerImpl) composer).shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
                    // Masking with 1022 clears only bit 1 and passes the per-argument bits on as
                    // they are.
                    ItemComposables.invokeBlock(pdfItemHolder, slots, onChecksChanged, composer, $dirty & 1022);
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same check and forwarding as kind 0, with the scope-toggle callback in the third
            // slot.
            case 1: {
                ItemHolder pdfItemHolder2 = (ItemHolder) a;
                SlotHolder slots2 = (SlotHolder) b;
                Function0 onToggleScope = (Function0) c;
                UiComposer composer2 = (UiComposer) d;
                int changed2 = (Integer) e;
                int $dirty2 = changed2;
                if ((changed2 & 6) == 0) {
                    $dirty2 |= ((changed2 & 8) == 0 ? ((UiComposerImpl) composer2).changed(pdfItemHolder2) : ((UiComposerImpl) composer2).changedInstance(pdfItemHolder2)) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    $dirty2 |= ((changed2 & 64) == 0 ? ((UiComposerImpl) composer2).changed(slots2) : ((UiComposerImpl) composer2).changedInstance(slots2)) ? 32 : 16;
                }
                if ((changed2 & 384) == 0) {
                    $dirty2 |= ((UiComposerImpl) composer2).changedInstance(onToggleScope) ? 256 : 128;
                }
                if (((UiComposerImpl) composer2).shouldExecute(($dirty2 & 1171) != 1170, $dirty2 & 1)) {
                    ItemComposables.invokeBlock(pdfItemHolder2, slots2, onToggleScope, composer2, $dirty2 & 1022);
                } else {
                    ((UiComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiModifier modifier = (UiModifier) a;
                boolean checked = (Boolean) b;
                Function0 onCheckedChange = (Function0) c;
                UiComposer composer3 = (UiComposer) d;
                int changed3 = (Integer) e;
                int $dirty3 = changed3;
                if ((changed3 & 6) == 0) {
                    $dirty3 |= ((UiComposerImpl) composer3).changed(modifier) ? 4 : 2;
                }
                if ((changed3 & 48) == 0) {
                    $dirty3 |= ((UiComposerImpl) composer3).changedBoolean(checked) ? 32 : 16;
                }
                if ((changed3 & 384) == 0) {
                    $dirty3 |= ((UiComposerImpl) composer3).changedInstance(onCheckedChange) ? 256 : 128;
                }
                if (((UiComposerImpl) composer3).shouldExecute(($dirty3 & 1171) != 1170, $dirty3 & 1)) {
                    // MapViewSwitch takes checked, then the callback, then the modifier, so the
                    // mask is remapped. The part >> 3 & 126 moves the checked and callback bits
                    // into the first two slots, and << 6 & 896 moves the modifier bits (2/4) into
                    // the third slot. Example: $dirty3 = 4|16|128 = 148 gives (18 & 126) | (9472 &
                    // 896) = 18 | 256 = 274.
                    MapOverlayComposablesKt.MapViewSwitch(checked, onCheckedChange, modifier, 0.0f, composer3, (($dirty3 >> 3) & 126) | (($dirty3 << 6) & 896), 8);
                } else {
                    ((UiComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiModifier it = (UiModifier) a;
                ((Boolean) b).booleanValue();
                Function0 onConfirm = (Function0) c;
                UiComposer composer4 = (UiComposer) d;
                int $changed = (Integer) e;
                // The first argument to shouldExecute is false only when bit 1024 is set and bit 1
                // is clear. The three arguments are never used, and when the body runs it emits
                // nothing.
                boolean hasChanges = ($changed & 1025) != 1024;
                if (!((UiComposerImpl) composer4).shouldExecute(hasChanges, $changed & 1)) {
                    ((UiComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposeScope composeScope = (ComposeScope) a;
                DetailHolder dialogRef = (DetailHolder) b;
                QuickScanViewModel viewModel = (QuickScanViewModel) c;
                UiComposer composer5 = (UiComposer) d;
                int changed5 = (Integer) e;
                AppTheme2.getLocalConfig(composer5);
                UiModifier rememberedModifier = FlowsKt.rememberedModifier(LayoutNodeAccess.sizeModifier(Dimens.defaultSize, 0.0f, 2, ModifierCompanion.INSTANCE), composer5, 1);
                UiComposerImpl composerImpl = (UiComposerImpl) composer5;
                Object remembered = composerImpl.rememberedValue();
                // EmptyComposerKey.POOL marks an empty remembered slot, so the ObserverPair is
                // created on the first composition only and reused afterwards.
                if (remembered == EmptyComposerKey.POOL) {
                    remembered = new ObserverPair(10);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Forwards the caller's bits for the first two slots (14 and 112) and ORs in 384
                // for the third argument, the remembered callback.
                ReflectionUtil.invokeDialog(composeScope, dialogRef, (Function0) remembered, rememberedModifier, composer5, (changed5 & 14) | 384 | (changed5 & 112));
                return Unit.INSTANCE;
            }
            case 5: {
                UiModifier noteModifier = (UiModifier) a;
                ((Boolean) b).booleanValue();
                Function0 onHide = (Function0) c;
                UiComposer composer6 = (UiComposer) d;
                int changed6 = (Integer) e;
                boolean hasChanges2 = (changed6 & 1025) != 1024;
                if (!((UiComposerImpl) composer6).shouldExecute(hasChanges2, changed6 & 1)) {
                    ((UiComposerImpl) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                UiModifier notesModifier = (UiModifier) a;
                ((Boolean) b).booleanValue();
                Function0 onHighlight = (Function0) c;
                UiComposer composer7 = (UiComposer) d;
                int changed7 = (Integer) e;
                boolean hasChanges3 = (changed7 & 1025) != 1024;
                if (!((UiComposerImpl) composer7).shouldExecute(hasChanges3, changed7 & 1)) {
                    ((UiComposerImpl) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                BoxLayoutScope boxScope = (BoxLayoutScope) a;
                ReminderUi reminderType = (ReminderUi) b;
                AppToolbarThemePair colors = (AppToolbarThemePair) c;
                UiComposer composer8 = (UiComposer) d;
                int changed8 = (Integer) e;
                int $dirty8 = changed8;
                if ((changed8 & 6) == 0) {
                    $dirty8 |= ((UiComposerImpl) composer8).changed(boxScope) ? 4 : 2;
                }
                if ((changed8 & 48) == 0) {
                    $dirty8 |= ((UiComposerImpl) composer8).changed(reminderType) ? 32 : 16;
                }
                if ((changed8 & 384) == 0) {
                    $dirty8 |= ((UiComposerImpl) composer8).changed(colors) ? 256 : 128;
                }
                UiComposerImpl composerImpl8 = (UiComposerImpl) composer8;
                if (composerImpl8.shouldExecute(($dirty8 & 1171) != 1170, $dirty8 & 1)) {
                    // The two branches open groups with different keys, so the composer can tell
                    // them apart. The null branch opens and closes an empty group.
                    if (reminderType != null) {
                        composerImpl8.startGroup(711262877);
                        // Shifting with >> 3 & 126 moves the reminderType and colors bits into the
                        // callee's first two slots.
                        UiComponents.IconPainter(reminderType, colors, boxScope.sized(ModifierCompanion.INSTANCE, 1.0f), composer8, ($dirty8 >> 3) & 126);
                        composerImpl8.endGroup(false);
                    } else {
                        composerImpl8.startGroup(711432447);
                        composerImpl8.endGroup(false);
                    }
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                UiModifier highlightLinkModifier = (UiModifier) a;
                boolean highlighted = (Boolean) b;
                Function0 onHighlightToggle = (Function0) c;
                UiComposer composer9 = (UiComposer) d;
                int changed9 = (Integer) e;
                int $dirty9 = changed9;
                if ((changed9 & 6) == 0) {
                    $dirty9 |= ((UiComposerImpl) composer9).changed(highlightLinkModifier) ? 4 : 2;
                }
                if ((changed9 & 48) == 0) {
                    $dirty9 |= ((UiComposerImpl) composer9).changedBoolean(highlighted) ? 32 : 16;
                }
                if ((changed9 & 384) == 0) {
                    $dirty9 |= ((UiComposerImpl) composer9).changedInstance(onHighlightToggle) ? 256 : 128;
                }
                if (((UiComposerImpl) composer9).shouldExecute(($dirty9 & 1171) != 1170, $dirty9 & 1)) {
                    AppTheme2.getLocalConfig(composer9);
                    // Only the bits for highlighted and the toggle callback are forwarded; the
                    // modifier is rebuilt here through paddingModifier, and its bits are dropped.
                    MapOverlayComposablesKt.MapViewSwitch(highlighted, onHighlightToggle, LayoutNodeAccess.paddingModifier(0.0f, 0.0f, 0.0f, Dimens.padding, 7, highlightLinkModifier), 0.0f, composer9, ($dirty9 >> 3) & 126, 8);
                } else {
                    ((UiComposerImpl) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                UiModifier it3 = (UiModifier) a;
                ((Boolean) b).booleanValue();
                Function0 onGoToSingleSignUp = (Function0) c;
                UiComposer composer10 = (UiComposer) d;
                int $changed2 = (Integer) e;
                boolean hasChanges4 = ($changed2 & 1025) != 1024;
                if (!((UiComposerImpl) composer10).shouldExecute(hasChanges4, $changed2 & 1)) {
                    ((UiComposerImpl) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Here the arguments are a context, a target ResolveInfo, a read-only flag, the full
            // text and a packed selection range. The text between the two unpacked indices is sent
            // to that one activity through an explicit PROCESS_TEXT intent of type text/plain.
            default: {
                Context context = (Context) a;
                ResolveInfo resolveInfo = (ResolveInfo) b;
                boolean readOnly = ((Boolean) c).booleanValue();
                CharSequence charSequence = (CharSequence) d;
                UserSubscriberFlag rangeUnpacked = (UserSubscriberFlag) e;
                String selectedText = charSequence.subSequence(UserSubscriberFlag.getMinIndex(rangeUnpacked.packedValue), UserSubscriberFlag.getMaxIndex(rangeUnpacked.packedValue)).toString();
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly).setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                intent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
