/*
 * Renders one row of a settings-like screen as a composable lambda with two variants, chosen by
 * kind. Kind 0 draws the holder's current content with theme-based padding, then a 20-unit spacer,
 * then a padded surface whose content wraps this.intent in an AddFlightWidgetAction, and finally a
 * 12-unit spacer. Any other kind passes the same content types to the matching RequestSender
 * method. In that variant the intent is used only when the content is null. Both variants read
 * state.content on every invocation, so each call draws whatever the holder holds at that moment.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;

/**
 * Called with three arguments (a modifier provider, a composer and an Integer of change flags),
 * which invoke casts without checking; an argument of any other type throws ClassCastException.
 */
public final class ActionRowContent implements SuspendFunction3 {
    /**
     * Read on each invoke rather than copied here, so a later change to its content shows up in
     * the next call.
     */
    public final RowHolder state;
    public final Intent intent;
    /**
     * Fixed at construction: 0 selects the local rendering with spacers and surface, and every
     * other value selects the RequestSender variant.
     */
    public final int kind;

    public ActionRowContent(RowHolder state, Intent intent, int kind) {
        this.kind = kind;
        this.state = state;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Every branch below opens a group with startGroup and closes it with endBlock(false); the
        // two calls must stay paired or the composer's group nesting breaks.
        int kind = this.kind;
        ModifierProvider provider = (ModifierProvider) p0;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The content is read once into a local, so every instanceof test and cast below
                // sees the same object even if the holder changes during the call.
                RowContent content = state.content;
                boolean isSettings = content instanceof SettingsState;
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                if (isSettings) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(1052441790);
                    // The padding comes from the theme value that the composition supplies through
                    // LocalThemeKey; provider.apply wraps the padded modifier and fill is applied
                    // to the result.
                    SettingsCallbacks mod = ComposeUtils3.fill(provider.apply(ModifierUtils.withPadding(modifier, ((LocalThemeProvider)
                            impl.consume(LocalThemeKey.key)).theme().getValue())));
                    // The colors result is only checked for null and then dropped; the call stays,
                    // but nothing reads its value.
                    AppTheme2.colors(composer).getClass();
                    // Dimens.padding is added on top of the theme padding, after fill, so the
                    // content ends up inset twice.
                    mod = SizeModifiers.applyPadding(mod, Dimens.padding);
                    RowComponents.renderSettingsState((SettingsState) content, mod, composer, 0);
                    // A 20-unit spacer follows every typed content; the null branch below has no
                    // such spacer.
                    SpacerComposable.spacer(ComposeUtils3.heightModifier(modifier, 20), composer, 0);
                    impl.endBlock(false);
                } else if (content instanceof DialogState) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(1052928769);
                    SettingsCallbacks mod = ComposeUtils3.fill(provider.apply(ModifierUtils.withPadding(modifier, ((LocalThemeProvider)
                            impl.consume(LocalThemeKey.key)).theme().getValue())));
                    AppTheme2.colors(composer).getClass();
                    mod = SizeModifiers.applyPadding(mod, Dimens.padding);
                    RowComponents.renderDialogState((DialogState) content, mod, composer, 0);
                    SpacerComposable.spacer(ComposeUtils3.heightModifier(modifier, 20), composer, 0);
                    impl.endBlock(false);
                } else if (content instanceof ToggleState7) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(1053413888);
                    SettingsCallbacks mod = ComposeUtils3.fill(provider.apply(ModifierUtils.withPadding(modifier, ((LocalThemeProvider)
                            impl.consume(LocalThemeKey.key)).theme().getValue())));
                    AppTheme2.colors(composer).getClass();
                    mod = SizeModifiers.applyPadding(mod, Dimens.padding);
                    RowComponents.renderToggleState((ToggleState7) content, mod, composer, 0);
                    SpacerComposable.spacer(ComposeUtils3.heightModifier(modifier, 20), composer, 0);
                    impl.endBlock(false);
                } else if (content instanceof SwitchState) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(1053899968);
                    SettingsCallbacks mod = ComposeUtils3.fill(provider.apply(ModifierUtils.withPadding(modifier, ((LocalThemeProvider)
                            impl.consume(LocalThemeKey.key)).theme().getValue())));
                    AppTheme2.colors(composer).getClass();
                    mod = SizeModifiers.applyPadding(mod, Dimens.padding);
                    RowComponents.renderSwitchState((SwitchState) content, mod, composer, 0);
                    SpacerComposable.spacer(ComposeUtils3.heightModifier(modifier, 20), composer, 0);
                    impl.endBlock(false);
                } else if (content instanceof SettingsItemState) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(1054387102);
                    SettingsCallbacks mod = ComposeUtils3.fill(provider.apply(ModifierUtils.withPadding(modifier, ((LocalThemeProvider)
                            impl.consume(LocalThemeKey.key)).theme().getValue())));
                    AppTheme2.colors(composer).getClass();
                    mod = SizeModifiers.applyPadding(mod, Dimens.padding);
                    RowComponents.renderSettingsItemState((SettingsItemState) content, mod, composer, 0);
                    SpacerComposable.spacer(ComposeUtils3.heightModifier(modifier, 20), composer, 0);
                    impl.endBlock(false);
                } else if (content instanceof ListState2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(1054876127);
                    SettingsCallbacks mod = ComposeUtils3.fill(provider.apply(ModifierUtils.withPadding(modifier, ((LocalThemeProvider)
                            impl.consume(LocalThemeKey.key)).theme().getValue())));
                    AppTheme2.colors(composer).getClass();
                    mod = SizeModifiers.applyPadding(mod, Dimens.padding);
                    RowComponents.renderListState((ListState2) content, mod, composer, 0);
                    SpacerComposable.spacer(ComposeUtils3.heightModifier(modifier, 20), composer, 0);
                    impl.endBlock(false);
                } else if (content instanceof ScreenState) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(1055362331);
                    SettingsCallbacks mod = ComposeUtils3.fill(provider.apply(ModifierUtils.withPadding(modifier, ((LocalThemeProvider)
                            impl.consume(LocalThemeKey.key)).theme().getValue())));
                    AppTheme2.colors(composer).getClass();
                    mod = SizeModifiers.applyPadding(mod, Dimens.padding);
                    RowComponents.renderScreenState((ScreenState) content, mod, composer, 0);
                    SpacerComposable.spacer(ComposeUtils3.heightModifier(modifier, 20), composer, 0);
                    impl.endBlock(false);
                } else if (content instanceof ActionState) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(1055853402);
                    SettingsCallbacks mod = ComposeUtils3.fill(provider.apply(ModifierUtils.withPadding(modifier, ((LocalThemeProvider)
                            impl.consume(LocalThemeKey.key)).theme().getValue())));
                    AppTheme2.colors(composer).getClass();
                    mod = SizeModifiers.applyPadding(mod, Dimens.padding);
                    RowComponents.renderActionState((ActionState) content, mod, composer, 0);
                    SpacerComposable.spacer(ComposeUtils3.heightModifier(modifier, 20), composer, 0);
                    impl.endBlock(false);
                } else {
                    // Only null reaches the empty rendering; a non-null content of a type not
                    // listed above throws the exception built by noWhenBranch.
                    if (content != null) {
                        throw ValueHelpers.noWhenBranch(1003782117, (ComposerImpl) composer, false);
                    }
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(1056308637);
                    // Unlike the typed branches, this one uses no theme padding and applies fill
                    // before provider.apply rather than after.
                    SettingsCallbacks mod = provider.apply(ComposeUtils3.fill(modifier));
                    AppTheme2.colors(composer).getClass();
                    RowComponents.renderEmpty(SizeModifiers.applyPadding(mod, Dimens.padding), composer, 0);
                    impl.endBlock(false);
                }
                // This surface is drawn after whichever branch ran, so it appears below the typed
                // content and below the empty state alike.
                SettingsCallbacks mod = ComposeUtils3.fill(modifier);
                float paddingDp = 16;
                float zeroDp = 0;
                // The four PaddingValues arguments are 16, 0, 16 and 0, each converted by toDp.
                // The surface content is a keyed composable lambda around AddFlightWidgetAction(0,
                // intent), which is the only place this variant uses the intent.
                Source2.surface(mod.padding(new PaddingValues(SizeModifiers.toDp(paddingDp),
                        SizeModifiers.toDp(zeroDp), SizeModifiers.toDp(paddingDp),
                        SizeModifiers.toDp(zeroDp))), 0, 0,
                        ComposableLambdas.composableLambda(1947743016,
                        new AddFlightWidgetAction(0, this.intent), composer), composer, 3072, 6);
                // A 12-unit spacer closes the row after the surface.
                SpacerComposable.spacer(ComposeUtils3.heightModifier(modifier, 12), composer, 0);
                return Unit.INSTANCE;
            }
            // Handles every kind other than 0; here the composer's flags are forwarded instead of
            // being ignored.
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                RowContent content = state.content;
                if (content instanceof SettingsState) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(571518678);
                    // The mask 0xe keeps bits 1 to 3 of the incoming flags and drops the rest; for
                    // example, changed 0x1F becomes 0x0E before it reaches the renderer.
                    RequestSender.renderSettingsState(provider, (SettingsState) content, composer, changed & 0xe);
                    impl.endBlock(false);
                } else if (content instanceof DialogState) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(571670361);
                    RequestSender.renderDialogState(provider, (DialogState) content, composer, changed & 0xe);
                    impl.endBlock(false);
                } else if (content instanceof ToggleState7) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(571820184);
                    RequestSender.renderToggleState(provider, (ToggleState7) content, composer, changed & 0xe);
                    impl.endBlock(false);
                } else if (content instanceof SwitchState) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(571970968);
                    RequestSender.renderSwitchState(provider, (SwitchState) content, composer, changed & 0xe);
                    impl.endBlock(false);
                } else if (content instanceof SettingsItemState) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(572122806);
                    RequestSender.renderSettingsItemState(provider, (SettingsItemState) content, composer, changed & 0xe);
                    impl.endBlock(false);
                } else if (content instanceof ListState2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(572276535);
                    RequestSender.renderListState(provider, (ListState2) content, composer, changed & 0xe);
                    impl.endBlock(false);
                } else if (content instanceof ScreenState) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(572427443);
                    RequestSender.renderScreenState(provider, (ScreenState) content, composer, changed & 0xe);
                    impl.endBlock(false);
                } else if (content instanceof ActionState) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(572583218);
                    RequestSender.renderActionState(provider, (ActionState) content, composer, changed & 0xe);
                    impl.endBlock(false);
                } else {
                    // As in variant 0, only null falls through to the empty rendering, and any
                    // other unknown type throws.
                    if (content != null) {
                        throw ValueHelpers.noWhenBranch(1819549967, (ComposerImpl) composer, false);
                    }
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(572709667);
                    // Only the empty case receives this.intent; the typed renderers get just the
                    // provider and the content.
                    RequestSender.renderEmpty(provider, this.intent, composer, changed & 0xe);
                    impl.endBlock(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
