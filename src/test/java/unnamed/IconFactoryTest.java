package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.core.graphics.drawable.IconCompat;

import com.norraren.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconFactoryTest {

    @Test
    public void drawableBecomesTintedBitmapOf24dp() {
        Context context = RuntimeEnvironment.getApplication();
        IconCompat icon = new IconFactory(context).createIcon(R.drawable.arrow_right, Color.RED);

        assertEquals(IconCompat.TYPE_BITMAP, icon.getType());
        Bitmap bitmap = icon.getBitmap();
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        assertEquals(size, bitmap.getWidth());
        assertEquals(size, bitmap.getHeight());
    }
}
