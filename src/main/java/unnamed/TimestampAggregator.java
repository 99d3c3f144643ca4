/*
 * Collects updates keyed by an id, then turns them into a TimestampProto. Each id has a flag bit,
 * a presence bit, a latest time and a list of times, with both times turned from milliseconds into
 * seconds. The first constructor starts empty and marks the result as new. The second rebuilds
 * state from stored values, turning each stored time into a one-element list, and marks it as not
 * new. accumulate is called once per update; buildProto reads everything and sorts the time lists
 * in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimestampAggregator {
   public final AppContext context;
   /**
    * One bit per id, holding the last flag value reported for it.
    */
   public final BitSet flags;
   public final String clientId;
   /**
    * A bit is set for an id once any update carries a presence value; nothing here clears it.
    */
   public final BitSet present;
   /**
    * Stays null in a new aggregator; buildProto writes it only when set.
    */
   public FlightView info;
   /**
    * Latest time in seconds per id; it can be null only through the second constructor.
    */
   public final ArrayMap3 lastTimes;
   public final boolean isNew;
   /**
    * List of times in seconds per id; neither constructor leaves it null.
    */
   public final ArrayMap3 timestamps;

   public TimestampAggregator(@NotNull AppContext context, @NotNull String clientId) {
      super();
      this.context = context;
      this.clientId = clientId;
      this.isNew = true;
      this.flags = new BitSet();
      this.present = new BitSet();
      this.lastTimes = new ArrayMap3(0);
      this.timestamps = new ArrayMap3(0);
   }

   public TimestampAggregator(@NotNull AppContext context, @NotNull String clientId, @NotNull FlightView info, @NotNull BitSet flags, @NotNull BitSet present, @Nullable ArrayMap3 lastTimes, @NotNull ArrayMap3 timestamps) {
      super();
      this.context = context;
      this.clientId = clientId;
      this.flags = flags;
      this.present = present;
      this.lastTimes = lastTimes;
      // A new map is needed because the stored values are single Longs and this map holds lists.
      this.timestamps = new ArrayMap3(0);

      // Each stored timestamp starts its own list.
      for (Integer key : (Iterable<Integer>) timestamps.keySet()) {
         ArrayList list = new ArrayList();
         // Throws ClassCastException if a stored value is not a Long.
         list.add((Long)timestamps.get(key));
         this.timestamps.put(key, list);
      }

      this.isNew = false;
      this.info = info;
   }

   public final void accumulate(TimestampUpdate timestampUpdate) {
      int id;
      // Kind 0 means the source is an EventA and every other kind an EventB; a source of the wrong
      // type throws ClassCastException.
      switch (timestampUpdate.kind) {
         case 0:
            id = ((EventA)timestampUpdate.source).getId();
            break;
         default:
            id = ((EventB)timestampUpdate.source).getId();
            break;
      }

      // Only whether the value is there matters; the value itself is never read.
      if (timestampUpdate.present != null) {
         this.present.set(id, true);
      }

      Boolean flag = timestampUpdate.flag;
      if (flag != null) {
         // A false flag clears the bit, so the latest update wins.
         this.flags.set(id, flag.booleanValue());
      }

      // Keep the latest time in seconds.
      if (timestampUpdate.lastTimeMillis != null && this.lastTimes != null) {
         Integer key = id;
         // lastTimes can be null when restored with null; last times are then not kept.
         Long previous = (Long)this.lastTimes.get(key);
         // Example: 5999 ms gives 5 s. A later 6500 ms update gives 6 and replaces it, but 5400 ms
         // gives 5 and leaves it.
         long seconds = timestampUpdate.lastTimeMillis / 1000L;
         if (previous == null || seconds > previous) {
            this.lastTimes.put(key, seconds);
         }
      }

      if (timestampUpdate.timeMillis != null) {
         Integer key = id;
         List timestampList = (List)this.timestamps.get(key);
         // Created on the first time seen for this id, so a missing list and an empty one end up
         // the same.
         if (timestampList == null) {
            timestampList = new ArrayList();
            this.timestamps.put(key, timestampList);
         }

         boolean replace;
         switch (timestampUpdate.kind) {
            case 0:
               replace = false;
               break;
            default:
               replace = true;
               break;
         }

         // Updates of any kind but 0 keep only their newest time, since the list is emptied before
         // adding.
         if (replace) {
            timestampList.clear();
         }

         FlagCache.refresh();
         AppMeasurementComponent component = (AppMeasurementComponent)this.context.component;
         // Only with SESSION_TIMESTAMPS on can an EventA ask for its list to be emptied; EventB
         // never does.
         if (component.config.isEnabled(this.clientId, ConfigKeys2.SESSION_TIMESTAMPS)) {
            boolean clear;
            switch (timestampUpdate.kind) {
               case 0:
                  clear = ((EventA)timestampUpdate.source).shouldClear();
                  break;
               default:
                  clear = false;
                  break;
            }

            if (clear) {
               timestampList.clear();
            }
         }

         FlagCache.refresh();
         // With SESSION_TIMESTAMPS on, a time is added only if absent. 3200 ms and 3900 ms both
         // give 3, so the list is [3]; with it off, it would be [3, 3].
         if (component.config.isEnabled(this.clientId, ConfigKeys2.SESSION_TIMESTAMPS)) {
            Long seconds = timestampUpdate.timeMillis / 1000L;
            if (!timestampList.contains(seconds)) {
               timestampList.add(seconds);
            }
         } else {
            timestampList.add(Long.valueOf(timestampUpdate.timeMillis.longValue() / 1000L));
         }
      }
   }

   @NotNull
   public final TimestampProto buildProto(int flightInfoHash) {
      // Each write to a builder's instance follows ensureMutable, and this method keeps that order
      // for every setter.
      ViewBase builder = TimestampProto.newBuilder();
      builder.ensureMutable();
      ((TimestampProto)builder.instance).setId(flightInfoHash);
      builder.ensureMutable();
      ((TimestampProto)builder.instance).setFresh(this.isNew);
      FlightView info = this.info;
      if (info != null) {
         builder.ensureMutable();
         ((TimestampProto)builder.instance).setInfo(info);
      }

      ViewBase viewBuilder = FlightView.newBuilder();
      ArrayList flagList = ListUtils.bitSetToList(this.flags);
      viewBuilder.ensureMutable();
      ((FlightView)viewBuilder.instance).setFlags(flagList);
      ArrayList presentList = ListUtils.bitSetToList(this.present);
      viewBuilder.ensureMutable();
      ((FlightView)viewBuilder.instance).setPresent(presentList);

      ArrayList records;
      // A null lastTimes leaves the records field unset rather than setting an empty list.
      if (this.lastTimes == null) {
         records = null;
      } else {
         records = new ArrayList(this.lastTimes.size);
         for (Integer key : (Iterable<Integer>) this.lastTimes.keySet()) {
            int recordId = key;
            Long lastTime = (Long)this.lastTimes.get(key);
            if (lastTime != null) {
               ViewBase recordBuilder = ProtoRecord.newBuilder();
               recordBuilder.ensureMutable();
               ((ProtoRecord)recordBuilder.instance).setCount(recordId);
               long seconds = lastTime;
               recordBuilder.ensureMutable();
               ((ProtoRecord)recordBuilder.instance).setTimestampMillis(seconds);
               records.add((ProtoRecord)recordBuilder.build());
            }
         }
      }

      if (records != null) {
         viewBuilder.ensureMutable();
         ((FlightView)viewBuilder.instance).setRecords(records);
      }

      List timestampLists;
      if (this.timestamps == null) {
         timestampLists = Collections.EMPTY_LIST;
      } else {
         ArrayList lists = new ArrayList(this.timestamps.size);
         for (Integer key : (Iterable<Integer>) this.timestamps.keySet()) {
            ViewBase listBuilder = TimestampList.newBuilder();
            int listId = key;
            listBuilder.ensureMutable();
            ((TimestampList)listBuilder.instance).setId(listId);
            List values = (List)this.timestamps.get(key);
            if (values != null) {
               // Sorts the stored list itself, so the lists stay sorted after the call and the
               // order of appending is lost.
               Collections.sort(values);
               listBuilder.ensureMutable();
               ((TimestampList)listBuilder.instance).addTimestamps(values);
            }

            lists.add((TimestampList)listBuilder.build());
         }

         timestampLists = lists;
      }

      viewBuilder.ensureMutable();
      ((FlightView)viewBuilder.instance).setTimestampLists(timestampLists);
      builder.ensureMutable();
      ((TimestampProto)builder.instance).setDetails((FlightView)viewBuilder.build());
      return (TimestampProto)builder.build();
   }
}
