/*
 * Keeps one untyped `value` and an integer `kind`; each constructor picks a kind and stores a
 * matching object, and each method casts `value` to the type it needs. A method therefore works
 * only on an instance built by the matching constructor, and any other instance fails with a
 * ClassCastException. The behaviours cover several areas: fling decay maths over a
 * FlingCalculator, image memory-cache keys and lookups over an ImageCacheRef, canvas clipping and
 * transforms over RegionBuckets, pointer-change building with per-pointer history, a type-checked
 * string-keyed map, and action-mode window-insets handling. computeCacheKey and getFromMemoryCache
 * share the "coil#size" extra: the key stores it and the lookup compares against it.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.datastore.core.CorruptionException
import androidx.fragment.app.Fragment
import com.appsflyer.R
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.security.NoSuchAlgorithmException
import java.security.Security
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.WeakHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.crypto.NoSuchPaddingException
import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.Measurable

/**
 * Implements many single-purpose interfaces at once; which of them is usable depends on what
 * `value` holds, and the constructor fixes that.
 */
class ValueHolder27 : Observer, Resolver, CurveSampler, Transformer5, Clearable, Provider, Supplier, SizeConverter, Measurable {
   /**
    * Tag set once by each constructor. Fixed tags are 5 (arcs), 18 (image loader), 25 (long list),
    * 26 (fling), 27 (preferences), 28 (executor) and 29 (spring); toString reads it and treats
    * only 11 specially.
    */
   @JvmField
   val kind: Int;

   /**
    * Payload that every method casts. It is mutable, and setProducts replaces it with a list
    * regardless of the kind.
    */
   @JvmField
   var value: Any? = null;

   /**
    * Sets only the kind, so `value` stays null until something assigns it; the Boolean argument is
    * not read.
    */
   constructor(v: Int, b: Boolean) {
      this.kind = v;
   }

   /**
    * Turns nanoseconds into milliseconds and then into the elapsed fraction of the fling (1.0 when
    * duration is not positive). It reads the curve's velocity coefficient there and scales it to
    * units per second. Example: distance 500, duration 250 ms, coefficient 0.5 gives 0.5 × 500 /
    * 250 × 1000 = 1000, signed by the initial velocity.
    */
   override fun computeRatio(delta: Float, nanoTime: Long): Float {
      val timeMillis: Long = nanoTime / 1000000L;
      val info: FlingInfo = (this.value as FlingCalculator).flingInfo(delta);
      val duration: Long = info.duration;
      val ratio: Float = CurveMath.evaluate(if (duration > 0L) timeMillis.toFloat() / duration else 1.0F).velocityCoefficient;
      return Math.signum(info.initialVelocity) * ratio * info.distance / duration * 1000.0F;
   }

   /**
    * Uses the same elapsed fraction as computeRatio but reads the distance coefficient, and adds
    * the signed travelled distance to currentPosition. Example: distance 300, coefficient 0.8 at
    * the current fraction, start 10 and positive velocity gives 10 + 240 = 250.
    */
   override fun computeDelta(currentPosition: Float, delta: Float, nanoTime: Long): Float {
      val timeMillis: Long = nanoTime / 1000000L;
      val info: FlingInfo = (this.value as FlingCalculator).flingInfo(delta);
      val duration: Long = info.duration;
      val fract: Float = if (duration > 0L) timeMillis.toFloat() / duration else 1.0F;
      val distance: Float = info.distance;
      return Math.signum(info.initialVelocity) * distance * CurveMath.evaluate(fract).distanceCoefficient + currentPosition;
   }

   /**
    * `value` must be a function from CorruptionException; whatever it returns is handed back as
    * the replacement data, and anything it throws propagates.
    */
   override fun handleCorruption(ex: CorruptionException): Any? {
      return (this.value as (CorruptionException) -> Any?).invoke(ex);
   }

   /**
    * The node must be attached; otherwise NodePreconditions.fail is called before the add is
    * attempted.
    */
   fun addNode(node: LayoutNode) {
      if (!node.U()) {
         NodePreconditions.fail("DepthSortedSet.add called on an unattached node");
      }

      (this.value as DepthSortedSet).add(node);
   }

   override fun getScale(): Float {
      return 0.0F;
   }

   /**
    * Wraps the map built by a kind-9 instance (see putValue).
    */
   fun snapshot(): SnapshotHolder {
      val snapshot: SnapshotHolder = SnapshotHolder(this.value as LinkedHashMap<String, Any?>);
      // The byte-array result is discarded, so the call matters here only for its side effects or
      // any exception it raises before the snapshot is returned.
      ResultUtils.toByteArray(snapshot);
      return snapshot;
   }

   // Tries the preferred security providers in order and falls back to the default one.
   @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
   override fun getCipher(): Any? {
      val source: CipherSource = this.value as CipherSource;
      // Only providers installed in this process are kept, in the listed order, so the first one
      // present is tried first.
      val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL");
      val providers = ArrayList<java.security.Provider>();
      for (i in 0 until 2) {
         val provider: java.security.Provider? = Security.getProvider(providerNames[i]);
         if (provider != null) {
            providers.add(provider);
         }
      }

      // An exception from one provider only moves on to the next; the stored first error is not
      // rethrown.
      var firstError: Exception? = null;
      for (provider in providers) {
         try {
            return source.create(provider);
         } catch (e: Exception) {
            if (firstError == null) {
               firstError = e;
            }
         }
      }

      // Reached when no listed provider is installed or every attempt threw; exceptions from this
      // last call are not caught and reach the caller.
      return source.create(null);
   }

