package ru.obletro.mad_core_compose.vm.vm_store_holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import org.junit.Test;

import unnamed.ScreenStoreOwner;

public class ComposeScreenViewModelStoreHolderVmTest {

    /** A screen's view model that records being cleared. */
    public static final class ScreenVm extends ViewModel {
        boolean cleared;

        @Override
        protected void onCleared() {
            cleared = true;
        }
    }

    private static ScreenVm vmOf(ScreenStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(ScreenVm.class);
    }

    @Test
    public void eachScreenKeepsItsStoreUntilItIsCleared() {
        ComposeScreenViewModelStoreHolderVm holder = new ComposeScreenViewModelStoreHolderVm();
        ScreenStoreOwner search = holder.storeOwner("search");
        ScreenVm searchVm = vmOf(search);

        assertSame(search, holder.storeOwner("search"));
        assertSame(searchVm, vmOf(holder.storeOwner("search")));

        holder.clearOwner("search");

        assertTrue(searchVm.cleared);
        assertNotSame(search, holder.storeOwner("search"));
    }

    @Test
    public void clearingAllButSomeScreensClearsAndReportsTheOthers() {
        ComposeScreenViewModelStoreHolderVm holder = new ComposeScreenViewModelStoreHolderVm();
        ScreenVm tabs = vmOf(holder.storeOwner("tabs"));
        ScreenVm details = vmOf(holder.storeOwner("details"));
        ScreenVm map = vmOf(holder.storeOwner("map"));

        Set<String> cleared = holder.clearOwnersExcept(Set.of("tabs"));

        assertEquals(Set.of("details", "map"), cleared);
        assertFalse(tabs.cleared);
        assertTrue(details.cleared);
        assertTrue(map.cleared);
        assertSame(tabs, vmOf(holder.storeOwner("tabs")));
    }
}
