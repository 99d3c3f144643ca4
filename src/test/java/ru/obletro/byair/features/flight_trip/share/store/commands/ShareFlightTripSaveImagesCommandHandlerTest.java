package ru.obletro.byair.features.flight_trip.share.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ImageStore;
import unnamed.PictureProvider;
import unnamed.ShareImagesResult;
import unnamed.TimestampedFileProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareFlightTripSaveImagesCommandHandlerTest {

    private static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static Bitmap decode(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    // The trip share's save: the map is saved with the logo at its top centre, the ticket as it was
    // passed, both as separate pictures in the app's cache (which its file provider shares).
    @Test
    public void theMapIsSavedWithTheLogoAndTheTicketAsPassed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PictureProvider pictures = new PictureProvider(context, new TimestampedFileProvider(context), new ImageStore(context));
        ShareFlightTripSaveImagesCommandHandler handler = new ShareFlightTripSaveImagesCommandHandler(pictures);
        List<Object> out = new ArrayList<>();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(handler.handle(FlowKt.asFlow(new Object[]{
                new ShareFlightTripStoreCommand.SaveImages(filled(100, 60, Color.RED), filled(20, 30, Color.GREEN), filled(10, 10, Color.BLUE)),
        })), out, c));

        assertEquals(1, out.size());
        ShareImagesResult result = (ShareImagesResult) out.get(0);
        File map = new File(result.getMapUri());
        File ticket = new File(result.getTicketUri());
        assertTrue(map.getCanonicalPath().startsWith(context.getCacheDir().getCanonicalPath()));
        assertTrue(ticket.getCanonicalPath().startsWith(context.getCacheDir().getCanonicalPath()));

        Bitmap savedMap = decode(map);
        assertEquals(100, savedMap.getWidth());
        assertEquals(60, savedMap.getHeight());
        assertEquals(Color.BLUE, savedMap.getPixel(50, 5));
        assertEquals(Color.RED, savedMap.getPixel(50, 30));
        assertEquals(Color.RED, savedMap.getPixel(5, 5));

        Bitmap savedTicket = decode(ticket);
        assertEquals(20, savedTicket.getWidth());
        assertEquals(30, savedTicket.getHeight());
        assertEquals(Color.GREEN, savedTicket.getPixel(10, 15));
    }
}
