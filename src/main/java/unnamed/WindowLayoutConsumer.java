/*
 * Receives window layout updates, converts each one with WindowLayoutMapper into a DisplayLayout,
 * caches the latest, and forwards it to every registered listener. One lock guards both layoutInfo
 * and listeners. A listener added while an update is in progress therefore receives the new layout
 * exactly once, either by replay or from the loop.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class WindowLayoutConsumer implements ValueConsumer, Consumer2 {
   public final Context context;
   public DisplayLayout layoutInfo;
   public final ReentrantLock lock;
   public final LinkedHashSet listeners;

   public WindowLayoutConsumer(Context context) {
      this.context = context;
      this.lock = new ReentrantLock();
      // A LinkedHashSet delivers to listeners in registration order and ignores a listener that is
      // added a second time.
      this.listeners = new LinkedHashSet<>();
   }

   public final void addListener(ForwardingConsumer listener) {
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         DisplayLayout current = this.layoutInfo;
         if (current != null) {
            // The current layout is replayed so a late listener starts with it. A listener already
            // in the set is replayed too, although the add below then leaves the set unchanged.
            listener.accept(current);
         }
         this.listeners.add(listener);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final void accept(Object o) {
      WindowLayoutInfo info = (WindowLayoutInfo) o;
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         // The cache is updated before listeners run, so a listener added afterwards is replayed
         // with this same layout.
         DisplayLayout layout = layoutInfo = WindowLayoutMapper.map(this.context, info);
         Iterator iterator = listeners.iterator();
         while (iterator.hasNext()) {
            ((ValueConsumer) iterator.next()).accept(layout);
         }
         Unit unit = Unit.INSTANCE;
      } finally {
         lock.unlock();
      }
   }
}
