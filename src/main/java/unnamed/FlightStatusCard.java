/*
 * Lays out a centered, full-width column of five StatusText surfaces, each sized from the spacing
 * constants or from fractional widths. StatusText turns a padding key into a shaped style and
 * draws a surface with it. Both methods follow the composer's restart-group protocol. Each opens a
 * group and computes dirty bits from its arguments, then either runs its body or skips to the
 * group end. Finally it registers an update object so the composer can rerun it with the same
 * arguments.
 */
package unnamed;

public abstract class FlightStatusCard {
    public static final float LargeSpacing = 72;
    public static final float SmallSpacing = 28;
    public static final float MediumSpacing = 24;
    public static final float WideSpacing = 120;

    public static final void Content(Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1227503008);
        // The modifier is always taken from its default.
        int dirty = changed | 6;
        // With bits 1 and 2 forced on, dirty & 3 equals 2 unless the caller set bit 0, so that bit
        // and the composer decide whether the body runs.
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            modifier = companion;
            Modifier fullWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, alignment, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, fullWidth);
            LayoutNodeConstructor constructor = ComposeUiNodeCompanion.constructor;
            impl.startReusableNode();
            // A new layout node is created only while inserting; otherwise the existing node is
            // reused, and the set calls below push policy, locals, key hash and modifier into it.
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
            NodeUpdater.set(impl, localMap, ComposeUiNodeCompanion.setResolvedCompositionLocals);
            NodeUpdater.set(impl, keyHash, ComposeUiNodeCompanion.setCompositeKeyHash);
            NodeUpdater.reconcile(impl, ComposeUiNodeCompanion.applyOnDeactivatedNodeAssertion);
            NodeUpdater.set(impl, materialized, ComposeUiNodeCompanion.setModifier);
            // Default flags 0 make StatusText take this explicit padding key; the later calls with
            // defaults 2 let it fall back to its default key.
            StatusText(androidx.compose.foundation.layout.b.n(modifier, FlightStatusCard.LargeSpacing), PaddingKeys.INSTANCE, impl, 6, 0);
            Dimens.current(impl);
            // Widths come from spaceThenFraction with fractions 0.7, 0.9 and then 1.0 for the
            // block line.
            StatusText(androidx.compose.foundation.layout.b.g(Outlines.spaceThenFraction(companion, Spacings.titleSpacing, impl, companion, 0.7F), SmallSpacing), null, impl, 6, 2);
            Dimens.current(impl);
            float lineSpacing = Spacings.lineSpacing;
            StatusText(androidx.compose.foundation.layout.b.g(Outlines.spaceThenFraction(companion, lineSpacing, impl, companion, 0.9F), FlightStatusCard.MediumSpacing), null, impl, 6, 2);
            Dimens.current(impl);
            Modifier blockLine = androidx.compose.foundation.layout.b.g(Outlines.spaceThenFraction(companion, Spacings.blockSpacing, impl, companion, 1.0F), IconSizes.LARGE_SIZE);
            ShapeThemes.getShapeTheme(impl);
            PaddingKey spacing = ShapeTheme.spacing30;
            StatusText(blockLine, spacing, impl, 0, 0);
            Outlines.space(lineSpacing, impl, impl, companion);
            Modifier lastLine = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.r(modifier, WideSpacing), IconSizes.SMALL_SIZE);
            ShapeThemes.getShapeTheme(impl);
            StatusText(lastLine, spacing, impl, 0, 0);
            // Closes the node opened by startReusableNode, so the five StatusText calls become its
            // children.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The update object lets the composer rerun Content with the original modifier and
            // changed flags when this scope is invalidated.
            scope.updateScope(new ContentUpdate(modifier, changed, 16));
        }
    }

    /**
     * Draws one surface whose shape style comes from the padding key; bit 2 of defaults means the
     * caller left paddingKey to its default.
     */
    public static final void StatusText(Modifier modifier, PaddingKey paddingKey, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1921694119);
        // Bits 1–2 record the modifier's change state (4 changed, 2 unchanged) when the caller did
        // not supply it; bits 4–5 do the same for paddingKey (32 or 16), and a defaulted key
        // always counts as unchanged. Example: changed 0, defaults 2, modifier changed gives 4 |
        // 16 = 20.
        int dirty = ((changed & 6) == 0 ? (impl.changed(modifier) ? 4 : 2) | changed : changed) | ((defaults & 2) == 0 && impl.changed(paddingKey) ? 32 : 16);
        // 0x13 masks bit 0 with both low change bits; the value 18 means both arguments are
        // unchanged and unforced. In the example, 20 & 0x13 = 16, so the body runs.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            impl.startDefaults();
            // When defaults are still valid on a forced rerun, the stored defaults are reused; a
            // defaulted key's change bits are still cleared.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // Default padding key; its changed bits no longer apply.
                ShapeThemes.getShapeTheme(impl);
                paddingKey = ShapeTheme.spacing12;
                dirty &= ~0x70;
            }
            impl.endDefaults();
            // dirty & 0xe forwards only the modifier's change bits to drawSurface.
            ViewAnnotationUtils.drawSurface(modifier, PaddingValuesKt.toShapedStyle(PaddingValuesKt.toPaddingValues(paddingKey, impl, 0), impl, 1), impl, dirty & 0xe, 0);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Captures both original arguments and flags so a rerun repeats the same default
            // handling.
            scope.updateScope(new ScopedInvoker2(modifier, paddingKey, changed, defaults));
        }
    }
}
