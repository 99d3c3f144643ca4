package ru.obletro.byair.features.flights_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.Crisp;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FlightsTabEvent;

/**
 * The chat library is joined to the program through the flights tab: the tab's view model, as the
 * app's modules give it in the tab's scope, opens the Crisp chat for the report-issue click.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightsTabSupportChatTest {

    // The chat's callback lets go of itself when the chat closes, so no other test hears it.
    @After
    public void tearDown() {
        Crisp.closeChatbox(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theFlightsTabOfTheStartedAppOpensTheCrispChatForTheReportIssueClick() {
        KClass<FlightsTabVm> kClass = Reflection.getOrCreateKotlinClass(FlightsTabVm.class);
        FlightsTabVm vm = GlobalContext.INSTANCE.get().getOrCreateScope("flights-tab", new TypeQualifier(kClass), null)
                .get(kClass, null, null);

        vm.onNewEvent(FlightsTabEvent.OnReportIssueClick.INSTANCE);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
