package ru.obletro.byair.features.share_flight.store.commands;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ImageStore;
import unnamed.PictureProvider;
import unnamed.ShareFlightStoreEvent;
import unnamed.TimestampedFileProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareFlightSaveCombinedImagesCommandHandlerTest {

    private static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    // The flight share's combined save: one picture, map on top, then the ticket, then the logo,
    // each centred across the widest one.
    @Test
    public void mapTicketAndLogoAreSavedOneUnderAnother() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PictureProvider pictures = new PictureProvider(context, new TimestampedFileProvider(context), new ImageStore(context));
        ShareFlightSaveCombinedImagesCommandHandler handler = new ShareFlightSaveCombinedImagesCommandHandler(pictures);
        List<Object> out = new ArrayList<>();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(handler.handle(FlowKt.asFlow(new ShareFlightStoreCommand[]{
                new ShareFlightStoreCommand.SaveCombinedImages(filled(100, 60, Color.RED), filled(10, 10, Color.BLUE), filled(40, 30, Color.GREEN)),
        })), out, c));

        assertEquals(1, out.size());
        String path = ((ShareFlightStoreEvent.SaveResult.CombinedImagesSaved) out.get(0)).getPath();
        byte[] bytes = Files.readAllBytes(new File(path).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(100, saved.getWidth());
        assertEquals(100, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(50, 30));
        assertEquals(Color.GREEN, saved.getPixel(50, 75));
        assertEquals(Color.BLUE, saved.getPixel(50, 95));
    }
}
