/*
 * Modifier node that describes an editable text field to the semantics tree and can replace its
 * whole text. applySemantics publishes the current value, its transformed form, the selection, the
 * content type and the enabled state. It registers lambdas only for the actions the field supports
 * at that moment, so the action set follows the enabled flag and the selection. replaceText swaps
 * in new text either directly through the value-change callback or, when an input session is open,
 * through the edit processor and that session.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;

public final class TextActionsSheet extends DelegatingModifierNode implements SemanticsModifier {
    public TransformedValue transformedText;
    public TextValue value;
    public TextInputState state;
    public boolean enabled;
    public TextMapping mapping;
    public TextLayoutHolder layoutHolder;
    public InputOptions options;
    public FocusRequesterHandle focusHandle;

    /**
     * Does nothing unless z is true.
     */
    public static void replaceText(TextInputState textInputState, String str, boolean z) {
        if (z) {
            InputSession inputSession = textInputState.inputSession;
            ValueChangeCallback onValueChange = textInputState.onValueChange;
            if (inputSession == null) {
                int length = str.length();
                // Without an input session, the new value gets a collapsed selection at its end;
                // for example, "abc" gives the range 3 to 3.
                onValueChange.invoke(new TextValue(str, LayoutUtils.textRange(length, length), 4));
                return;
            }
            // Deleting everything and then committing the string leaves the processor holding
            // exactly str. The result is pushed to the session first and then reported through
            // onValueChange.
            TextValue newValue = textInputState.editProcessor.apply(Arrays.asList(new EditCommand[]{new DeleteAllCommand(), new CommitTextCommand(str, 1)}));
            inputSession.updateState(null, newValue);
            onValueChange.invoke(newValue);
        }
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        AnnotatedText valueText = this.value.text;
        PropertyRef[] allProperties = SemanticsAccessors.PROPERTIES;
        SemanticsKey editableTextKey = SemanticsKeys.EDITABLE_TEXT;
        PropertyRef[] properties = SemanticsAccessors.PROPERTIES;
        PropertyRef property18 = properties[18];
        receiver.set(editableTextKey, valueText);
        AnnotatedText transformed = this.transformedText.text;
        SemanticsKey inputTextKey = SemanticsKeys.INPUT_TEXT;
        PropertyRef property19 = properties[19];
        receiver.set(inputTextKey, transformed);
        long selection = this.value.selection;
        SemanticsKey selectionKey = SemanticsKeys.SELECTION_RANGE;
        PropertyRef property20 = properties[20];
        receiver.set(selectionKey, new TextSpan(selection));
        StateValue editState = EditDefaults.EDIT_STATE;
        SemanticsKey editStateKey = SemanticsKeys.EDIT_STATE;
        PropertyRef property9 = properties[9];
        receiver.set(editStateKey, editState);
        // The extra key is set only when the text yields one.
        TextExtra extra = TextHelpers.findExtra(this.value.text);
        if (extra != null) {
            SemanticsKey extraKey = SemanticsKeys.TEXT_EXTRA;
            PropertyRef property10 = properties[10];
            receiver.set(extraKey, extra);
        }
        SemanticsLambda setTextLambda = new SemanticsLambda(this, 0);
        receiver.set(SemanticsActions.SET_TEXT, new SemanticsAction(null, setTextLambda));
        // The content type follows keyboardType: 6 maps to email, 7 and 8 map to password, and 4
        // maps to phone. Any other value sets no content type.
        int keyboardType = options.keyboardType;
        if (keyboardType == 6) {
            ContentTypeDefaults.INSTANCE.getClass();
            ContentTypeValue email = ContentTypes.EMAIL;
            SemanticsKey contentTypeKey = SemanticsKeys.CONTENT_TYPE;
            PropertyRef property8 = properties[8];
            receiver.set(contentTypeKey, email);
        } else if (keyboardType == 7 || keyboardType == 8) {
            ContentTypeDefaults.INSTANCE.getClass();
            ContentTypeValue password = ContentTypes.PASSWORD;
            SemanticsKey contentTypeKey = SemanticsKeys.CONTENT_TYPE;
            PropertyRef property8 = properties[8];
            receiver.set(contentTypeKey, password);
        } else if (keyboardType == 4) {
            ContentTypeDefaults.INSTANCE.getClass();
            ContentTypeValue phone = ContentTypes.PHONE;
            SemanticsKey contentTypeKey = SemanticsKeys.CONTENT_TYPE;
            PropertyRef property8 = properties[8];
            receiver.set(contentTypeKey, phone);
        }
        // A disabled field gets the DISABLED marker as well as EDITABLE set to false.
        if (!this.enabled) {
            receiver.set(SemanticsKeys.DISABLED, Unit.INSTANCE);
        }
        boolean enabled = this.enabled;
        SemanticsKey editableKey = SemanticsKeys.EDITABLE;
        PropertyRef property28 = properties[28];
        receiver.set(editableKey, enabled);
        SemanticsAccessors.setTextLayoutAction(receiver, new SemanticsLambda(this, 1));
        // Insert and substitute text are offered only while the field is enabled.
        if (enabled) {
            SemanticsLambda insertTextLambda = new SemanticsLambda(this, 2);
            receiver.set(SemanticsActions.INSERT_TEXT, new SemanticsAction(null, insertTextLambda));
            SemanticsLambda substituteTextLambda = new SemanticsLambda(this, receiver);
            receiver.set(SemanticsActions.SUBSTITUTE_TEXT, new SemanticsAction(null, substituteTextLambda));
        }
        IndexedLambda setSelectionLambda = new IndexedLambda(this, 9);
        receiver.set(SemanticsActions.SET_SELECTION, new SemanticsAction(null, setSelectionLambda));
        int imeAction = options.imeAction;
        ActionLambda imeActionLambda = new ActionLambda(this, 6);
        // The IME action value is published next to the action that performs it.
        receiver.set(SemanticsKeys.IME_ACTION, new ImeActionValue(imeAction));
        receiver.set(SemanticsActions.PERFORM_IME_ACTION, new SemanticsAction(null, imeActionLambda));
        ActionLambda clickLambda = new ActionLambda(this, 7);
        receiver.set(SemanticsActions.CLICK, new SemanticsAction(null, clickLambda));
        ActionLambda longClickLambda = new ActionLambda(this, 1);
        receiver.set(SemanticsActions.LONG_CLICK, new SemanticsAction(null, longClickLambda));
        // Copy needs a non-empty selection, and cut also needs the field enabled. Paste depends
        // only on the enabled flag.
        if (!TextSpan.isCollapsed(this.value.selection)) {
            ActionLambda copyLambda = new ActionLambda(this, 2);
            receiver.set(SemanticsActions.COPY, new SemanticsAction(null, copyLambda));
            if (this.enabled) {
                ActionLambda cutLambda = new ActionLambda(this, 3);
                receiver.set(SemanticsActions.CUT, new SemanticsAction(null, cutLambda));
            }
        }
        if (this.enabled) {
            ActionLambda pasteLambda = new ActionLambda(this, 5);
            receiver.set(SemanticsActions.PASTE, new SemanticsAction(null, pasteLambda));
        }
    }

    @Override
    public final boolean mergesDescendants() {
        // The field merges its descendants' semantics into a single node.
        return true;
    }
}
