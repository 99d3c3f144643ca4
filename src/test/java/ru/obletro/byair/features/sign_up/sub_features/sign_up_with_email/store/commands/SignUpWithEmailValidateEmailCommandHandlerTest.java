package ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.i_user.validation.EmailValidator;
import unnamed.NamedToggle;

// Robolectric: the address check is Android's e-mail pattern.
@RunWith(RobolectricTestRunner.class)
public class SignUpWithEmailValidateEmailCommandHandlerTest {

    private static List<Object> handle(Object... commands) throws InterruptedException {
        SignUpWithEmailValidateEmailCommandHandler handler = new SignUpWithEmailValidateEmailCommandHandler(new EmailValidator());
        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(handler.handle(FlowKt.asFlow(commands)), out, c));
        return out;
    }

    @Test
    public void eachCheckedAddressComesBackWithItsVerdictAndSignUpCommandsAreLeftAlone() throws InterruptedException {
        List<Object> out = handle(
                new SignUpWithEmailStoreCommand.ValidateEmail("anna@example.org"),
                new SignUpWithEmailStoreCommand.SignUpWithEmail("anna@example.org"),
                new SignUpWithEmailStoreCommand.ValidateEmail("anna@"),
                new SignUpWithEmailStoreCommand.ValidateEmail(" anna@example.org"));

        assertEquals(3, out.size());
        NamedToggle valid = (NamedToggle) out.get(0);
        assertEquals("anna@example.org", valid.name);
        assertTrue(valid.enabled);
        assertFalse(((NamedToggle) out.get(1)).enabled);
        // The handler checks the text as typed; a leading space is not an address.
        assertFalse(((NamedToggle) out.get(2)).enabled);
    }
}