   /**
    * Passes the rectangle and the final int straight to the canvas's clipRect; centerOnPivot calls
    * this with 1 as that last argument.
    */
   fun setBounds(l: Float, t: Float, r: Float, b: Float, pivotX: Int) {
      (this.value as RegionBuckets).canvas().clipRect(l, t, r, b, pivotX);
   }

   /**
    * Each call builds a new EventsDatabaseHelper, using the context from the wrapped provider, the
    * helper's static schema version and a fixed database name.
    */
   override fun get(): Any? {
      val context: Context = (this.value as Provider0).get() as Context;
      val schemaVersion: Int = Integer.valueOf(EventsDatabaseHelper.schemaVersion);
      return EventsDatabaseHelper(context, schemaVersion, "com.google.android.datatransport.events");
   }

   /**
    * Returns a cached image only when reads are enabled, the key is found, and the hit passes the
    * size and config check below; every other path ends in null. `value` must be the ImageCacheRef
    * of a kind-18 instance.
    */
   fun getFromMemoryCache(request: StyleHolder, key: ImageRequestTarget, size: Size2, scale: ScaleMode): CacheValue? {
      val cachePolicy: ApCacheMode = request.memoryCachePolicy;
      val precision: Precision = request.precision;
      if (cachePolicy.readEnabled) {
         val memoryCache: MemorySizeCache? = (this.value as ImageCacheRef).memoryCache();
         var cacheValue: CacheValue? = null;
         if (memoryCache != null) {
            // Both lookups and any eviction happen under memoryCache.lock, so the strong map, the
            // weak map and the size counter change together.
            synchronized(memoryCache.lock) {
               // Tries the strong LRU map first; a strong hit skips the weak cache entirely.
               val strongEntry = ((memoryCache.strongCache.cache as LruCacheMap).map as LinkedHashMap<Any?, Any?>).get(key) as StrongCacheEntry?;
               if (strongEntry != null) {
                  cacheValue = CacheValue(strongEntry.image, strongEntry.extras);
               } else {
                  cacheValue = null;
               }

               if (cacheValue == null) {
                  val weakCache: WeakEntryCache = memoryCache.weakCache;
                  // The weak cache keeps a list per key; the first entry whose image reference has
                  // not been cleared wins.
                  val entries = (weakCache.entries as LinkedHashMap<Any?, Any?>).get(key) as ArrayList<*>?;
                  if (entries != null) {
                     val count = entries.size;
                     var i = 0;
                     while (true) {
                        if (i >= count) {
                           cacheValue = null;
                           break;
                        }

                        val entry = entries[i] as WeakCacheEntry;
                        val image = entry.imageReference().get() as CanvasDrawable?;
                        if (image != null) {
                           cacheValue = CacheValue(image, entry.extras());
                        } else {
                           cacheValue = null;
                        }

                        if (cacheValue != null) {
                           break;
                        }

                        i++;
                     }

                     // Runs after the scan of an existing list whether or not a live entry was
                     // found.
                     weakCache.cleanUp();
                  } else {
                     cacheValue = null;
                  }
               }

               val found: CacheValue? = cacheValue;
               // A hit whose image is not shareable is removed from both the strong and the weak
               // map, so later lookups for this key miss.
               if (found != null && !found.image.isShareable()) {
                  // Taking the same lock again is allowed because JVM monitors are reentrant.
                  synchronized(memoryCache.lock) {
                     val lruCache: LruCacheMap = memoryCache.strongCache.cache as LruCacheMap;
                     val removed: Any? = (lruCache.map as LinkedHashMap<Any?, Any?>).remove(key);
                     if (removed != null) {
                        // The running size drops by the removed entry's sizeOf, and entryRemoved
                        // is told there is no replacement (null).
                        lruCache.size = lruCache.currentSize() - lruCache.sizeOf(key, removed);
                        lruCache.entryRemoved(key, removed, null);
                     }

                     (memoryCache.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(key);
                  }
               }
            }
         } else {
            cacheValue = null;
         }

         val found: CacheValue? = cacheValue;
         if (found != null) {
            val image: CanvasDrawable = found.image;
            val bitmapImage: BitmapImage? = if (image is BitmapImage) image else null;
            val valid: Boolean = run check@{
               if (bitmapImage != null) {
                  val config: Bitmap.Config? = bitmapImage.bitmap.config;
                  // A null bitmap config counts as ARGB_8888; a hardware bitmap is rejected unless
                  // the request's hardwareAllowed extra is true.
                  if (BitmapConfigs.isHardware(config ?: Bitmap.Config.ARGB_8888) && !(EnvironmentStore.extraOf(request, RequestKeys.hardwareAllowed) as Boolean)) {
                     return@check false;
                  }
               }

               // computeCacheKey writes "coil#size" when transformations apply; such a hit is
               // valid only if the requested size prints the same way.
               val cachedSize = key.extras["coil#size"] as String?;
               if (cachedSize != null) {
                  cachedSize == size.toString();
               } else {
                  val sampledFlag: Any? = found.extras["coil#is_sampled"];
                  val sampled: Boolean? = if (sampledFlag is Boolean) sampledFlag else null;
                  // The size check runs only for sampled images, or when a concrete size is
                  // requested and precision is not INEXACT; otherwise the hit is accepted as is.
                  if ((sampled ?: false) || size != Size2.ORIGINAL && precision != Precision.INEXACT) {
                     val imageWidth: Int = image.width();
                     val imageHeight: Int = image.height();
                     val maxSize: Size2 = if (image is BitmapImage) {
                        EnvironmentStore.extraOf(request, ImageKeys.maxBitmapSize) as Size2;
                     } else {
                        Size2.ORIGINAL;
                     }

                     // Each target side is the requested pixel size capped by the request's max
                     // bitmap size (bitmaps only). A non-pixel dimension counts as Int.MAX_VALUE,
                     // and so does an uncapped side.
                     val requestedWidth = size.width;
                     val widthLimit = if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE;
                     val maxWidth = maxSize.width;
                     val targetWidth = Math.min(widthLimit, if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE);
                     val requestedHeight = size.height;
                     val heightLimit = if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE;
                     val maxHeight = maxSize.height;
                     val targetHeight = Math.min(heightLimit, if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE);
                     var multiplier: Double = targetWidth.toDouble() / imageWidth;
                     val heightMultiplier: Double = targetHeight.toDouble() / imageHeight;
                     // If either side is unbounded, FIT is used. Scale ordinal 0 keeps the larger
                     // of the two multipliers and ordinal 1 the smaller, and the difference is
                     // measured on that axis. Example: image 100×200, target 50×50: multipliers
                     // 0.5 and 0.25; ordinal 0 keeps 0.5 with difference 50, ordinal 1 keeps 0.25
                     // with difference 150.
                     val scaleOrdinal = (if (targetWidth != Int.MAX_VALUE && targetHeight != Int.MAX_VALUE) scale else ScaleMode.FIT).ordinal;
                     val difference: Int;
                     if (scaleOrdinal != 0) {
                        if (scaleOrdinal != 1) {
                           throw NoWhenBranchMatchedException();
                        }

                        if (multiplier < heightMultiplier) {
                           difference = Math.abs(targetWidth - imageWidth);
                        } else {
                           difference = Math.abs(targetHeight - imageHeight);
                           multiplier = heightMultiplier;
                        }
                     } else if (multiplier > heightMultiplier) {
                        difference = Math.abs(targetWidth - imageWidth);
                     } else {
                        difference = Math.abs(targetHeight - imageHeight);
                        multiplier = heightMultiplier;
                     }

                     var result = true;
                     // A difference of at most one pixel always passes. Otherwise precision
                     // ordinal 0 needs a multiplier of exactly 1.0, and ordinal 1 accepts any
                     // multiplier up to 1.0, meaning the cached image is at least as large as
                     // needed. Example: multiplier 0.5 passes under ordinal 1 and fails under
                     // ordinal 0.
                     if (difference > 1) {
                        val precisionOrdinal = precision.ordinal;
                        if (precisionOrdinal != 0) {
                           if (precisionOrdinal != 1) {
                              throw NoWhenBranchMatchedException();
                           }

                           if (!(multiplier <= 1.0)) {
                              result = false;
                           }
                        } else if (multiplier != 1.0) {
                           result = false;
                        }
                     }

                     result;
                  } else {
                     true;
                  }
               }
            };

            if (valid) {
               return found;
            }
         }
      }

      return null;
   }

   /**
    * When the awaiter's load state is 1, the result is an already-true state. Otherwise a false
    * mutable state is returned, and that state plus this holder are given to an InitCallback
    * registered on the awaiter.
    */
   fun awaitInitialization(): LiveState {
      val awaiter: TaskAwaiter = TaskAwaiter.get();
      if (awaiter.loadState() == 1) {
         return FlightState(true);
      }

      val state = StateFactory.mutableStateOf(false);
      awaiter.registerInitCallback(InitCallback(state, this));
      return state;
   }

   /**
    * Shrinks the drawing size by the insets and moves the origin to (left, top). Example: size
    * 100×80 with left 10, top 5, right 10, bottom 5 gives 80×70 and translate(10, 5).
    */
   fun setSize(left: Float, top: Float, right: Float, bottom: Float) {
      val scope: RegionBuckets = this.value as RegionBuckets;
      val canvas: DrawCanvas = scope.canvas();
      // Sizes are two floats packed in a Long: the width's bits in the high 32 and the height's
      // bits in the low 32; the same packing is rebuilt for resize.
      val width: Float = Float.fromBits((scope.size() shr 32).toInt()) - (right + left);
      val height: Float = Float.fromBits((scope.size() and 0xffffffffL).toInt()) - (bottom + top);
      val widthBits: Long = width.toRawBits().toLong();
      val packed: Long = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32);
      // A negative or NaN side fails both comparisons and is reported through
      // GeometryPreconditions.fail before the resize.
      if (!(Float.fromBits((packed shr 32).toInt()) >= 0.0F && Float.fromBits((packed and 0xffffffffL).toInt()) >= 0.0F)) {
         GeometryPreconditions.fail("Width and height must be greater than or equal to zero");
      }

      scope.resize(packed);
      canvas.translate(left, top);
   }

