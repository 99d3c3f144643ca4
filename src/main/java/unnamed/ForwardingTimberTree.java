/*
 * Logging tree with two behaviours set by kind. Kind 0 forwards each verbose, debug, info, warn
 * and error call to every element of the AbstractLogger array in Timber.c, and its println must
 * never be reached. Any other kind uses the inherited methods and turns each printed line into a
 * Sentry breadcrumb. setTag writes the tag to every element of that array, whatever the kind.
 */
package unnamed;

import java.util.Arrays;

import timber.log.Timber;

public final class ForwardingTimberTree extends AbstractLogger {
   public final int kind;

   public ForwardingTimberTree(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public void logVerbose(String message, Object... args) {
      switch(this.kind) {
      case 0:
         AbstractLogger[] trees = Timber.c;
         int index = 0;

         // The array length is read once before looping; an empty array makes the call do nothing.
         for(int count = trees.length; index < count; ++index) {
            AbstractLogger tree = trees[index];
            // Each tree receives its own copy of the arguments, so a tree that alters its array
            // cannot change what the next tree sees.
            tree.logVerbose(message, Arrays.copyOf(args, args.length));
         }
         return;
      default:
         super.logVerbose(message, args);
      }
   }

   @Override
   public void logDebug(String message, Object... args) {
      switch(this.kind) {
      case 0:
         AbstractLogger[] trees = Timber.c;
         int index = 0;

         for(int count = trees.length; index < count; ++index) {
            AbstractLogger tree = trees[index];
            tree.logDebug(message, Arrays.copyOf(args, args.length));
         }
         return;
      default:
         super.logDebug(message, args);
      }
   }

   @Override
   public void error(Throwable error) {
      switch(this.kind) {
      case 0:
         AbstractLogger[] trees = Timber.c;
         int index = 0;

         for(int count = trees.length; index < count; ++index) {
            AbstractLogger tree = trees[index];
            tree.error(error);
         }
         return;
      default:
         super.error(error);
      }
   }

   @Override
   public final void println(int priority, String tag, String message, Throwable error) {
      switch(this.kind) {
      case 0:
         // Kind 0 overrides every logging entry point to forward instead, so reaching println
         // there is treated as impossible.
         throw new AssertionError();
      default:
         // The breadcrumb text is the tag and message joined by a single space. The tag is also
         // stored separately, next to the string "log".
         String text = StringBuilderHelpers.concatTriple(tag, " ", message);
         io.sentry.Breadcrumb breadcrumb = new io.sentry.Breadcrumb();
         breadcrumb.g = "log";
         breadcrumb.e = tag;
         io.sentry.SentryLevel level;
         // Only priorities 3, 5 and 6 get their own levels; 2, 4, 7 and any other value all map to
         // INFO.
         switch(priority) {
         case 2:
            level = io.sentry.SentryLevel.INFO;
            break;
         case 3:
            level = io.sentry.SentryLevel.DEBUG;
            break;
         case 4:
            level = io.sentry.SentryLevel.INFO;
            break;
         case 5:
            level = io.sentry.SentryLevel.WARNING;
            break;
         case 6:
            level = io.sentry.SentryLevel.ERROR;
            break;
         case 7:
            level = io.sentry.SentryLevel.INFO;
            break;
         default:
            level = io.sentry.SentryLevel.INFO;
            break;
         }

         breadcrumb.i = level;
         breadcrumb.d = text;
         io.sentry.w4.c().k(breadcrumb);
      }
   }

   @Override
   public void logInfo(String message, Object... args) {
      switch(this.kind) {
      case 0:
         AbstractLogger[] trees = Timber.c;
         int index = 0;

         for(int count = trees.length; index < count; ++index) {
            AbstractLogger tree = trees[index];
            tree.logInfo(message, Arrays.copyOf(args, args.length));
         }
         return;
      default:
         super.logInfo(message, args);
      }
   }

   @Override
   public void warn(Throwable error) {
      switch(this.kind) {
      case 0:
         AbstractLogger[] trees = Timber.c;
         int index = 0;

         for(int count = trees.length; index < count; ++index) {
            AbstractLogger tree = trees[index];
            tree.warn(error);
         }
         return;
      default:
         super.warn(error);
      }
   }

   public final void setTag(String tag) {
      AbstractLogger[] trees = Timber.c;
      int index = 0;

      for(int count = trees.length; index < count; ++index) {
         // Every tree in the array gets the same tag, whichever kind this instance has.
         trees[index].tag.set(tag);
      }

   }
}
