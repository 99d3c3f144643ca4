package ru.obletro.byair.features.quick_scan.store.commands;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.use_case.ImportFlightsFromFileUseCase;
import unnamed.FlightsResultEvent;
import unnamed.ImageStore;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;

@RunWith(RobolectricTestRunner.class)
public class QuickScanUploadFileCommandHandlerTest {

    private final QuickScanUploadFileCommandHandler handler = new QuickScanUploadFileCommandHandler(
            new ImageStore(RuntimeEnvironment.getApplication()),
            new ImportFlightsFromFileUseCase(
                    GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(RequestResultHandler.class), null, null),
                    GlobalContext.INSTANCE.get().<Retrofit>get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null).create(FlightsApi.class)));

    // A file the importer can't read, or one over the size limit, is refused before any upload,
    // and the store hears why; stopping answers nothing.
    @Test
    public void aRefusedFileNeverReachesTheUpload() throws Exception {
        File text = file("notes.txt", 10);
        File large = file("ticket.pdf", 10L * 1024 * 1024 + 1);

        FlightsResultEvent wrongType = (FlightsResultEvent) first(new QuickScanStoreCommand.UploadFile.Upload(null, text));
        FlightsResultEvent tooLarge = (FlightsResultEvent) first(new QuickScanStoreCommand.UploadFile.Upload(null, large));
        Object stopped = first(new QuickScanStoreCommand.UploadFile.Stop());

        assertTrue(((RequestResult.Failure) wrongType.getResult()).getThrowable() instanceof QuickScanUploadFileCommandHandler.Error.FileExtDoesntMatch);
        assertTrue(((RequestResult.Failure) tooLarge.getResult()).getThrowable() instanceof QuickScanUploadFileCommandHandler.Error.FileTooLarge);
        assertNull(stopped);
    }

    private File file(String name, long size) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    private Object first(QuickScanStoreCommand.UploadFile command) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.firstOrNull((Flow<?>) handler.doWork(command, c), c));
    }
}
