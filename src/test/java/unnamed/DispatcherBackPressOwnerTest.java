package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatcherBackPressOwnerTest {

    @Test
    public void theScreenAddedLastIsAskedFirstAndAPressItDeclinesGoesOnToTheNavigator() {
        List<String> calls = new ArrayList<>();
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(() -> calls.add("finish"));
        dispatcher.addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                calls.add("navigator");
            }
        });
        DispatcherBackPressOwner owner = new DispatcherBackPressOwner(dispatcher);
        boolean[] handles = {true};
        DefaultBackPressCallback screen = new DefaultBackPressCallback(() -> {
            calls.add("screen");
            return handles[0];
        });
        owner.addCallback(screen);

        dispatcher.onBackPressed();
        assertEquals(List.of("screen"), calls);

        handles[0] = false;
        dispatcher.onBackPressed();
        assertEquals(List.of("screen", "screen", "navigator"), calls);

        owner.removeCallback(screen);
        dispatcher.onBackPressed();
        assertEquals(List.of("screen", "screen", "navigator", "navigator"), calls);
    }
}