   /**
    * Null means this request is not memory-cached: either the policy is DISABLED or no keyer
    * produced a key. An explicit memoryCacheKey wins without consulting keyers.
    */
   fun computeCacheKey(request: StyleHolder, data: Any, options: BitmapDecoder2, logger: EventLogger2): ImageRequestTarget? {
      val cachePolicy: ApCacheMode = request.memoryCachePolicy;
      val extras = request.memoryCacheKeyExtras;
      if (cachePolicy != ApCacheMode.DISABLED) {
         val explicitKey: String? = request.memoryCacheKey;
         if (explicitKey != null) {
            return ImageRequestTarget(explicitKey, extras);
         }

         // Keyers are tried in registration order, and only those whose type descriptor matches
         // the data; the first non-null key stops the loop.
         val keyers: List<*> = (this.value as ImageCacheRef).components.keyers;
         val count = keyers.size;
         var i = 0;
         var key: String? = null;
         while (i < count) {
            val pair = keyers[i] as Pair<*, *>;
            val keyer = pair.first as Keyer;
            if ((pair.second as TypeDescriptor).equalsTo(data)) {
               when (keyer.kind) {
                  0 -> {
                     val uri = data as FetchData;
                     if (uri.scheme == "android.resource") {
                        val configuration: Configuration = options.context.resources.configuration;
                        val supportedConfigs = BitmapDrawableUtils.SUPPORTED_CONFIGS;
                        // Masks uiMode with UI_MODE_NIGHT_MASK, so the same resource URI gets
                        // separate keys in light and night mode, e.g. "...:32" for night.
                        val nightMode = configuration.uiMode and 0x30;
                        key = "$uri:$nightMode";
                     } else {
                        key = null;
                     }
                  }
                  1 -> {
                     val uri = data as FetchData;
                     val scheme: String? = uri.scheme;
                     // A non-file scheme or a missing path gives no key from this keyer; a null
                     // scheme with a path goes on.
                     if (scheme != null && scheme != "file" || uri.path == null) {
                        key = null;
                     } else {
                        val supportedConfigs = BitmapDrawableUtils.SUPPORTED_CONFIGS;
                        // Asset-file URIs, and requests whose addLastModified option is off, give
                        // no key here.
                        if (uri.scheme == "file" && UriUtils.pathSegments(uri).firstOrNull() == "android_asset"
                              || !(EnvironmentStore.optionOf(options, ImageKeys.addLastModified) as Boolean)) {
                           key = null;
                        } else {
                           val filePath: String? = UriUtils.filePath(uri);
                           if (filePath != null) {
                              val fileSystem: FileSystem = options.fileSystem;
                              val separator: String = PathSeparators.separator;
                              val lastModified = fileSystem.metadata(PathParser.toPath(filePath)).lastModified as Long?;
                              key = "$uri-$lastModified";
                           } else {
                              key = null;
                           }
                        }
                     }
                  }
                  else -> key = (data as FetchData).text;
               }

               if (key != null) {
                  break;
               }
            }

            i++;
         }

         if (key == null) {
            return null;
         }

         // With transformations, the requested size is added to a copy of the extras, so the
         // request's own extras map is not modified; getFromMemoryCache later checks this entry.
         if (!(EnvironmentStore.extraOf(request, ImageKeys.transformations) as List<*>).isEmpty()) {
            val keyExtras = LinkedHashMap(extras);
            keyExtras["coil#size"] = options.size.toString();
            return ImageRequestTarget(key, keyExtras);
         }

         return ImageRequestTarget(key, extras);
      }

      return null;
   }

