package ru.obletro.byair.domain.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.annotation.NonNull;

import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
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

    private final List<String> logs = new ArrayList<>();

    @After
    public void tearDown() {
        Crisp.closeChatbox(RuntimeEnvironment.getApplication());
        Crisp.resetSession(RuntimeEnvironment.getApplication());
        Crisp.setLogLevel(Logger.Level.WARN);
    }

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

    // The chat's callback tells support where it was opened from when the chat opens, and lets go
    // of itself when the chat closes (a callback removing itself while Crisp calls the callbacks).
    @Test
    public void theChatTellsSupportItsSourceWhenItOpensAndForgetsItWhenItCloses() {
        Application application = RuntimeEnvironment.getApplication();
        Crisp.addLogger(new Logger() {
            @Override
            public void log(@NonNull Level level, String tag, @NonNull String message) {
                logs.add(message);
            }

            @Override
            public void log(String tag, @NonNull Throwable e) {
            }
        });
        Crisp.setLogLevel(Logger.Level.DEBUG);
        SupportChatManager manager = (SupportChatManager) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SupportChatManager.class), null, null);

        manager.openSupportChat(new SupportChatManager.ChatSource.Flight("SU100", LocalDate.of(2026, 5, 1), "SVO", "LED"), error -> {
            errors.add(error);
            return Unit.INSTANCE;
        });
        Crisp.openChatbox(application);

        assertTrue(logs.stream().anyMatch(line -> line.contains("{\"report-source\": \"flight\"}")));
        assertTrue(logs.stream().anyMatch(line -> line.contains("{\"report-data\": \"SU100, 2026-05-01, SVO, LED\"}")));

        Crisp.closeChatbox(application);
        logs.clear();
        Crisp.openChatbox(application);

        assertTrue(logs.stream().noneMatch(line -> line.contains("report-source")));
    }
}
