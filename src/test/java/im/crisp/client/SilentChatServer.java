package im.crisp.client;

import im.crisp.client.internal.settings.SettingsRestClient;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.rules.ExternalResource;

/**
 * For the tests that show the chat without a server: the chat's settings URL points at a local socket
 * that takes the connection and never answers, so the chat stays on its loading state and no test
 * reaches the real server.
 */
public final class SilentChatServer extends ExternalResource {

    private ServerSocket socket;

    @Override
    protected void before() throws Throwable {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        pointAt("http://localhost:" + socket.getLocalPort() + "/client/website/");
    }

    @Override
    protected void after() {
        pointAt(null);
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Sets the chat's settings URL (null: the code's); the settings client, built once per process,
     * is built again.
     */
    public static void pointAt(String url) {
        if (url == null) {
            System.clearProperty("crisp.settings.url");
        } else {
            System.setProperty("crisp.settings.url", url);
        }
        try {
            Field api = SettingsRestClient.class.getDeclaredField("api");
            api.setAccessible(true);
            api.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
