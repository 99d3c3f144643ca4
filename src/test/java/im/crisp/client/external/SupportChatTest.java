package im.crisp.client.external;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import crisp.ChatServer;

import im.crisp.client.R;
import im.crisp.client.SilentChatServer;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.ui.fragment.HelpdeskSearchFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.SupportChatManager;

/**
 * The support chat as the app opens it (the settings' Feedback row asks the app's SupportChatManager),
 * against the chat's stand-in started in-process: the chat connects and shows its compose box, a typed
 * message goes to the server and is acknowledged, an operator's message appears; a picked file is uploaded
 * and sent, and one over the stand-in's size limit is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest {

    private ChatServer server;

    @Before
    public void startServer() throws Exception {
        server = new ChatServer(Path.of("stubs/crisp/website.json")).start(0);
        SilentChatServer.pointAt(server.settingsUrl());
    }

    @After
    public void stopServer() throws Exception {
        SilentChatServer.pointAt(null);
        server.close();
    }

    @Test
    public void theFeedbackChatSendsTheVisitorsMessageAndShowsTheOperatorsAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KoinJavaComponent.<SupportChatManager>get(SupportChatManager.class)
                .openSupportChat(new SupportChatManager.ChatSource.App(), error -> {
                    throw new AssertionError(error);
                });
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, started).setup();
        ChatActivity activity = controller.get();

        // The session is joined: the chat shows, with its compose box; nothing typed, nothing to send.
        View loaded = activity.findViewById(R.id.crisp_sdk_content_loaded);
        awaitTrue(() -> loaded.getVisibility() == View.VISIBLE);
        EditText input = activity.findViewById(R.id.crisp_sdk_compose_input_edittext);
        View send = activity.findViewById(R.id.crisp_sdk_send);
        assertTrue(input.isShown());
        assertEquals(View.GONE, send.getVisibility());

        // A typed message is sent; once the server acknowledges it, the field empties.
        input.setText("Hello");
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        awaitTrue(() -> input.getText().length() == 0);
        awaitTrue(() -> shows(activity.getWindow().getDecorView(), "Hello"));
        assertTrue(operator("GET", "sessions", null).contains("\"content\":\"Hello\""));
        assertEquals(View.GONE, send.getVisibility());

        // The operator answers through the stand-in; the answer appears in the open chat.
        operator("POST", "message", "Hi, this is Anna");
        awaitTrue(() -> shows(activity.getWindow().getDecorView(), "Hi, this is Anna"));

        controller.pause().stop().destroy();
    }

    @Test
    public void theGifsTabListsTheStandInsGifsNarrowsThemAndSendsThePickedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KoinJavaComponent.<SupportChatManager>get(SupportChatManager.class)
                .openSupportChat(new SupportChatManager.ChatSource.App(), error -> {
                    throw new AssertionError(error);
                });
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, started).setup();
        ChatActivity activity = controller.get();
        View loaded = activity.findViewById(R.id.crisp_sdk_content_loaded);
        awaitTrue(() -> loaded.getVisibility() == View.VISIBLE);

        // The smiley button opens the media card; its GIFs tab lists the stand-in's four GIFs (an empty query).
        activity.findViewById(R.id.crisp_sdk_smiley_button).performClick();
        awaitTrue(() -> activity.findViewById(R.id.crisp_sdk_media_gifs_button) != null);
        activity.findViewById(R.id.crisp_sdk_media_gifs_button).performClick();
        RecyclerView gifs = activity.findViewById(R.id.crisp_sdk_gifs_recycler);
        TextView noResults = activity.findViewById(R.id.crisp_sdk_gifs_noresults);
        EditText search = activity.findViewById(R.id.crisp_sdk_gifs_search_edittext);
        awaitTrue(() -> gifs.isShown() && !noResults.isShown() && gifs.getAdapter().getItemCount() == 4);

        // A typed word narrows them; a word that matches none shows the no-results text instead of the grid.
        search.setText("time");
        awaitTrue(() -> gifs.getAdapter().getItemCount() == 2);
        search.setText("zebra");
        awaitTrue(() -> noResults.isShown() && !gifs.isShown());
        assertTrue(noResults.getText().length() > 0);

        // A tapped GIF is sent: it shows in the chat on the visitor's side, and the stand-in's session holds it.
        search.setText("coffee");
        awaitTrue(() -> gifs.isShown() && gifs.getAdapter().getItemCount() == 1 && gifs.findViewHolderForAdapterPosition(0) != null);
        gifs.findViewHolderForAdapterPosition(0).itemView.performClick();
        awaitTrue(() -> activity.findViewById(R.id.crisp_sdk_image_message) instanceof ImageView gif && gif.isShown() && gif.getDrawable() != null);
        LinearLayoutCompat line = (LinearLayoutCompat) activity.findViewById(R.id.crisp_sdk_image_message).getParent().getParent();
        assertEquals(Gravity.END, line.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        awaitTrue(() -> {
            try {
                String sessions = operator("GET", "sessions", null);
                return sessions.contains("\"type\":\"animation\"") && sessions.contains("/gifs/coffee-time.gif\"");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });

        controller.pause().stop().destroy();
    }

    @Test
    public void theHeadersHelpdeskFindsTheStandInsArticlesAndOpensOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KoinJavaComponent.<SupportChatManager>get(SupportChatManager.class)
                .openSupportChat(new SupportChatManager.ChatSource.App(), error -> {
                    throw new AssertionError(error);
                });
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ChatActivity activity = controller.get();
        View screen = activity.getWindow().getDecorView();

        // The settings turn the helpdesk on: its button opens the search, which lists the curated articles.
        View helpdeskButton = activity.findViewById(R.id.crisp_sdk_header_helpdesk_button);
        awaitTrue(helpdeskButton::isShown);
        helpdeskButton.performClick();
        EditText search = activity.findViewById(R.id.crisp_sdk_helpdesk_search_edittext);
        awaitTrue(() -> search.isShown() && shows(screen, "Adding a flight") && shows(screen, "Popular articles"));

        // A word that matches nothing shows the empty text; a word lists the articles that hold it, the hint completes it.
        search.setText("baggage");
        awaitTrue(() -> shows(screen, "No articles found"));
        search.setText("airport");
        TextView hint = activity.findViewById(R.id.crisp_sdk_helpdesk_search_suggest);
        awaitTrue(() -> shows(screen, "Airport maps") && shows(screen, "Your statistics") && !shows(screen, "Adding a flight")
                && "airport maps".equals(String.valueOf(hint.getHint())) && shows(screen, "Search results"));

        // A tapped article opens its page at the helpdesk's address, which the stand-in serves.
        ViewGroup results = activity.findViewById(R.id.crisp_sdk_helpdesk_results);
        for (int i = 0; i < results.getChildCount(); i++) {
            if (shows(results.getChildAt(i), "Airport maps")) {
                results.getChildAt(i).performClick();
            }
        }
        URI standIn = URI.create(server.settingsUrl());
        String page = "https://" + standIn.getHost() + ":" + standIn.getPort() + "/en/article/airport-maps/reader/compact";
        awaitTrue(() -> activity.findViewById(R.id.crisp_sdk_helpdesk_detail_web) instanceof WebView article
                && page.equals(shadowOf(article).getLastLoadedUrl()) && shows(screen, "Airport maps"));
        try (InputStream served = URI.create(page.replace("https:", "http:")).toURL().openStream()) {
            assertTrue(new String(served.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Airport maps</h1>"));
        }

        controller.pause().stop().destroy();
    }

    @Test
    public void aLastLetterDeletedAndRetypedWithinTheDelayIsTheHelpdeskSearchThatRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KoinJavaComponent.<SupportChatManager>get(SupportChatManager.class)
                .openSupportChat(new SupportChatManager.ChatSource.App(), error -> {
                    throw new AssertionError(error);
                });
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ChatActivity activity = controller.get();
        View screen = activity.getWindow().getDecorView();
        View helpdeskButton = activity.findViewById(R.id.crisp_sdk_header_helpdesk_button);
        awaitTrue(helpdeskButton::isShown);
        helpdeskButton.performClick();
        EditText search = activity.findViewById(R.id.crisp_sdk_helpdesk_search_edittext);
        awaitTrue(() -> search.isShown() && shows(screen, "Flight alerts"));

        // "gates" is in one article, "gate" in two: the pending "gate" gives way to "gates" typed again.
        search.setText("gates");
        awaitTrue(() -> shows(screen, "Airport maps") && !shows(screen, "Flight alerts"));
        search.setText("gate");
        search.setText("gates");
        Thread.sleep(1000);
        assertEquals("gates", HelpdeskSearchFragment.getSearchQuery(FragmentManager.findFragment(search)));

        controller.pause().stop().destroy();
    }

    @Test
    public void aPickedImageIsUploadedAndSentAndAFileOverTheLimitIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KoinJavaComponent.<SupportChatManager>get(SupportChatManager.class)
                .openSupportChat(new SupportChatManager.ChatSource.App(), error -> {
                    throw new AssertionError(error);
                });
        ActivityController<ChatActivity> controller =
                Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ChatActivity activity = controller.get();
        View attach = activity.findViewById(R.id.crisp_sdk_attachment_button);
        awaitTrue(attach::isShown);

        // A small PNG, picked as a device's document provider hands it, is uploaded and shows as the visitor's image
        // (loaded from its resource URL).
        Robolectric.setupContentProvider(PickedFile.class, "picked");
        File image = File.createTempFile("photo", ".png");
        image.deleteOnExit();
        BufferedImage pixels = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        pixels.setRGB(0, 0, 0x3366cc);
        ImageIO.write(pixels, "png", image);
        pick(activity, attach, image);
        awaitTrue(() -> activity.findViewById(R.id.crisp_sdk_image_message) instanceof ImageView picture
                && picture.isShown() && picture.getDrawable() != null);
        JsonObject sent = JsonParser.parseString(operator("GET", "sessions", null)).getAsJsonArray().get(0)
                .getAsJsonObject().getAsJsonArray("messages").get(0).getAsJsonObject();
        assertEquals("file", sent.get("type").getAsString());
        assertEquals(image.getName(), sent.getAsJsonObject("content").get("name").getAsString());
        HttpURLConnection resource = (HttpURLConnection) URI.create(sent.getAsJsonObject("content").get("url").getAsString())
                .toURL().openConnection();
        assertEquals("image/png", resource.getContentType());
        assertArrayEquals(Files.readAllBytes(image.toPath()), resource.getInputStream().readAllBytes());

        // A file over the stand-in's size limit shows the size snackbar and is not sent.
        File large = File.createTempFile("scan", ".pdf");
        large.deleteOnExit();
        try (RandomAccessFile file = new RandomAccessFile(large, "rw")) {
            file.setLength(6_000_000);
        }
        awaitTrue(() -> attach.isShown() && attach.isEnabled());
        pick(activity, attach, large);
        awaitTrue(() -> shows(activity.getWindow().getDecorView(), ThemeHelper.ThemeStrings.getAttachSizeText(activity)));
        assertEquals(1, JsonParser.parseString(operator("GET", "sessions", null)).getAsJsonArray().get(0)
                .getAsJsonObject().getAsJsonArray("messages").size());

        controller.pause().stop().destroy();
    }

    @Test
    public void aPickedFileWhoseStreamReportsNothingAvailableIsUploadedWhole() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KoinJavaComponent.<SupportChatManager>get(SupportChatManager.class)
                .openSupportChat(new SupportChatManager.ChatSource.App(), error -> {
                    throw new AssertionError(error);
                });
        ActivityController<ChatActivity> controller =
                Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ChatActivity activity = controller.get();
        View attach = activity.findViewById(R.id.crisp_sdk_attachment_button);
        awaitTrue(attach::isShown);

        // A provider that streams the document (a cloud drive's, say) reports no bytes available before they are read.
        Robolectric.setupContentProvider(PickedFile.class, "picked");
        File document = File.createTempFile("boarding", ".txt");
        document.deleteOnExit();
        Files.writeString(document.toPath(), "Flight SU 1234, gate B12, seat 14C\n".repeat(200));
        Uri uri = new Uri.Builder().scheme("content").authority("picked").path(document.getAbsolutePath()).build();
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FilterInputStream(new FileInputStream(document)) {
                    @Override public int available() { return 0; }
                };
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        pick(activity, attach, document);

        // The file is sent, and the stand-in holds all of its bytes.
        awaitTrue(() -> {
            try {
                return operator("GET", "sessions", null).contains("\"type\":\"file\"");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        JsonObject sent = JsonParser.parseString(operator("GET", "sessions", null)).getAsJsonArray().get(0)
                .getAsJsonObject().getAsJsonArray("messages").get(0).getAsJsonObject();
        try (InputStream stored = URI.create(sent.getAsJsonObject("content").get("url").getAsString()).toURL().openStream()) {
            assertArrayEquals(Files.readAllBytes(document.toPath()), stored.readAllBytes());
        }

        controller.pause().stop().destroy();
    }

    @Test
    public void aFilePickerLeftWithoutAFileShowsNoError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KoinJavaComponent.<SupportChatManager>get(SupportChatManager.class)
                .openSupportChat(new SupportChatManager.ChatSource.App(), error -> {
                    throw new AssertionError(error);
                });
        ActivityController<ChatActivity> controller =
                Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ChatActivity activity = controller.get();
        View attach = activity.findViewById(R.id.crisp_sdk_attachment_button);
        awaitTrue(attach::isShown);

        // "Choose a file", then back out of the picker: it answers cancelled, with no file.
        attach.performClick();
        awaitTrue(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose a file"));
        ShadowDialog.getLatestDialog().findViewById(R.id.crisp_sdk_button_attachment_file).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);

        // No error snackbar comes up in the next two seconds, and the attach button stays.
        String notFound = activity.getString(R.string.crisp_sdk_attachment_snackbar_error_access);
        for (int frame = 0; frame < 120; frame++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(shows(activity.getWindow().getDecorView(), notFound));
        }
        assertTrue(attach.isShown());

        controller.pause().stop().destroy();
    }

    private String operator(String method, String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) URI.create(server.operatorUrl() + path).toURL().openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, connection.getResponseCode());
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Taps the attach button and its sheet's "Choose a file", and answers the picker with the file. */
    private static void pick(ChatActivity activity, View attach, File file) throws InterruptedException {
        attach.performClick();
        awaitTrue(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose a file"));
        ShadowDialog.getLatestDialog().findViewById(R.id.crisp_sdk_button_attachment_file).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        Uri uri = new Uri.Builder().scheme("content").authority("picked").path(file.getAbsolutePath()).build();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** A device's document provider for a picked file: its name, type and size, and its bytes. */
    private static class PickedFile extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override public String getType(Uri uri) {
            return URLConnection.guessContentTypeFromName(uri.getLastPathSegment());
        }

        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            File file = new File(uri.getPath());
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(Arrays.stream(columns).map(column -> switch (column) {
                case MediaStore.MediaColumns.DISPLAY_NAME -> file.getName();
                case MediaStore.MediaColumns.SIZE -> file.length();
                case MediaStore.MediaColumns.MIME_TYPE -> getType(uri);
                default -> null;
            }).toArray());
            return cursor;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView textView && view.isShown() && textView.getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the main looper run, a frame at a time with the real clock going along, until the condition holds. */
    private static void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int frame = 0; frame < 1000 && !condition.getAsBoolean(); frame++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            for (int i = 0; i < 300 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
