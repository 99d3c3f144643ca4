/*
 * Supplies a style object through the LocalTextStyle composition local. resolveTextStyle returns a
 * copy in which missing parts are replaced by defaults. ProvideTextStyle merges a given style over
 * the one provided above it and hands the result to its content. currentTextStyle reads whatever
 * style is in effect where it is called.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TextStyleProvider {
    public static final CompositionLocal LocalTextStyle = new CompositionLocal(new SwitchFactory(14));
    public static final long defaultFontSize = BitmapUtils.toSpUnit(8);

    /**
     * Leaves the input untouched and builds new objects. Spacing, code block, table and info panel
     * are rebuilt field by field, so a partly set group keeps its own values and takes defaults
     * only for null fields. Indicator is taken whole, and rich text goes through withDefaults. For
     * example, a code block with only padding set gets the default text appearance and modifier,
     * with wrapLines true.
     */
    public static final PreferenceState resolveTextStyle(PreferenceState preferenceState) {
        CachedValue fontSize = new CachedValue(preferenceState.fontSize != null ? preferenceState.fontSize.packedValue : defaultFontSize);
        Function2 colorFn = preferenceState.colorFn != null ? preferenceState.colorFn : UiPanelUtils.EmptyCompositionHolder;
        SpacingStyle spacing = preferenceState.spacing != null ? preferenceState.spacing : SpacingStyle.DEFAULT;
        SpacingStyle resolvedSpacing = new SpacingStyle(
                new CachedValue(spacing.startSpacing != null ? spacing.startSpacing.packedValue : SpacingDefaults.startSpacing),
                new CachedValue(spacing.contentSpacing != null ? spacing.contentSpacing.packedValue : SpacingDefaults.contentSpacing),
                new CachedValue(spacing.itemSpacing != null ? spacing.itemSpacing.packedValue : SpacingDefaults.itemSpacing),
                spacing.primaryFormatter == null ? SpacingDefaults.primaryFormatter : spacing.primaryFormatter,
                spacing.secondaryFormatter == null ? SpacingDefaults.secondaryFormatter : spacing.secondaryFormatter);
        IndicatorStyle indicator = preferenceState.indicator != null ? preferenceState.indicator : ProgressIndicatorKt.defaults;
        CodeBlockStyle codeBlock = preferenceState.codeBlock != null ? preferenceState.codeBlock : CodeBlockStyle.EMPTY;
        CodeBlockStyle resolvedCodeBlock = new CodeBlockStyle(
                codeBlock.textAppearance == null ? CodeBlockDefaults.textAppearance : codeBlock.textAppearance,
                codeBlock.modifier == null ? CodeBlockDefaults.modifier : codeBlock.modifier,
                new CachedValue(codeBlock.padding != null ? codeBlock.padding.packedValue : CodeBlockDefaults.padding),
                codeBlock.wrapLines != null ? codeBlock.wrapLines : Boolean.TRUE);
        TableStyle table = preferenceState.table != null ? preferenceState.table : TableStyle.DEFAULT;
        // An unset border width becomes 1.0.
        TableStyle resolvedTable = new TableStyle(
                table.headerTextAppearance == null ? TableDefaults.headerTextAppearance : table.headerTextAppearance,
                new CachedValue(table.cellPadding != null ? table.cellPadding.packedValue : TableDefaults.cellPadding),
                new ColorValue(table.borderColor != null ? table.borderColor.value : TableDefaults.borderColor),
                table.borderStrokeWidth != null ? table.borderStrokeWidth : Float.valueOf(1.0F));
        InfoPanelStyle infoPanel = preferenceState.infoPanel != null ? preferenceState.infoPanel : InfoPanelStyle.DEFAULT;
        InfoPanelStyle resolvedInfoPanel = new InfoPanelStyle(
                infoPanel.shape == null ? InfoPanelDefaults.shape : infoPanel.shape,
                infoPanel.padding == null ? InfoPanelDefaults.padding : infoPanel.padding,
                infoPanel.margin == null ? InfoPanelDefaults.margin : infoPanel.margin);
        RichTextStringStyle richTextString = preferenceState.richTextString != null ? preferenceState.richTextString : RichTextStringStyle.DEFAULT;
        return new PreferenceState(fontSize, colorFn, resolvedSpacing, indicator, resolvedCodeBlock, resolvedTable, resolvedInfoPanel, richTextString.withDefaults());
    }

    /**
     * Runs inside a restart group so the composer can skip it or rerun it on its own. A null style
     * passes the content straight through with the modifier; otherwise the merged style is
     * provided to the content under LocalTextStyle.
     */
    public static final void ProvideTextStyle(PreferenceState preferenceState, ComposeKey composeKey, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(103423270);
        ComposeModifier companion = ComposeModifier.Companion;
        // Change bits: 4 or 2 for whether the modifier changed, 32 or 16 for the style, ORed with
        // the caller's flags.
        int dirty = (composerImpl.changed(companion) ? 4 : 2) | changed | (composerImpl.changed(preferenceState) ? 32 : 16);
        // The first argument is false only when the masked bits equal 146. For example, both
        // arguments reported unchanged (2 and 16) with bit 128 set in changed lets the composer
        // jump to the group end.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (preferenceState == null) {
                composerImpl.startReplaceGroup(1591212936);
                composeKey.invoke(companion, composerImpl, Integer.valueOf(dirty & 0xe | 0x30));
                composerImpl.endGroup(false);
            } else {
                RichTextStringStyle richTextString = preferenceState.richTextString;
                composerImpl.startReplaceGroup(1591243130);
                // Style provided further up. Each group below is taken whole from the given style
                // and falls back to this parent's only when null, with no field-by-field merge.
                PreferenceState parentStyle = (PreferenceState) composerImpl.consume(LocalTextStyle);
                CachedValue fontSize = preferenceState.fontSize;
                CachedValue mergedFontSize = fontSize == null ? parentStyle.fontSize : fontSize;
                Function2 colorFn = preferenceState.colorFn;
                Function2 mergedColorFn = colorFn == null ? parentStyle.colorFn : colorFn;
                SpacingStyle spacing = preferenceState.spacing;
                SpacingStyle mergedSpacing = spacing == null ? parentStyle.spacing : spacing;
                IndicatorStyle indicator = preferenceState.indicator;
                IndicatorStyle mergedIndicator = indicator == null ? parentStyle.indicator : indicator;
                CodeBlockStyle codeBlock = preferenceState.codeBlock;
                CodeBlockStyle mergedCodeBlock = codeBlock == null ? parentStyle.codeBlock : codeBlock;
                TableStyle table = preferenceState.table;
                TableStyle mergedTable = table == null ? parentStyle.table : table;
                InfoPanelStyle infoPanel = preferenceState.infoPanel;
                InfoPanelStyle mergedInfoPanel = infoPanel == null ? parentStyle.infoPanel : infoPanel;
                RichTextStringStyle parentRichText = parentStyle.richTextString;
                // Rich text is the one part merged field by field. With no parent rich text, the
                // child's value, possibly null, stays; with no child value, the parent's is used.
                // When both exist, each span style is the parent's merged with the child's, or the
                // child's alone where the parent has none.
                if (parentRichText != null) {
                    if (richTextString == null) {
                        richTextString = parentRichText;
                    } else {
                        ProviderResult linkStyle = richTextString.linkStyle;
                        SpanStyleMerger parentBold = parentRichText.boldStyle;
                        SpanStyleMerger boldStyle = richTextString.boldStyle;
                        if (parentBold != null) {
                            boldStyle = parentBold.merge(boldStyle);
                        }
                        SpanStyleMerger parentItalic = parentRichText.italicStyle;
                        SpanStyleMerger italicStyle = richTextString.italicStyle;
                        if (parentItalic != null) {
                            italicStyle = parentItalic.merge(italicStyle);
                        }
                        SpanStyleMerger parentUnderline = parentRichText.underlineStyle;
                        SpanStyleMerger underlineStyle = richTextString.underlineStyle;
                        if (parentUnderline != null) {
                            underlineStyle = parentUnderline.merge(underlineStyle);
                        }
                        SpanStyleMerger parentStrikethrough = parentRichText.strikethroughStyle;
                        SpanStyleMerger strikethroughStyle = richTextString.strikethroughStyle;
                        if (parentStrikethrough != null) {
                            strikethroughStyle = parentStrikethrough.merge(strikethroughStyle);
                        }
                        SpanStyleMerger parentSubscript = parentRichText.subscriptStyle;
                        SpanStyleMerger subscriptStyle = richTextString.subscriptStyle;
                        if (parentSubscript != null) {
                            subscriptStyle = parentSubscript.merge(subscriptStyle);
                        }
                        SpanStyleMerger parentSuperscript = parentRichText.superscriptStyle;
                        SpanStyleMerger superscriptStyle = richTextString.superscriptStyle;
                        if (parentSuperscript != null) {
                            superscriptStyle = parentSuperscript.merge(superscriptStyle);
                        }
                        SpanStyleMerger parentCode = parentRichText.codeStyle;
                        SpanStyleMerger codeStyle = richTextString.codeStyle;
                        if (parentCode != null) {
                            codeStyle = parentCode.merge(codeStyle);
                        }
                        ProviderResult parentLink = parentRichText.linkStyle;
                        if (parentLink != null) {
                            if (linkStyle == null) {
                                linkStyle = new ProviderResult(null, null, 15);
                            } else {
                                SpanStyleMerger first = parentLink.first;
                                SpanStyleMerger mergedFirst = linkStyle.first;
                                if (first != null) {
                                    mergedFirst = first.merge(mergedFirst);
                                }
                                SpanStyleMerger mergedSecond = linkStyle.second;
                                if (first != null) {
                                    mergedSecond = first.merge(mergedSecond);
                                }
                                SpanStyleMerger mergedThird = linkStyle.third;
                                if (first != null) {
                                    mergedThird = first.merge(mergedThird);
                                }
                                SpanStyleMerger mergedFourth = linkStyle.fourth;
                                if (first != null) {
                                    mergedFourth = first.merge(mergedFourth);
                                }
                                linkStyle = new ProviderResult(mergedFirst, mergedSecond, mergedThird, mergedFourth);
                            }
                        }
                        richTextString = new RichTextStringStyle(boldStyle, italicStyle, underlineStyle, strikethroughStyle, subscriptStyle, superscriptStyle, codeStyle, linkStyle);
                    }
                }
                // The merged state is provided around the content, which is wrapped through
                // rememberLambda under a fixed key.
                ParcelWriter.provideContent(LocalTextStyle.provides(new PreferenceState(mergedFontSize, mergedColorFn, mergedSpacing, mergedIndicator, mergedCodeBlock, mergedTable, mergedInfoPanel, richTextString)), ComposableLambdas.rememberLambda(229549706, new ContentWrapper(composeKey, 6), composerImpl), composerImpl, 56);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a recompose scope exists, it gets a lambda holding the same arguments so this
        // function can be rerun alone.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper5(changed, 23, preferenceState, composeKey));
        }
    }

    /**
     * Reads the nearest style provided by ProvideTextStyle, or whatever LocalTextStyle yields when
     * none was provided.
     */
    public static final PreferenceState currentTextStyle(Composer composer) {
        return (PreferenceState) ((ComposerImpl) composer).consume(LocalTextStyle);
    }
}
