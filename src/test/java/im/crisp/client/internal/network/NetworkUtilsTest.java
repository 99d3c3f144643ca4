package im.crisp.client.internal.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Bitmap;

import im.crisp.client.external.Crisp;
import im.crisp.client.internal.ui.ImageUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The website id that the REST clients and the avatars use comes from the configured website,
 * reduced to its last path segment; placeholders and one-pixel images are no avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

    @Test
    public void theWebsiteIdIsTheLastSegmentOfTheConfiguredWebsiteAndFollowsItsChanges() throws Throwable {
        Context context = RuntimeEnvironment.getApplication();
        Crisp.configure(context, "sites/website-9");
        assertEquals("website-9", NetworkUtils.getWebsiteId());

        Crisp.configure(context, "website-10");
        assertEquals("website-10", NetworkUtils.getWebsiteId());
    }

    @Test
    public void onlyRealImagesLargerThanOnePixelAreValidAvatars() {
        assertFalse(ImageUrls.isValidDrawable(new ColorDrawable(0xff0000ff)));
        Context context = RuntimeEnvironment.getApplication();
        BitmapDrawable pixel = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        assertFalse(ImageUrls.isValidDrawable(pixel));
        BitmapDrawable avatar = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        assertTrue(ImageUrls.isValidDrawable(avatar));

        assertEquals("https://image.crisp.chat/avatar/operator/op-1/200/?avatar=Jo+Do",
                ImageUrls.avatarUrl(ImageUrls.AvatarType.OPERATOR, "op-1", "Jo Do"));
    }
}
