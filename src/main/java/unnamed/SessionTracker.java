/*
 * Maps playback positions, each given as a window index and an optional period id, to session
 * entries keyed by generated ids, and tracks which session is current. findOrCreateEntry picks the
 * best matching entry or creates one. onRequest and updateState move currentKey as events arrive,
 * mark entries created and active, and notify the listener when an entry becomes active.
 * lastCounter holds the window sequence of the last session marked used, so events for older
 * windows are ignored. resolveKey and updateState are synchronized, but the other methods are not,
 * and all of them share entries and currentKey.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class SessionTracker {
 public static final IdGenerator idGenerator = new IdGenerator(0);
 public static final Random random = new Random();
 public final WindowHolder pendingQueue = new WindowHolder();
 public final PeriodHolder lastSeen = new PeriodHolder();
 public final HashMap entries = new HashMap();
 public Timeline policy = Timeline.EMPTY;
 public SessionListener callbacks;
 public long lastCounter = -1L;
 public String currentKey;

 /**
  * Returns the matching entry with the preferred window sequence, or creates and stores a new one.
  * As a side effect, a same-window entry whose sequence is still -1 adopts the period's sequence
  * if that sequence is not older than the one expected next.
  */
 public final SessionEntry findOrCreateEntry(int windowIndex, PeriodId periodId) {
  HashMap sessions = this.entries;
  long best = Long.MAX_VALUE;
  SessionEntry found = null;
  for (SessionEntry entry : (Collection<SessionEntry>) sessions.values()) {
   long sequence = entry.windowSequenceNumber;
   PeriodId adPeriod = entry.adPeriodId;
   // The expected sequence is the current entry's sequence, or lastCounter + 1 when there is no
   // current entry or its sequence is -1. For example, with lastCounter 4 and no current entry, a
   // period with sequence 5 is adopted but one with sequence 3 is not.
   if (sequence == -1L && windowIndex == entry.windowIndex && periodId != null) {
    long periodSequence = periodId.windowSequenceNumber;
    SessionTracker owner = entry.manager;
    SessionEntry current = (SessionEntry) owner.entries.get(owner.currentKey);
    long next;
    if (current == null || (next = current.windowSequenceNumber) == -1L) {
     next = owner.lastCounter + 1;
    }
    if (periodSequence >= next) {
     entry.windowSequenceNumber = periodSequence;
    }
   }
   // Without a period id, only the window index must match. For an entry with no ad period, the
   // period must be non-ad and have the same sequence. For an ad entry, the sequence, ad group and
   // ad index must all match.
   if (periodId == null) {
    if (windowIndex != entry.windowIndex) {
     continue;
    }
   } else if (adPeriod == null) {
    if (periodId.isAd()) continue;
    if (periodId.windowSequenceNumber != entry.windowSequenceNumber) continue;
   } else if (periodId.windowSequenceNumber != adPeriod.windowSequenceNumber || periodId.adGroupIndex != adPeriod.adGroupIndex || periodId.adIndexInGroup != adPeriod.adIndexInGroup) continue;
   long entrySequence = entry.windowSequenceNumber;
   // A matching entry with sequence -1 always replaces the pick and sets best to -1; after that,
   // only other -1 entries can replace it. Otherwise a smaller sequence wins, and on an equal
   // sequence an ad entry replaces the pick only if the pick is also an ad entry.
   if (entrySequence != -1L && entrySequence >= best) {
    if (entrySequence == best) {
     String marker = ArrayUtils2.marker;
     if (found.adPeriodId != null && adPeriod != null) {
      found = entry;
     }
    }
   } else {
    found = entry;
    best = entrySequence;
   }
  }
  // When nothing matches, a new entry is created under a fresh id from the shared generator and
  // stored.
  if (found == null) {
   String s = (String) idGenerator.get();
   found = new SessionEntry(this, s, windowIndex, periodId);
   sessions.put(s, found);
  }
  return found;
 }

 /**
  * Finds the window holding the period, filling lastSeen as scratch, and returns that position's
  * session id, creating the entry if needed.
  */
 public final synchronized String resolveKey(Timeline timeline, PeriodId periodId) {
  return findOrCreateEntry(timeline.getPeriodByUid(periodId.periodUid, lastSeen).windowIndex, periodId).sessionId;
 }

 /**
  * Records the entry's sequence as lastCounter when it is known, so updateState then ignores older
  * windows, and clears the current session.
  */
 public final void markUsed(SessionEntry entry) {
  long sequence = entry.windowSequenceNumber;
  if (sequence != -1) {
   lastCounter = sequence;
  }
  currentKey = null;
 }

 public final void onRequest(TextStyleSpec event) {
  Timeline timeline = event.timeline;
  int windowIndex = event.windowIndex;
  PeriodId periodId = event.periodId;
  HashMap sessions = entries;
  // An empty timeline ends the current session, if there is one, through markUsed; getClass()
  // makes a missing entry fail with NullPointerException.
  if (timeline.isEmpty()) {
   String key = currentKey;
   if (key != null) {
    SessionEntry current = (SessionEntry) sessions.get(key);
    current.getClass();
    markUsed(current);
    return;
   }
  } else {
   // The previous current entry is read before currentKey moves to this event's entry.
   SessionEntry previous = (SessionEntry) sessions.get(currentKey);
   String key = findOrCreateEntry(windowIndex, periodId).sessionId;
   currentKey = key;
   updateState(event);
   if (periodId != null) {
    long sequence = periodId.windowSequenceNumber;
    // For an ad period, if the previous entry has a different sequence or belongs to a different
    // ad, a content entry with the same sequence and period uid is found or created.
    if (periodId.isAd()) {
     if (previous == null || previous.windowSequenceNumber != sequence) {
      previous = null;
     }
     if (previous == null) {
      findOrCreateEntry(windowIndex, new PeriodId(sequence, periodId.periodUid));
      callbacks.getClass();
      return;
     }
     PeriodId previousAd = previous.adPeriodId;
     if (previousAd == null || previousAd.adGroupIndex != periodId.adGroupIndex || previousAd.adIndexInGroup != periodId.adIndexInGroup) {
      findOrCreateEntry(windowIndex, new PeriodId(sequence, periodId.periodUid));
      callbacks.getClass();
     }
    }
   }
  }
 }

 /**
  * Ignores events for windows older than expected, and events in another window while the current
  * entry's sequence is -1. Otherwise it ensures the event's entry exists, makes it current if no
  * entry is current, and marks entries created and active.
  */
 public final synchronized void updateState(TextStyleSpec event) {
  callbacks.getClass();
  if (event.timeline.isEmpty()) {
   return;
  }
  PeriodId periodId = event.periodId;
  if (periodId != null) {
   long sequence = periodId.windowSequenceNumber;
   SessionEntry current = (SessionEntry) entries.get(currentKey);
   // For example, a current entry with sequence 7 causes an event with sequence 6 to be ignored.
   long expected = current == null || current.windowSequenceNumber == -1 ? lastCounter + 1 : current.windowSequenceNumber;
   if (sequence < expected) {
    return;
   }
   SessionEntry active = (SessionEntry) entries.get(currentKey);
   if (active != null && active.windowSequenceNumber == -1 && active.windowIndex != event.windowIndex) {
    return;
   }
  }
  SessionEntry entry = findOrCreateEntry(event.windowIndex, event.periodId);
  if (currentKey == null) {
   currentKey = entry.sessionId;
  }
  PeriodId eventPeriod = event.periodId;
  // For an ad event, a companion entry built from the period uid, sequence and ad group index is
  // found or created, and it is marked created only once.
  if (eventPeriod != null && eventPeriod.isAd()) {
   PeriodId adPeriod = event.periodId;
   PeriodId contentPeriod = new PeriodId(adPeriod.periodUid, adPeriod.windowSequenceNumber, adPeriod.adGroupIndex);
   SessionEntry contentEntry = findOrCreateEntry(event.windowIndex, contentPeriod);
   if (!contentEntry.created) {
    contentEntry.created = true;
    event.timeline.getPeriodByUid(event.periodId.periodUid, lastSeen);
    PeriodHolder window = lastSeen;
    window.groupTime(event.periodId.adGroupIndex);
    long positionMs = ArrayUtils2.usToMs(window.positionInWindow) + ArrayUtils2.usToMs(0L);
    Math.max(0L, positionMs);
    callbacks.getClass();
   }
  }
  if (!entry.created) {
   entry.created = true;
   callbacks.getClass();
  }
  // Only the current entry is activated, and only once; that is the moment onSessionActive is
  // called.
  if (entry.sessionId.equals(currentKey) && !entry.active) {
   entry.active = true;
   String key = entry.sessionId;
   callbacks.onSessionActive(event, key);
  }
 }
}
