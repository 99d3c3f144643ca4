package ru.obletro.byair.domain.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;

import im.crisp.client.external.ChatActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SupportChatError;
import unnamed.SupportChatManager;

@RunWith(RobolectricTestRunner.class)
public class SupportChatManagerImplTest {

    private final List<Throwable> errors = new ArrayList<>();

    // The view models ask Koin for the chat's opener and open it from the application's context.
    @Test
    public void theAppsChatEntryOpensTheChatActivityInANewTask() {
        Application application = RuntimeEnvironment.getApplication();
        SupportChatManager manager = (SupportChatManager) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SupportChatManager.class), null, null);

        manager.openSupportChat(new SupportChatManager.ChatSource.Flight("SU100", LocalDate.of(2026, 5, 1), "SVO", "LED"), error -> {
            errors.add(error);
            return Unit.INSTANCE;
        });

        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(errors.isEmpty());
    }

    // A start that fails is handed to onError as a SupportChatError of code 0, not thrown.
    @Test
    public void aChatThatCannotStartReachesOnErrorWithItsCause() {
        IllegalStateException cause = new IllegalStateException("no activity");
        ContextWrapper context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivity(Intent intent) {
                throw cause;
            }
        };

        new SupportChatManagerImpl(context).openSupportChat(new SupportChatManager.ChatSource.App(), error -> {
            errors.add(error);
            return Unit.INSTANCE;
        });

        assertEquals(1, errors.size());
        assertSame(cause, errors.get(0).getCause());
        assertEquals(0, ((SupportChatError) errors.get(0)).getCode());
    }
}
