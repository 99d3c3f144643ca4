/*
 * Composable functions that draw a weather card. ForecastSection builds a clipped, padded card
 * column and fills it with ConditionLabel for the status, a spacer, DetailRow for the date and
 * time, and TemperatureRow for the rate only when the rate is present. Each function follows the
 * same sequence: it opens a restart group, merges its own change bits into the caller's flags, and
 * skips when shouldExecute says so. Otherwise it emits one layout node, creating or reusing it and
 * then setting its policy, locals, key hash and modifier, and emits the node's children before
 * closing it. Every function then registers a RecomposeLambda on the restart scope.
 */
package unnamed;

import com.norraren.android.R;

public abstract class WeatherCards {
    /**
     * Draws item.label and item.value on one row, the label in the primary text color and the
     * value in the secondary one, both in body typography, with a weighted spacer between them.
     * Only the item gets a change bit here; the modifier's bits come from i as the caller passed
     * them.
     */
    public static final void TemperatureRow(CurrencyRateItem item, ChainableElement modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-199087229);
        // 4 marks item as changed and 2 as unchanged. With i = 48 from ForecastSection and an
        // unchanged item, i2 = 50 and 50 & 19 = 18, so false goes to shouldExecute and the body
        // may be skipped; a changed item gives 52 & 19 = 16, so the body runs.
        int i2 = i | (composerImpl.changed(item) ? 4 : 2);
        if (!composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            MeasurePolicy measurePolicy = MeasurePolicies.rememberMeasurePolicy(Arrangements.Start, Alignment.Top, composerImpl, 0);
            // Long.hashCode folds the composer's long key hash into an int by XOR-ing its high and
            // low halves.
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeScope localScope = composerImpl.currentCompositionLocalScope();
            ChainableElement materialized = ComposableUtils.materializeModifier(composerImpl, modifier);
            ComposeUiNodeHolder.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.Constructor;
            composerImpl.startNode();
            // inserting decides the path: a node that is new to the composition is built from the
            // Constructor factory, and otherwise the existing node is reused and only updated by
            // the setters below.
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters run on both paths, so a reused node also picks up the current policy,
            // locals, key hash and modifier; the composition locals step goes through updateBlock
            // instead of set.
            ParcelReader.set(composerImpl, measurePolicy, ComposeUiNodeFields.SetMeasurePolicy);
            ParcelReader.set(composerImpl, localScope, ComposeUiNodeFields.SetDensity);
            ParcelReader.set(composerImpl, compositeKeyHash, ComposeUiNodeFields.SetCompositeKeyHash);
            ParcelReader.updateBlock(composerImpl, ComposeUiNodeFields.SetCompositionLocals);
            ParcelReader.set(composerImpl, materialized, ComposeUiNodeFields.SetModifier);
            TextComposable.AnnotatedText(item.label.resolve(null, composerImpl, 1), null, ComposeHelpers.primaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).body, composerImpl, 0, 0, 262138);
            // A weight of 1.0 passes this positive-weight check, so nothing is thrown before the
            // spacer is added.
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            ComposeHelpers.weightSpacer(1.0F, true, composerImpl);
            TextComposable.AnnotatedText(item.value.resolve(null, composerImpl, 1), null, ComposeHelpers.secondaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).body, composerImpl, 0, 0, 262138);
            // endNode(true) closes the node opened by startNode, while the endNode(false) calls
            // elsewhere close groups.
            composerImpl.endNode(true);
        }
        // When a scope is returned, it receives a RecomposeLambda that holds the caller's original
        // flags i, not i2, along with the same item and modifier, so this function can be called
        // again with them.
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new RecomposeLambda(i, 24, item, modifier));
        }
    }

    /**
     * Builds the card: the modifier gets b.e with 1.0F, then a clip to SizeConstants.cardShape,
     * then the card background on a rectangle shape, then Dimens.spacingMedium padding, in that
     * order. A column node holding the children is then emitted inside the card.
     */
    public static final void ForecastSection(AirportHeader airportHeader, ChainableElement modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1564613267);
        // Both arguments get change bits here: 4 or 2 for airportHeader, 32 or 16 for modifier.
        // With i = 0 and nothing changed, i2 = 18 and 18 & 19 = 18, so the body may be skipped; a
        // changed modifier gives 34 & 19 = 2, so the body runs.
        int i2 = (composerImpl.changed(airportHeader) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16);
        if (!composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            ChainableElement modifierE = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            ((SizeConstants) ThemeLocals.sizeConstants(composerImpl)).getClass();
            ChainableElement styled = Backgrounds.background(ModifierStyles.clip(modifierE, SizeConstants.cardShape), ComposeHelpers.cardBackground(composerImpl), ShapeValues.rectangle);
            AppTheme2.current(composerImpl).getClass();
            // The same spacing value pads the card and sizes the spacer between ConditionLabel and
            // DetailRow.
            float spacing = Dimens.spacingMedium;
            ChainableElement padded = ImageLoadingRunner.padding(styled, spacing);
            BoxMeasurePolicy columnPolicy = StyleCache.rememberStyle(Arrangements.Top, Alignment.Start, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeScope localScope = composerImpl.currentCompositionLocalScope();
            ChainableElement materialized = ComposableUtils.materializeModifier(composerImpl, padded);
            ComposeUiNodeHolder.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.Constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, columnPolicy, ComposeUiNodeFields.SetMeasurePolicy);
            ParcelReader.set(composerImpl, localScope, ComposeUiNodeFields.SetDensity);
            ParcelReader.set(composerImpl, compositeKeyHash, ComposeUiNodeFields.SetCompositeKeyHash);
            ParcelReader.updateBlock(composerImpl, ComposeUiNodeFields.SetCompositionLocals);
            ParcelReader.set(composerImpl, materialized, ComposeUiNodeFields.SetModifier);
            // rate may be null, and it decides whether a TemperatureRow is emitted.
            HeaderWeatherInfo itemStatus = airportHeader.status;
            CurrencyRateItem itemRate = airportHeader.rate;
            EmptyModifier modifier2 = EmptyModifier.INSTANCE;
            // The children start from EmptyModifier because the incoming modifier was already used
            // on the card node; each child gets 48, which sets bits 16 and 32 of its flags.
            ConditionLabel(itemStatus, androidx.compose.foundation.layout.b.e(modifier2, 1.0F), composerImpl, 48);
            AppTheme2.current(composerImpl).getClass();
            LayoutNodeAccess.Spacer(composerImpl, androidx.compose.foundation.layout.b.g(modifier2, spacing));
            DetailRow(airportHeader.dateTime, androidx.compose.foundation.layout.b.e(modifier2, 1.0F), composerImpl, 48);
            // Each branch opens a group with its own key and closes it with endNode(false), so the
            // composition keeps matching groups when rate switches between null and non-null.
            if (itemRate != null) {
                ComposeHelpers.beginGroup(composerImpl, -492523107, composerImpl);
                TemperatureRow(itemRate, ComposeHelpers.spacedFillWidth(modifier2, Dimens.spacingSmall, composerImpl, modifier2, 1.0F), composerImpl, 48);
                composerImpl.endNode(false);
            } else {
                composerImpl.startReplaceableGroup(-492300155);
                composerImpl.endNode(false);
            }
            composerImpl.endNode(true);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new RecomposeLambda(i, 23, airportHeader, modifier));
        }
    }

    /**
     * Draws item.date and item.time as plain strings on one row with a weighted spacer between
     * them, the date in the primary text color and the time in the secondary one. As in
     * TemperatureRow, only the item gets a change bit, so i = 48 with an unchanged item gives 50 &
     * 19 = 18 and allows a skip.
     */
    public static final void DetailRow(DateTimeItem item, ChainableElement modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1541934927);
        int i2 = i | (composerImpl.changed(item) ? 4 : 2);
        if (!composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            MeasurePolicy measurePolicy = MeasurePolicies.rememberMeasurePolicy(Arrangements.Start, Alignment.Top, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeScope localScope = composerImpl.currentCompositionLocalScope();
            ChainableElement materialized = ComposableUtils.materializeModifier(composerImpl, modifier);
            ComposeUiNodeHolder.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.Constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ParcelReader.set(composerImpl, measurePolicy, ComposeUiNodeFields.SetMeasurePolicy);
            ParcelReader.set(composerImpl, localScope, ComposeUiNodeFields.SetDensity);
            ParcelReader.set(composerImpl, compositeKeyHash, ComposeUiNodeFields.SetCompositeKeyHash);
            ParcelReader.updateBlock(composerImpl, ComposeUiNodeFields.SetCompositionLocals);
            ParcelReader.set(composerImpl, materialized, ComposeUiNodeFields.SetModifier);
            String date = item.date;
            long dateColor = ComposeHelpers.primaryTextColor(composerImpl);
            TextStyle dateStyle = ThemeAccess.typography(composerImpl).body;
            TextComposable.Text(date, null, dateColor, ImageLoadingRunner.textStyleVariant(ThemeAccess.typography(composerImpl).body, null, 3), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, composerImpl, 0, 0, 131058);
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            ComposeHelpers.weightSpacer(1.0F, true, composerImpl);
            String time = item.time;
            long timeColor = ComposeHelpers.secondaryTextColor(composerImpl);
            TextStyle timeStyle = ThemeAccess.typography(composerImpl).body;
            TextComposable.Text(time, null, timeColor, ImageLoadingRunner.textStyleVariant(ThemeAccess.typography(composerImpl).body, null, 3), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composerImpl, 0, 0, 131058);
            composerImpl.endNode(true);
        }

        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new RecomposeLambda(i, 25, item, modifier));
        }
    }

    /**
     * Draws an icon and summary row for the weather condition, or a fallback message when
     * headerWeatherInfo is null. The two cases open groups with different keys and align their row
     * differently: CenterVertically for the icon and summary, Bottom for the fallback.
     */
    public static final void ConditionLabel(HeaderWeatherInfo headerWeatherInfo, ChainableElement modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1208205125);
        // A null headerWeatherInfo is not rejected; it selects the fallback branch below.
        int i2 = i | (composerImpl.changed(headerWeatherInfo) ? 4 : 2);
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (headerWeatherInfo != null) {
                composerImpl.startReplaceableGroup(1813074239);
                BiasValue biasValue = Alignment.CenterVertically;
                MeasurePolicy measurePolicy = MeasurePolicies.rememberMeasurePolicy(Arrangements.Start, biasValue, composerImpl, 48);
                int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                ComposeScope localScope = composerImpl.currentCompositionLocalScope();
                ChainableElement materialized = ComposableUtils.materializeModifier(composerImpl, modifier);
                ComposeUiNodeHolder.Companion.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.Constructor;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composeNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ParcelReader.set(composerImpl, measurePolicy, ComposeUiNodeFields.SetMeasurePolicy);
                ParcelReader.set(composerImpl, localScope, ComposeUiNodeFields.SetDensity);
                ParcelReader.set(composerImpl, compositeKeyHash, ComposeUiNodeFields.SetCompositeKeyHash);
                ParcelReader.updateBlock(composerImpl, ComposeUiNodeFields.SetCompositionLocals);
                ParcelReader.set(composerImpl, materialized, ComposeUiNodeFields.SetModifier);
                EmptyModifier modifier2 = EmptyModifier.INSTANCE;
                // The icon gets b.n with 30 on a fresh EmptyModifier, not the caller's modifier.
                ChainableElement modifier3 = androidx.compose.foundation.layout.b.n(modifier2, 30);
                ImageScale iconScale = ImageScales.fit;
                // The drawable comes from WeatherIcons.iconRes using iconCode and iconVariant, and
                // it is scaled with ImageScales.fit; the null second argument gives the image no
                // content description.
                ImageKt.Image(Painters.painterResource(WeatherIcons.iconRes(headerWeatherInfo.iconCode, headerWeatherInfo.iconVariant), 0, composerImpl), null, modifier3, null, iconScale, 0.0F, null, composerImpl, 25016, 104);
                composerImpl.startReplaceableGroup(-2072887663);
                // The summary is the resolved condition label, a comma and a space, then
                // temperature as StringBuilder renders it; for example, a label of Cloudy and a
                // temperature of 12 give "Cloudy, 12".
                String summary = new StringBuilder().append(WeatherConditions.label(headerWeatherInfo.condition, composerImpl).resolve(null, composerImpl, 1)).append(", ").append(headerWeatherInfo.temperature).toString();
                // Closes the nested group opened just above around the label lookup, before the
                // summary text is drawn.
                composerImpl.endNode(false);
                AppTheme2.current(composerImpl).getClass();
                TextComposable.Text(summary, ImageLoadingRunner.paddingEdges(Dimens.spacingTiny, 0.0F, 0.0F, 0.0F, 14, modifier2), ComposeHelpers.primaryTextColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composerImpl).headline, composerImpl, 0, 0, 131064);
                // Closes the row node first and then the branch group, the reverse of the order in
                // which they were opened.
                composerImpl.endNode(true);
                composerImpl.endNode(false);
            } else {
                composerImpl.startReplaceableGroup(1814073586);
                BiasValue biasValue2 = Alignment.Bottom;
                MeasurePolicy measurePolicy2 = MeasurePolicies.rememberMeasurePolicy(Arrangements.Start, biasValue2, composerImpl, 48);
                int compositeKeyHash2 = Long.hashCode(composerImpl.compositeKeyHash);
                ComposeScope localScope2 = composerImpl.currentCompositionLocalScope();
                ChainableElement materialized2 = ComposableUtils.materializeModifier(composerImpl, modifier);
                ComposeUiNodeHolder.Companion.getClass();
                ComposeNodeFactory composeNodeFactory2 = ComposeUiNodeFields.Constructor;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composeNodeFactory2);
                } else {
                    composerImpl.useNode();
                }
                ParcelReader.set(composerImpl, measurePolicy2, ComposeUiNodeFields.SetMeasurePolicy);
                ParcelReader.set(composerImpl, localScope2, ComposeUiNodeFields.SetDensity);
                ParcelReader.set(composerImpl, compositeKeyHash2, ComposeUiNodeFields.SetCompositeKeyHash);
                ParcelReader.updateBlock(composerImpl, ComposeUiNodeFields.SetCompositionLocals);
                ParcelReader.set(composerImpl, materialized2, ComposeUiNodeFields.SetModifier);
                TextComposable.Text(StringResources.stringResource(composerImpl, R.string.common_no_weather_info), null, ComposeHelpers.primaryTextColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composerImpl).caption, composerImpl, 0, 0, 131066);
                composerImpl.endNode(true);
                composerImpl.endNode(false);
            }
        } else {
            // When the body is skipped, neither branch opens a node or group, but the restart
            // group is still ended below.
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new RecomposeLambda(i, 26, headerWeatherInfo, modifier));
        }
    }

}
