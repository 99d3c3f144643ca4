package im.crisp.client.internal.model2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public final class SocketConfig {
    private final static String SOCKET_SCHEME = "https";
    private static final Pattern WS_PATTERN = Pattern.compile("(^ws{1,2})://");

    public static final class Endpoints {
        public static SocketEndpoints getSocket(@NonNull Endpoints endpoints) {
            return endpoints.socket;
        }

        /**
         * Consists of endpoints, related to websocket connection.
         */
        public static final class SocketEndpoints {

            public static String getClient(@NonNull SocketEndpoints socketEndpoints) {
                return socketEndpoints.client;
            }

            /**
             * Client socket endpoint
             */
            @SerializedName("client")
            private String client;
            /**
             * Stream socket endpoint
             */
            @SerializedName("stream")
            private String stream;

            private SocketEndpoints() {
            }
        }

        @SerializedName("socket")
        private SocketEndpoints socket;

        private Endpoints() {
        }
    }

    /**
     * List of endpoints for websocket connection.
     */
    @SerializedName("endpoints")
    private Endpoints endpoints;
    /**
     * Cache buster value
     */
    @SerializedName("buster")
    private long buster;
    /**
     * Determines whether socket-connection turned on or off
     */
    @SerializedName("socket")
    private boolean socket;

    public long getBuster() {
        return buster;
    }

    /**
     * Transforms socket's client endpoint into URL, ready to be passed to socket-client.
     * @return Socket client's endpoint. If URL malformed, returns {@code null}
     */
    @Nullable
    public URL getSocketUrl() {
        // endpoints, its socket block and the client value must all be present, or this throws a
        // NullPointerException.
        final String clientEndpoint =
                Endpoints.SocketEndpoints.getClient(Endpoints.getSocket(endpoints));
        String urlString = clientEndpoint;
        Matcher wsMatcher = WS_PATTERN.matcher(clientEndpoint);
        if (wsMatcher.find()) {
            int start = wsMatcher.start(1);
            int end = wsMatcher.end(1);
            if (start > -1 && end > -1 && clientEndpoint.length() > end) {
                urlString = SOCKET_SCHEME + clientEndpoint.substring(end);
            }
        }
        try {
            // A malformed result gives null instead of throwing.
            return new URL(urlString);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public boolean isSocketEnabled() {
        return socket;
    }
}