   /**
    * Fling duration: exp(splineDeceleration / (decelerationRate − 1)) seconds times 1000 is
    * truncated to whole milliseconds, then multiplied by 1,000,000 to give nanoseconds.
    */
   override fun toRange(durationScale: Float): Long {
      return (Math.exp((this.value as FlingCalculator).splineDeceleration(durationScale) / (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L;
   }

   /**
    * Pairs each incoming pointer with the state it had in the previous batch, kept in `value` (the
    * kind-19 holder) under the pointer id, and returns all changes with the batch.
    */
   fun convertPointers(batch: PointerInputBatch, view: AndroidComposeView): FlightState2 {
      val previousStates: EnhancementStateHolder = this.value as EnhancementStateHolder;
      val pointers = batch.pointers as List<*>;
      val changes: EnhancementStateHolder = EnhancementStateHolder(pointers.size);
      val count: Int = pointers.size;

      for (i in 0 until count) {
         val pointer: PointerEvent = pointers[i] as PointerEvent;
         val id: Long = pointer.id;
         val previous: PointerState? = previousStates.get(id) as PointerState?;
         val previousUptime: Long;
         val previousPosition: Long;
         val previousDown: Boolean;
         // A pointer not seen before reports its own uptime and position as the previous ones, and
         // previous-down false.
         if (previous == null) {
            previousUptime = pointer.uptime;
            previousPosition = pointer.position;
            previousDown = false;
         } else {
            previousUptime = previous.uptime;
            previousDown = previous.down;
            // The stored position is in screen space and goes through view.I before being used as
            // the previous position.
            previousPosition = view.I(previous.positionOnScreen);
         }

         val changeId: Long = pointer.id;
         changes.put(changeId, PointerInputChange(changeId, pointer.uptime, pointer.position, pointer.down, pointer.pressure,
               previousUptime, previousPosition, previousDown, pointer.activeHover, pointer.historical,
               pointer.coalescedChanges, pointer.type, pointer.classification, pointer.timestamp));
         // The history is updated only after the change has read the old entry. Pointers still
         // down are stored for the next batch; released pointers are dropped, so a later press
         // with the same id starts fresh.
         val down: Boolean = pointer.down;
         if (down) {
            previousStates.put(id, PointerState(pointer.uptime, pointer.positionOnScreen, down));
         } else {
            previousStates.remove(id);
         }
      }

      return FlightState2(changes, batch);
   }

   /**
    * Null is stored as null. Values whose type descriptor matches Boolean, Byte, Int, Long, Float,
    * Double, String or their object-array forms are stored unchanged.
    */
   fun putValue(value: Any?, key: String) {
      val values = this.value as LinkedHashMap<String, Any?>;
      var converted: Any? = value;
      if (value == null) {
         converted = null;
      } else {
         val valueClass: Class<*> = value.javaClass;
         val classes: KClassFactory = KClassRegistry.factory;
         val type: TypeDescriptor = classes.kotlinClass(valueClass);
         if (type != classes.kotlinClass(java.lang.Boolean.TYPE) && type != classes.kotlinClass(java.lang.Byte.TYPE)
               && type != classes.kotlinClass(java.lang.Integer.TYPE) && type != classes.kotlinClass(java.lang.Long.TYPE)
               && type != classes.kotlinClass(java.lang.Float.TYPE) && type != classes.kotlinClass(java.lang.Double.TYPE)
               && type != classes.kotlinClass(String::class.java) && type != classes.kotlinClass(Array<Boolean>::class.java)
               && type != classes.kotlinClass(Array<Byte>::class.java) && type != classes.kotlinClass(Array<Int>::class.java)
               && type != classes.kotlinClass(Array<Long>::class.java) && type != classes.kotlinClass(Array<Float>::class.java)
               && type != classes.kotlinClass(Array<Double>::class.java) && type != classes.kotlinClass(Array<String>::class.java)) {
            // Primitive arrays are stored as boxed copies. Any other type, for example a
            // ShortArray or a Char, throws IllegalArgumentException naming the key and the type.
            if (type == classes.kotlinClass(BooleanArray::class.java)) {
               converted = ArrayBoxing.boxBooleans(value as BooleanArray);
            } else if (type == classes.kotlinClass(ByteArray::class.java)) {
               converted = ArrayBoxing.boxBytes(value as ByteArray);
            } else if (type == classes.kotlinClass(IntArray::class.java)) {
               converted = ArrayBoxing.boxInts(value as IntArray);
            } else if (type == classes.kotlinClass(LongArray::class.java)) {
               converted = ArrayBoxing.boxLongs(value as LongArray);
            } else if (type == classes.kotlinClass(FloatArray::class.java)) {
               converted = ArrayBoxing.boxFloats(value as FloatArray);
            } else {
               if (type != classes.kotlinClass(DoubleArray::class.java)) {
                  throw IllegalArgumentException("Key $key has invalid type $type");
               }

               converted = ArrayBoxing.boxDoubles(value as DoubleArray);
            }
         }
      }

      values.put(key, converted);
   }

   /**
    * Every key must be a String. Entries go one at a time through putValue, so an invalid value
    * throws midway and leaves the earlier entries stored.
    */
   fun putAll(map: HashMap<*, *>) {
      for (entry in map.entries) {
         val key: String = entry.key as String;
         putValue(entry.value, key);
      }
   }

   /**
    * Same attachment precondition as addNode; the result tells whether the set held the node.
    */
   fun removeNode(node: LayoutNode): Boolean {
      if (!node.U()) {
         NodePreconditions.fail("DepthSortedSet.remove called on an unattached node");
      }

      return (this.value as DepthSortedSet).remove(node);
   }

   override fun onActivityResult(result: Any?) {
      val activityResult: ResultHolder = result as ResultHolder;
      val manager = this.value as androidx.fragment.app.y;
      // Takes the first pending launch record from manager.G; an empty queue is logged and the
      // result is dropped.
      val info: LaunchedFragmentInfo? = manager.G.pollFirst() as LaunchedFragmentInfo?;
      if (info == null) {
         io.sentry.android.core.w0.l("FragmentManager", "No IntentSenders were started for $this");
         return;
      }

      val fragmentWho: String = info.who;
      val requestCode: Int = info.requestCode;
      // The record's `who` locates the fragment through manager.c.c; if none matches, the result
      // is logged and dropped.
      val fragment: Fragment? = manager.c.c(fragmentWho);
      if (fragment == null) {
         io.sentry.android.core.w0.l("FragmentManager", "Intent Sender result delivered for unknown Fragment $fragmentWho");
         return;
      }

      // Delivers the request code saved at launch together with the result's code and data.
      fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
   }

   /**
    * Positions the action-mode view below the fitted top inset and keeps a status-guard view sized
    * to that inset. When the view is shown and the action mode is not overlaid, it consumes the
    * top inset before passing the insets on. Nothing changes unless the action-mode view has
    * margin layout params.
    */
   override fun onApplyWindowInsets(view: View, partialInsets: InsetsSource): InsetsSource {
      val originalTop: Int = partialInsets.top();
      val holder: FloatingHolder = this.value as FloatingHolder;
      val context: Context = holder.context;
      var newTop: Int = partialInsets.top();
      val modeView: View? = holder.actionModeView;
      val gone = 8;
      val showStatusGuard: Boolean;
      if (modeView != null && modeView.layoutParams is ViewGroup.MarginLayoutParams) {
         val layoutParams = holder.actionModeView.layoutParams as ViewGroup.MarginLayoutParams;
         val shown: Boolean = holder.actionModeView.isShown;
         var layoutChanged = true;
         if (shown) {
            // The two work rects are allocated lazily once and reused on later calls.
            if (holder.tempRect1 == null) {
               holder.tempRect1 = Rect();
               holder.tempRect2 = Rect();
            }

            val insetsRect: Rect = holder.tempRect1;
            val localRect: Rect = holder.tempRect2;
            insetsRect.set(partialInsets.left(), partialInsets.top(), partialInsets.right(), partialInsets.bottom());
            val subDecor: ViewGroup = holder.subDecor;
            // On API 29 and above the fit is computed directly. Below that,
            // View.computeFitSystemWindows is looked up by reflection once per process: the flag
            // is set before the lookup, so a failed lookup is never retried, and a null method
            // skips the fit.
            if (Build.VERSION.SDK_INT >= 29) {
               val initialized: Boolean = ReflectionCompat.sInitialized;
               FitSystemWindowsApi29.computeFitSystemWindows(subDecor, insetsRect, localRect);
            } else {
               if (!ReflectionCompat.sInitialized) {
                  ReflectionCompat.sInitialized = true;

                  try {
                     val method: Method = View::class.java.getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java);
                     ReflectionCompat.sCachedMethod = method;
                     if (!method.isAccessible) {
                        method.isAccessible = true;
                     }
                  } catch (e: NoSuchMethodException) {
                  }
               }

               val cachedMethod: Method? = ReflectionCompat.sCachedMethod;
               if (cachedMethod != null) {
                  try {
                     cachedMethod.invoke(subDecor, insetsRect, localRect);
                  } catch (e: Exception) {
                  }
               }
            }

            val top: Int = insetsRect.top;
            val left: Int = insetsRect.left;
            val right: Int = insetsRect.right;
            val contentParent: ViewGroup = holder.subDecor;
            val viewMap: WeakHashMap<*, *> = ViewInsetsCompat.viewMap;
            val rootInsets: InsetsSource? = RootInsetsCompat.get(contentParent);
            val rootLeft: Int = if (rootInsets == null) 0 else rootInsets.left();
            val rootRight: Int = if (rootInsets == null) 0 else rootInsets.right();
            val marginsChanged: Boolean;
            // The margins are written only when one of them differs from the fitted insets;
            // marginsChanged records whether the view needs new layout params.
            if (layoutParams.topMargin == top && layoutParams.leftMargin == left && layoutParams.rightMargin == right) {
               marginsChanged = false;
            } else {
               layoutParams.topMargin = top;
               layoutParams.leftMargin = left;
               layoutParams.rightMargin = right;
               marginsChanged = true;
            }

            // A guard is created only when the fitted top is positive and none exists yet. It
            // starts GONE, spans the parent width (-1 is MATCH_PARENT) at the top-left (51 is
            // TOP|LEFT gravity), is as tall as the top margin and uses the root insets' side
            // margins.
            if (top > 0 && holder.statusGuard == null) {
               val newGuard = View(context);
               holder.statusGuard = newGuard;
               newGuard.visibility = 8;
               val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
               params.leftMargin = rootLeft;
               params.rightMargin = rootRight;
               holder.subDecor.addView(holder.statusGuard, -1, params);
            } else {
               val existingGuard: View? = holder.statusGuard;
               if (existingGuard != null) {
                  val guardParams = existingGuard.layoutParams as ViewGroup.MarginLayoutParams;
                  val height: Int = guardParams.height;
                  val topMargin: Int = layoutParams.topMargin;
                  // An existing guard gets new layout params only when its height or side margins
                  // differ.
                  if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                     guardParams.height = topMargin;
                     guardParams.leftMargin = rootLeft;
                     guardParams.rightMargin = rootRight;
                     holder.statusGuard.layoutParams = guardParams;
                  }
               }
            }

            val guard: View? = holder.statusGuard;
            val hasGuard: Boolean = guard != null;
            // The color follows the light-status-bar flag (0x2000); it is applied only while the
            // guard is not visible, which includes a guard created in this pass.
            if (guard != null && guard.visibility != 0) {
               val guardView: View = holder.statusGuard;
               guardView.setBackgroundColor(if ((guardView.windowSystemUiVisibility and 0x2000) != 0)
                     context.getColor(R.color.abc_decor_view_status_guard_light)
                     else context.getColor(R.color.abc_decor_view_status_guard));
            }

            // With a guard present and no overlay, the top inset is consumed here, so the views
            // below receive a top of 0.
            if (!holder.overlayActionMode && hasGuard) {
               newTop = 0;
            }

            showStatusGuard = hasGuard;
            layoutChanged = marginsChanged;
         } else if (layoutParams.topMargin != 0) {
            layoutParams.topMargin = 0;
            showStatusGuard = false;
         } else {
            showStatusGuard = false;
            layoutChanged = false;
         }

         if (layoutChanged) {
            holder.actionModeView.layoutParams = layoutParams;
         }
      } else {
         showStatusGuard = false;
      }

      // Guard visibility is settled last, from the decision above: VISIBLE (0) or GONE (8).
      val statusGuard: View? = holder.statusGuard;
      if (statusGuard != null) {
         statusGuard.visibility = if (showStatusGuard) 0 else gone;
      }

      // New insets are built only when the top changed; otherwise the same object is passed on.
      return ViewInsetsCompat.onApplyWindowInsets(view, if (originalTop != newTop)
            partialInsets.replaceInsets(partialInsets.left(), newTop, partialInsets.right(), partialInsets.bottom())
            else partialInsets);
   }

   /**
    * The first argument is the rotation passed to rotate. The Long packs the pivot's float bits, x
    * high and y low; translating to the pivot, rotating and translating back turns the canvas
    * about that point. Example: pivot (50, 20) gives translate(50, 20), rotate, translate(−50,
    * −20).
    */
   fun applyRotation(pivotX: Float, pivotY: Long) {
      val canvas: DrawCanvas = (this.value as RegionBuckets).canvas();
      val xBits: Int = (pivotY shr 32).toInt();
      val x: Float = Float.fromBits(xBits);
      val yBits: Int = (pivotY and 0xffffffffL).toInt();
      canvas.translate(x, Float.fromBits(yBits));
      canvas.rotate(pivotX);
      canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits));
   }

   /**
    * The Long packs the pivot's float bits (x high, y low), and the two floats are the scale
    * factors; the surrounding translations make the scale happen about that point, as in
    * applyRotation.
    */
   fun applyTransform(pivotX: Float, pivotY: Float, size: Long) {
      val canvas: DrawCanvas = (this.value as RegionBuckets).canvas();
      val xBits: Int = (size shr 32).toInt();
      val x: Float = Float.fromBits(xBits);
      val yBits: Int = (size and 0xffffffffL).toInt();
      canvas.translate(x, Float.fromBits(yBits));
      canvas.scale(pivotX, pivotY);
      canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits));
   }

   /**
    * Total fling distance: exp(rate / (rate − 1) × splineDeceleration) × friction ×
    * physicalCoefficient, signed by delta and added to currentPosition.
    */
   override fun computeOffset(currentPosition: Float, delta: Float): Float {
      val calculator: FlingCalculator = this.value as FlingCalculator;
      val deceleration = calculator.splineDeceleration(delta);
      val rate: Double = FlingConstants.decelerationRate.toDouble();
      val coefficient: Double = (calculator.friction * calculator.physicalCoefficient).toDouble();
      val offset: Float = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat();
      return Math.signum(delta) * offset + currentPosition;
   }

   /**
    * "play_pass_subs" products are left out of the type comparison, so they can sit beside any
    * single other type. Example: subs plus play_pass_subs passes, subs plus inapp throws. The list
    * is stored as an immutable copy, replacing whatever `value` held.
    */
   fun setProducts(list: ArrayList<*>) {
      if (list.isEmpty()) {
         throw IllegalArgumentException("Product list cannot be empty.");
      }

      val productTypes = HashSet<Any?>();
      for (item in list) {
         val product = item as Product;
         if ("play_pass_subs" != product.productType) {
            productTypes.add(product.productType);
         }
      }

      if (productTypes.size > 1) {
         throw IllegalArgumentException("All products should be of the same product type.");
      }

      this.value = ImmutableListCompat.copyOf(list);
   }

   fun translate(deltaX: Float, deltaY: Float) {
      (this.value as RegionBuckets).canvas().translate(deltaX, deltaY);
   }

   /**
    * Only kind 11 prints the depth-sorted set; every other kind uses the default Object string.
    */
   override fun toString(): String {
      when (this.kind) {
         11 -> return (this.value as DepthSortedSet).toString();
         else -> return super.toString();
      }
   }

   /**
    * Collects the container's nodes under the class id's key. Resolver nodes are asked in
    * collection order, and the first non-null rule wins; null means no node answered.
    */
   override fun resolveRule(w: ClassId): RuleResult? {
      val container: NodeContainer = this.value as NodeContainer;
      val key = w.key;
      val nodes = ArrayList<ModifierNode>();
      NodeTraversal.collect(container, key, nodes);
      for (node in nodes) {
         if (node is ResolverNode) {
            val result: RuleResult? = node.resolver().resolveRule(w);
            if (result != null) {
               return result;
            }
         }
      }

      return null;
   }

   /**
    * Generic constructor: the caller must pair `value` with a kind whose methods expect that type.
    */
   constructor(value: Any?, kind: Int) {
      this.kind = kind;
      this.value = value;
   }

   /**
    * Kind 26: a FlingCalculator with the default friction, read by computeRatio, computeDelta,
    * toRange and computeOffset.
    */
   constructor(density: Density) {
      this.kind = 26;
      this.value = FlingCalculator(FlingDefaults.friction, density);
   }

   /**
    * The index is not read; every call returns the same spring spec, so this only works on a
    * kind-29 instance.
    */
   override fun get(index: Int): FloatAnimationSpec {
      return this.value as SpringAnimationSpec;
   }

   /**
    * Kind 18 for the image-cache methods; only the loader is kept, and the logger is not stored.
    */
   constructor(loader: ImageCacheRef, logger: ImageLogger) {
      this.kind = 18;
      this.value = loader;
   }

   /**
    * Kinds 1, 2, 9, 11, 17 and 19 build a dedicated value; any other kind gets an empty HashSet.
    */
   constructor(kind: Int) {
      this.kind = kind;
      when (kind) {
         1 -> {
            val registry = ProtoSchemaRegistry.instance;
            var descriptorFactory: MessageInfoFactory;
            try {
               // Looks up the descriptor-based factory reflectively; any failure, including a
               // missing class, falls back to the companion's factory.
               descriptorFactory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                     .getDeclaredMethod("getInstance").invoke(null) as MessageInfoFactory;
            } catch (e: Exception) {
               descriptorFactory = factory;
            }

            // The generated factory comes first, so it is consulted before the descriptor-based
            // one.
            val factories = arrayOf<MessageInfoFactory>(MessageInfoFactory2.generated, descriptorFactory);
            val composite = CompositeMessageInfoFactory();
            composite.factories = factories;
            val charset: Charset = ProtoInternal.utf8;
            this.value = composite;
         }
         2 -> {
            val runtimeVersion: Int = ShadedProtoRuntime.version;
            // Pairs the shaded generated factory with the companion's kindTag.
            val factories = arrayOf<ShadedMessageInfoFactory>(ShadedFactoryHolder.generated, kindTag);
            val composite = ShadedCompositeFactory(factories, 5);
            val charset: Charset = ShadedInternal.utf8;
            this.value = composite;
         }
         9 -> this.value = LinkedHashMap<Any?, Any?>();
         11 -> {
            val comparator = EnvironmentStore.depthComparator;
            this.value = DepthSortedSet(comparator);
         }
         17 -> {
            val store = ManagedValuesStore();
            this.value = store;
            // The store is entered right away unless already released; entering one that is
            // already marked entered is reported through ComposePreconditions.fail.
            if (!store.released) {
               if (store.entered) {
                  ComposePreconditions.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }

               store.onEnter();
               store.entered = true;
            }
         }
         19 -> this.value = EnhancementStateHolder(null);
         else -> this.value = HashSet<Any?>();
      }
   }

   /**
    * Builds one row of arc segments for each pair of neighbouring time points, so timePoints and
    * values need equal lengths and modes needs at least one entry per segment.
    */
   constructor(modes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
      this.kind = 5;
      val segmentCount = timePoints.size - 1;
      val segments = arrayOfNulls<Array<ArcSegment?>>(segmentCount);
      var lastArcMode = 1;
      var mode = 1;
      var index = 0;
      while (index < segmentCount) {
         // Mode 3 alternates between 1 and 2; other values keep the previous mode.
         when (modes[index]) {
            // Mode 0 becomes 3 without touching lastArcMode. Example: modes [3, 3, 0] give 2, then
            // 1, then 3.
            0 -> mode = 3;
            1 -> {
               lastArcMode = 1;
               mode = lastArcMode;
            }
            2 -> {
               lastArcMode = 2;
               mode = lastArcMode;
            }
            3 -> {
               lastArcMode = if (lastArcMode != 1) 1 else 2;
               mode = lastArcMode;
            }
            4 -> mode = 4;
            5 -> mode = 5;
         }

         val start: FloatArray = values[index];
         val next = index + 1;
         val end: FloatArray = values[next];
         val startTime: Float = timePoints[index];
         val endTime: Float = timePoints[next];
         // Each row holds one segment per (x, y) coordinate pair, taken from the same offset in
         // the start and end vectors; a vector of 4 values gives 2 segments using indices (0,1)
         // and (2,3).
         val pairCount = start.size / 2 + start.size % 2;
         val row = arrayOfNulls<ArcSegment>(pairCount);
         for (j in 0 until pairCount) {
            val offset = j * 2;
            row[j] = ArcSegment(mode, startTime, endTime, start[offset], start[offset + 1], end[offset], end[offset + 1]);
         }

         segments[index] = row;
         index = next;
      }

      this.value = segments;
   }

   /**
    * Kind 27: keeps the named SharedPreferences, together with a marker file in noBackupFilesDir,
    * which Android backup does not restore.
    */
   constructor(context: Context) {
      this.kind = 27;
      val sharedPreferences: SharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
      this.value = sharedPreferences;
      val noBackupFilesDir: File = context.noBackupFilesDir;
      val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
      if (!file.exists()) {
         try {
            // Only when this call itself creates the marker is the store checked, and any existing
            // entries are cleared with a synchronous commit. An IOException leaves the preferences
            // untouched.
            if (file.createNewFile()) {
               val empty: Boolean = synchronized(this) {
                  sharedPreferences.all.isEmpty();
               };
               if (!empty) {
                  synchronized(this) {
                     sharedPreferences.edit().clear().commit();
                  }
               }
            }
         } catch (e: IOException) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               e.message;
            }
         }
      }
   }

   /**
    * Kind 25: null gives an empty list; otherwise a copy of the array is inserted at the list's
    * current size position.
    */
   constructor(values: LongArray?) {
      this.kind = 25;
      val list: LongArrayList;
      if (values != null) {
         val copy: LongArray = Arrays.copyOf(values, values.size);
         list = LongArrayList(copy.size);
         val start: Int = list.size;
         if (start < 0) {
            ListPreconditions.fail("");
            throw NullPointerException();
         }

         if (copy.size != 0) {
            val required = copy.size + start;
            val content: LongArray = list.content;
            // Capacity grows to the larger of the needed size and 1.5 times the current array.
            // Example: capacity 4 needing 10 gives 10; capacity 10 needing 12 gives 15.
            if (content.size < required) {
               list.content = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2));
            }

            val grown: LongArray = list.content;
            val end: Int = list.size;
            // Elements from start to end move right by the copy's length before the copy fills the
            // gap.
            if (start != end) {
               ArrayCopies.copyLongs(grown, grown, copy.size + start, start, end);
            }

            System.arraycopy(copy, 0, grown, start, copy.size);
            list.size += copy.size;
         }
      } else {
         list = LongArrayList();
      }

      this.value = list;
   }

   constructor(threadFactory: WorkerThreadFactory) {
      this.kind = 28;
      // Cached pool: no core threads, no thread limit, 60-second idle timeout. The
      // SynchronousQueue hands each task directly to a thread, so a task arriving when none is
      // idle gets a new thread.
      this.value = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory);
   }

   constructor(dampingRatio: Float, stiffness: Float) {
      this.kind = 29;
      // Kind 29: the spring read by get(index), with a fixed third argument of 0.01.
      this.value = SpringAnimationSpec(dampingRatio, stiffness, 0.01F);
   }

   companion object {
      @Volatile
      @JvmField
      var instance: ValueHolder27? = null;

      /**
       * Fallback for kind 1 when the reflective lookup fails.
       */
      @JvmField
      val factory: MessageInfoFactory2 = MessageInfoFactory2(1);

      /**
       * Second factory in kind 2's composite.
       */
      @JvmField
      val kindTag: KindTag = KindTag(23);

      /**
       * Clips from the origin. Bit 4 of pivotX uses the full current width as the right edge
       * instead of setWidth, and bit 8 uses the full current height as the bottom. Example: pivotX
       * 4 with size 200×100 and setHeight 40 clips to (0, 0, 200, 40).
       */
      @JvmStatic
      fun centerOnPivot(si: ValueHolder27, setWidth: Float, setHeight: Float, pivotX: Int) {
         val scope: RegionBuckets = si.value as RegionBuckets;
         si.setBounds(0.0F, 0.0F,
               if ((pivotX and 4) != 0) Float.fromBits((scope.size() shr 32).toInt()) else setWidth,
               if ((pivotX and 8) != 0) Float.fromBits((scope.size() and 0xffffffffL).toInt()) else setHeight, 1);
      }
   }
}
