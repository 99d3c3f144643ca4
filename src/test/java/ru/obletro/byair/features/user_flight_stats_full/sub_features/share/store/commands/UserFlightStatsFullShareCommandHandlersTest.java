package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.BaseFlowUseCase;
import unnamed.CallFailure;
import unnamed.ImageStore;
import unnamed.MergedStorySlot;
import unnamed.PictureProvider;
import unnamed.StoryImagesSlot;
import unnamed.SuccessResult;
import unnamed.TimestampedFileProvider;
import unnamed.UserFlightStatsFullShareStoreResult;

/**
 * The full stats share's save handlers over the app's picture provider: the card as it is, the card
 * centred on the story background of the theme, and the story's background and sticker apart; a
 * missing card is a failure, not a throw.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserFlightStatsFullShareCommandHandlersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final PictureProvider pictures =
            new PictureProvider(context, new TimestampedFileProvider(context), new ImageStore(context));

    private static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static Bitmap decode(String path) throws Exception {
        byte[] bytes = Files.readAllBytes(new File(path).toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(BaseFlowUseCase handler, Object command) throws InterruptedException {
        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.toList(handler.handle(FlowKt.asFlow(new Object[]{command})), out, c));
        assertEquals(1, out.size());
        return out.get(0);
    }

    @Test
    public void theCardIsSavedAsItIsAndNoCardIsAFailure() throws Exception {
        UserFlightStatsFullShareSaveImageCommandHandler handler = new UserFlightStatsFullShareSaveImageCommandHandler(pictures);

        Object saved = ((UserFlightStatsFullShareStoreResult.SaveImage) run(handler,
                new UserFlightStatsFullShareStoreCommand.SaveImage(filled(40, 30, Color.RED)))).getResult();
        Bitmap card = decode((String) ((SuccessResult<?>) saved).value);
        assertEquals(40, card.getWidth());
        assertEquals(Color.RED, card.getPixel(20, 15));

        Object missing = ((UserFlightStatsFullShareStoreResult.SaveImage) run(handler,
                new UserFlightStatsFullShareStoreCommand.SaveImage(null))).getResult();
        assertTrue(missing instanceof CallFailure);
    }

    @Test
    public void theMergedStoryIsTheCardCentredOnTheThemesBackground() throws Exception {
        UserFlightStatsFullShareSaveMergedStoryImageCommandHandler handler =
                new UserFlightStatsFullShareSaveMergedStoryImageCommandHandler(pictures);

        Object saved = ((MergedStorySlot) run(handler,
                new UserFlightStatsFullShareStoreCommand.SaveMergedStoryImage(filled(100, 200, Color.RED), false))).getResult();
        Bitmap story = decode((String) ((SuccessResult<?>) saved).value);
        assertEquals(1080, story.getWidth());
        assertEquals(1920, story.getHeight());
        assertEquals(Color.RED, story.getPixel(540, 960));
        assertEquals(Color.RED, story.getPixel(491, 861));
        assertEquals(0xFF303087, story.getPixel(489, 960));
        assertEquals(0xFF303087, story.getPixel(540, 859));

        Object missing = ((MergedStorySlot) run(handler,
                new UserFlightStatsFullShareStoreCommand.SaveMergedStoryImage(null, false))).getResult();
        assertTrue(missing instanceof CallFailure);
    }

    @Test
    public void theStoryImagesAreTheBackgroundThenTheSticker() throws Exception {
        UserFlightStatsFullShareSaveStoryImagesCommandHandler handler =
                new UserFlightStatsFullShareSaveStoryImagesCommandHandler(pictures);

        Object saved = ((StoryImagesSlot) run(handler,
                new UserFlightStatsFullShareStoreCommand.SaveStoryImages(filled(30, 20, Color.GREEN), true))).getResult();
        Pair<?, ?> paths = (Pair<?, ?>) ((SuccessResult<?>) saved).value;
        Bitmap background = decode((String) paths.getFirst());
        assertEquals(1920, background.getHeight());
        assertEquals(Color.WHITE, background.getPixel(540, 960));
        Bitmap sticker = decode((String) paths.getSecond());
        assertEquals(30, sticker.getWidth());
        assertEquals(Color.GREEN, sticker.getPixel(15, 10));
    }
}
