package ru.obletro.uikit.components.input;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import java.lang.reflect.Constructor;

import org.junit.Test;

public class TextFieldTransformationTest {

    private static final TextFieldTransformation.Companion T = TextFieldTransformation.Companion;

    // TextFieldValue's constructors take an inline TextRange, which Java reaches only reflectively
    private static TextFieldValue value(String text, int cursor) {
        try {
            Constructor<TextFieldValue> c = TextFieldValue.class.getDeclaredConstructor(String.class, long.class, TextRange.class);
            c.setAccessible(true);
            return c.newInstance(text, TextRangeKt.TextRange(cursor, cursor), null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theSeatChainCutsToTheLimitBeforeItDropsWhatIsNotALetterOrDigit() {
        // the add-flight form's seat field: maxLength(limit) then lettersAndDigits
        TextFieldTransformation seat = T.maxLength(4).then(T.getLettersAndDigits());
        assertEquals("12A", seat.transform(value("12 A b", 6)).getText());
    }

    @Test
    public void theBookingChainDropsSpacesThenCutsThenCapitalises() {
        // the booking number field: noWhitespace, then the limit, then uppercase
        TextFieldTransformation booking = T.getNoWhitespace().then(T.maxLength(6)).then(T.getUppercase());
        assertEquals("ABC123", booking.transform(value("ab c12 34", 9)).getText());
        assertEquals("", booking.transform(value("   ", 3)).getText());
        assertEquals("ok", T.getIdentity().transform(value("ok", 2)).getText());
    }
}
