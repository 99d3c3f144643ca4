package im.crisp.client.external;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import im.crisp.client.R;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.theme.ThemeHelper;

/**
 * The chatbox: hosts the chat's container fragment (named in its layout) and tells Crisp when the
 * chatbox opens and closes.
 */
public final class ChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        SessionManager.getInstance(getApplicationContext());
        applyTheme();
        super.onCreate(savedInstanceState);
        Crisp.setAppContext(this);
        setContentView(R.layout.crisp_sdk_activity_chat);
        Crisp.openChatbox(this);
    }

    /**
     * Applies the no-action-bar style of the website's theme colour, when the app declares one.
     */
    public void applyTheme() {
        int styleId = ThemeHelper.getNoActionBarStyleId(this);
        if (styleId != 0) {
            setTheme(styleId);
        }
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            Crisp.closeChatbox(this);
        }
        super.onDestroy();
    }
}
