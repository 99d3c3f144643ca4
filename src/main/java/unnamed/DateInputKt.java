/*
 * Composable pieces of a date text field. DateInputField remembers a pattern set for the
 * formatter's locale and a validator built from it, then builds the label and placeholder from the
 * upper-cased pattern and hands everything to DateInputTextField. DateInputTextField keeps the
 * typed text in saved state and derives an error string from it. It feeds both into TextField and
 * uses two keyed coroutine blocks, one holding the focus requester and one re-run when the
 * selected date changes. Both functions follow the Compose change-mask scheme: each parameter has
 * a slot of bits recording whether it changed, and that mask decides when the body can be skipped.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public abstract class DateInputKt {
    /**
     * Padding applied around the field, built once when the class loads, from 24 for the
     * horizontal sides and 10.
     */
    public static final Padding contentPadding;
    /**
     * Bottom gap under the field; DateInputTextField makes it smaller while an error is shown.
     */
    public static final float spacing = 16;

    static {
        float f = 24;
        contentPadding = ImageLoadingRunner.paddingValues(f, 10, f, 0.0F, 8);
    }

    public static final void DateInputField(Long l, Function1 function1, DateFormatter dateFormatter, IntRange intRange, DateFormatCache dateFormatCache, TimestampFilter timestampFilter, DateInputStyle dateInputStyle, FocusRequesterHandle focusRequesterHandle, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-432341251);
        // Each parameter gets a two-bit slot, with the higher bit set when it changed: l uses 4/2,
        // function1 32/16, and so on up to focusRequesterHandle at 8388608/4194304.
        int i2 = i | (composerImpl.changed(l) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16)
                | (composerImpl.changedInstance(dateFormatter) ? 256 : 128)
                | (composerImpl.changedInstance(intRange) ? 2048 : 1024)
                | (composerImpl.changed(dateFormatCache) ? 16384 : 8192)
                | (composerImpl.changed(timestampFilter) ? 131072 : 65536)
                | (composerImpl.changed(dateInputStyle) ? 1048576 : 524288)
                | (composerImpl.changed(focusRequesterHandle) ? 8388608 : 4194304);
        // 4793490 is the sum of every "unchanged" bit (2+16+128+1024+8192+65536+524288+4194304);
        // the body is skipped only when every slot reads unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((i2 & 4793491) != 4793490, i2 & 1)) {
            boolean changed = composerImpl.changed(dateFormatter.locale);
            Object rememberedValue = composerImpl.rememberedValue();
            ComposeEmptyKey composeEmptyKey = SharedPool.POOL;
            // The pattern set is recomputed on first composition and whenever the formatter's
            // locale changes, so the hint follows a locale switch.
            if (changed || rememberedValue == composeEmptyKey) {
                rememberedValue = dateFormatter.getPatternSet(dateFormatter.locale);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            DateInputValue dateInputValue = (DateInputValue) rememberedValue;
            String stringResource = StringResources.stringResource(composerImpl, R.string.m3c_date_input_invalid_for_pattern);
            String stringResource2 = StringResources.stringResource(composerImpl, R.string.m3c_date_input_invalid_year_range);
            String stringResource3 = StringResources.stringResource(composerImpl, R.string.m3c_date_input_invalid_not_allowed);
            // 57344 isolates the dateFormatCache slot, and 16384 is its "changed" bit; the
            // validator is rebuilt when that slot or the pattern set changes.
            boolean changed2 = composerImpl.changed(dateInputValue) | ((57344 & i2) == 16384);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == composeEmptyKey) {
                rememberedValue2 = new DateInputValidator(intRange, timestampFilter, dateInputValue, dateFormatCache, stringResource, stringResource2, stringResource3);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            DateInputValidator dateInputValidator = (DateInputValidator) rememberedValue2;
            // Locale.ROOT keeps the upper-casing independent of the device locale, so the hint
            // letters do not shift under locale-specific case rules.
            String patternHint = dateInputValue.pattern.toUpperCase(Locale.ROOT);
            String stringResource4 = StringResources.stringResource(composerImpl, R.string.m3c_date_input_label);
            ChainableElement applyPadding = ImageLoadingRunner.applyPadding(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0f), contentPadding);
            Locale locale = dateFormatter.locale;
            ComposeKey label = ComposableLambdas.rememberLambda(-752164549, new PairContentLambda(2, stringResource4, patternHint), composerImpl);
            ComposeKey placeholder = ComposableLambdas.rememberLambda(-1179434278, new TextContentLambda(patternHint, 0), composerImpl);
            // Shifting by 3 moves each slot to its position in the callee's mask: l's 4 becomes
            // 32, function1's 32 becomes 256, and dateFormatter's 256 becomes 2048, picked out by
            // 112, 896 and 7168.
            int i3 = i2 << 3;
            // (i2 >> 18) & 126 carries the last two slots into the second mask: dateInputStyle's
            // 1048576 becomes 4 and focusRequesterHandle's 8388608 becomes 32.
            DateInputTextField(applyPadding, l, function1, dateFormatter, label, placeholder, dateInputValidator, dateInputValue, locale, dateInputStyle, focusRequesterHandle, composerImpl, (i3 & 112) | 1794054 | (i3 & 896) | (i3 & 7168), (i2 >> 18) & 126);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger recomposition; otherwise the restarter
        // re-invokes this function with the same arguments and the original mask i.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DateInputFieldRestarter(l, function1, dateFormatter, intRange, dateFormatCache, timestampFilter, dateInputStyle, focusRequesterHandle, i));
        }
    }

    public static final void DateInputTextField(ChainableElement chainableElement, Long l, Function1 function1, DateFormatter dateFormatter, ComposeKey composeKey, ComposeKey composeKey2, DateInputValidator dateInputValidator, DateInputValue dateInputValue, Locale locale, DateInputStyle dateInputStyle, FocusRequesterHandle focusRequesterHandle, Composer composer, int i, int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1456309913);
        // A zero slot means the caller gave no change information, so the function checks that
        // parameter itself; a caller-supplied slot is kept as is.
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(chainableElement) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(l) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changedInstance(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changedInstance(dateFormatter) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerImpl.changedInstance(composeKey) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= composerImpl.changedInstance(composeKey2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i3 |= composerImpl.changed(0) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i3 |= composerImpl.changed(dateInputValidator) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i3 |= composerImpl.changed(dateInputValue) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i3 |= composerImpl.changedInstance(locale) ? 536870912 : 268435456;
        }
        // A second mask, i5, holds the slots for dateInputStyle (4/2) and focusRequesterHandle
        // (32/16), because the first int has no room left.
        int i5 = (i2 & 6) == 0 ? i2 | (composerImpl.changed(dateInputStyle) ? 4 : 2) : i2;
        if ((i2 & 48) == 0) {
            i5 |= composerImpl.changed(focusRequesterHandle) ? 32 : 16;
        }
        // 306783378 is the sum of all "unchanged" bits in i3, and 18 is the same for i5 (2+16);
        // the body is skipped only when both masks show nothing changed.
        if (composerImpl.shouldExecute((i3 & 306783379) != 306783378 || (i5 & 19) != 18, i3 & 1)) {
            Object[] objArr = new Object[0];
            Object rememberedValue = composerImpl.rememberedValue();
            ComposeEmptyKey composeEmptyKey = SharedPool.POOL;
            // The factory for the initial field value is created only once and reused on every
            // recomposition.
            if (rememberedValue == composeEmptyKey) {
                rememberedValue = new ValueFactory(22);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Object[] objArr2 = new Object[1];
            Function0 function0 = (Function0) rememberedValue;
            // The typed field value is kept through rememberSavedValue, so it can be restored
            // after the state is recreated; FlowTransformable.DEFAULT is passed alongside the
            // factory.
            ValueSetter valueSetter = ComposeRenderer.rememberSavedValue(objArr, FlowTransformable.DEFAULT, function0, composerImpl, 384);
            objArr2[0] = (FlowTransformable) valueSetter.getValue();
            boolean changed = composerImpl.changed(valueSetter);
            // 29360128 covers the validator's slot, and 8388608 is its "changed" bit; likewise
            // 234881024 with 67108864 for dateInputValue and 3670016 with 1048576 for the next
            // slot.
            int validatorBits = 29360128 & i3;
            boolean changed2 = (validatorBits == 8388608) | changed | composerImpl.changedInstance(dateFormatter);
            int inputValueBits = 234881024 & i3;
            boolean changed3 = changed2 | (inputValueBits == 67108864) | composerImpl.changedInstance(locale);
            int constantBits = 3670016 & i3;
            boolean changed4 = changed3 | (constantBits == 1048576);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue2 == composeEmptyKey) {
                // DeferredAction holds everything needed to turn the current text into an error
                // string: validator, formatter, pattern set, locale and the field state.
                rememberedValue2 = new DeferredAction(dateInputValidator, dateFormatter, dateInputValue, locale, valueSetter, 0);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // objArr2 holds the current field value as the key, so the error string is recomputed
            // from the DeferredAction whenever the text changes.
            ValueSetter valueSetter2 = (ValueSetter) ComposeRenderer.rememberComputed(objArr2, (Function0) rememberedValue2, composerImpl, 0);
            boolean isBlank = StringsKt.isBlank((CharSequence) valueSetter2.getValue());
            // Less bottom padding is left while an error text is shown
            float bottomPadding = spacing;
            if (!isBlank) {
                Padding defaultContentPadding = ContentPaddingDefaults.defaultContentPadding();
                // Both the top and bottom of the default content padding are taken from the
                // 16-unit gap, leaving room for the error line.
                bottomPadding -= defaultContentPadding.bottom + defaultContentPadding.top;
            }
            FlowTransformable value = (FlowTransformable) valueSetter.getValue();
            boolean changed5 = (constantBits == 1048576) | ((inputValueBits == 67108864) | composerImpl.changed(valueSetter) | composerImpl.changed(valueSetter2) | ((i3 & 896) == 256) | composerImpl.changedInstance(dateFormatter) | composerImpl.changedInstance(locale) | (validatorBits == 8388608));
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue3 == composeEmptyKey) {
                // The value-change handler gets the pattern set, the error holder, the caller's
                // callback, the formatter, locale, validator and field state, and is rebuilt when
                // any of them changes.
                rememberedValue3 = new DateSelectionHandler(dateInputValue, valueSetter2, function1, dateFormatter, locale, dateInputValidator, valueSetter);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function1 onValueChange = (Function1) rememberedValue3;
            ChainableElement paddedModifier = ImageLoadingRunner.paddingOf(0.0F, 0.0F, 0.0F, bottomPadding, 7, chainableElement);
            boolean changed6 = composerImpl.changed(valueSetter2);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed6 || rememberedValue4 == composeEmptyKey) {
                // The focus callback is built around the error-text holder and is replaced only
                // when that holder changes.
                rememberedValue4 = new SetStateAction(valueSetter2, 6);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            ChainableElement fieldModifier = FocusModifiers.onFocusChanged(paddedModifier, false, (Function1) rememberedValue4);
            ChainableElement emptyModifier = EmptyModifier.INSTANCE;
            // The error flag passed to TextField is true exactly when the error text is not blank;
            // (i3 << 6) & 33030144 moves the label slot (16384 to 1048576) and the placeholder
            // slot (131072 to 8388608) into TextField's mask.
            TextFields.TextField(value, onValueChange, fieldModifier.then(focusRequesterHandle != null ? ComposeUtils.withTransformer(emptyModifier, focusRequesterHandle) : emptyModifier), false, null, composeKey, composeKey2, ComposableLambdas.rememberLambda(-357881838, new StateContentLambda(valueSetter2, 1), composerImpl), !StringsKt.isBlank((CharSequence) valueSetter2.getValue()), new DateInputStateWrapper(dateInputValue), new NavigatorHost(3, 7, 113), null, true, 0, 0, null, dateInputStyle.textStyle, composerImpl, (i3 << 6) & 33030144);
            Unit unit = Unit.INSTANCE;
            // 112 isolates the focusRequesterHandle slot in i5, and 32 is its "changed" bit; a new
            // handle rebuilds the coroutine block holding it.
            boolean focusChanged = (i5 & 112) == 32;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (focusChanged || rememberedValue5 == composeEmptyKey) {
                rememberedValue5 = new MultiTaskCoroutine(11, null, focusRequesterHandle);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            // This block is registered with Unit as its key, so its key never changes between
            // recompositions.
            InstrumentationUtils.retrieveBytesFeature(composerImpl, unit, (Function2) rememberedValue5);
            // z is true when the selected-date slot shows a change; any change in formatter,
            // pattern set, locale or field state also rebuilds the formatting coroutine.
            boolean z = (i3 & 112) == 32;
            boolean changed7 = composerImpl.changedInstance(dateFormatter) | z | (inputValueBits == 67108864) | composerImpl.changedInstance(locale) | composerImpl.changed(valueSetter);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (changed7 || rememberedValue6 == composeEmptyKey) {
                FormatCoroutine formatCoroutine = new FormatCoroutine(l, dateFormatter, dateInputValue, locale, valueSetter, null);
                composerImpl.updateRememberedValue(formatCoroutine);
                rememberedValue6 = formatCoroutine;
            }
            // The block is keyed on l, so selecting a different date, or clearing it to null, runs
            // it again to update the field state.
            InstrumentationUtils.retrieveBytesFeature(composerImpl, l, (Function2) rememberedValue6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DatePickerInvoker(chainableElement, l, function1, dateFormatter, composeKey, composeKey2, dateInputValidator, dateInputValue, locale, dateInputStyle, focusRequesterHandle, i, i2));
        }
    }
}
