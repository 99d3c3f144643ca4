package ru.obletro.byair.features.edit_profile.store.commands;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

public class EditProfileDeleteLocalFileCommandHandlerTest {

    @Test
    public void theFileIsDeletedQuietlyAndAMissingOneIsNoError() throws Exception {
        File avatar = File.createTempFile("avatar", ".jpg");
        File missing = new File(avatar.getParentFile(), avatar.getName() + ".gone");
        EditProfileDeleteLocalFileCommandHandler handler = new EditProfileDeleteLocalFileCommandHandler();
        List<Object> out = new ArrayList<>();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(handler.handle(FlowKt.asFlow(new Object[]{
                new EditProfileStoreCommand.DeleteLocalFile(avatar),
                new EditProfileStoreCommand.DeleteLocalFile(missing),
        })), out, c));

        assertFalse(avatar.exists());
        assertTrue(out.isEmpty());
    }
}
