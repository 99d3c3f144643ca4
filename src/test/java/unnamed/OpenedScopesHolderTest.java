package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenedScopesHolderTest {

    @Test
    @SuppressWarnings("unchecked")
    public void savesOpenedScopesInOrderAndHandsOutSnapshots() {
        OpenedScopesHolder holder = new OpenedScopesHolder();
        holder.scopes.add("screen-1");
        holder.scopes.add("screen-2");
        holder.scopes.add("screen-1");

        Set<String> snapshot = (Set<String>) holder.getScopes();
        holder.scopes.add("screen-3");
        Bundle saved = holder.toBundle();

        assertEquals(Set.of("screen-1", "screen-2"), snapshot);
        assertArrayEquals(new String[] {"screen-1", "screen-2", "screen-3"},
                saved.getStringArray("ru.obletro.mad_koin_compose.scopes.OpenedScopesHolder"));
    }
}
