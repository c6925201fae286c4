// The library bodies of app.dispatch2.DispatchHolder, moved here with their lines unchanged (GUIDE.md, "Merged
// classes"), with the supertypes they implement and the constructors of their roles. Left out of the build:
// kotlin-reflect's annotation and constant loaders (deserialization.*, metadata protos), WorkManager's
// WorkDatabase_Impl and its DAOs, datatransport's backend discovery, coil's request options and hardware
// bitmap service, RecyclerView's view-info store, Compose's subcomposition slots and node-tree updates and
// kotlinx-serialization's parametrized serializer cache: internal or private members of those libraries, most
// of which are not in the build. DispatchHolder keeps its kind-28 role, the Segment provider.
package app.dispatch2

import adapters.FunctionAdapter
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.hardware.fingerprint.FingerprintManager
import android.os.BaseBundle
import android.os.Build
import android.os.Looper
import android.util.Log
import android.util.SparseIntArray
import androidx.cardview.widget.CardView
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.v_2
import arraymaps.KeyedArrayMap
import arraymaps.LongKeyedArray
import arraymaps.SparseMarkers
import biometrics.ContextHolder
import bitmaps.Bitmaps
import callbacks.FontCallback
import classlookup.ClassLookup
import collectionutil.ArrayUtils
import app.billing.reflect.CollectionUtils
import collectionutil.EmptyList
import collectionutil.MapUtils
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import configs.SourceConfig
import descriptors.AnnotationDescriptor
import deserialization.AnnotationLoader
import deserialization.ClassContainer
import deserialization.ConstantLoader
import events.Event
import executors.ColumnScope
import executors.TaskExecutors
import fonts.TypefaceResult
import functions.ComposableSlot
import functions.UnaryFunction
import futures.LruCounter
import gates.ThreadGate
import hardware.BitmapConfigs
import hardware.HardwareBitmapService
import hardware.HardwareFlags
import hardware.OreoHardwareService
import helpers.CallableKinds
import helpers.Transform
import http.CallbackExecutorHolder
import http.HttpResponse
import http.RemoteCall
import http.ResponseCallback
import imaging.Extras
import imaging.LoaderContext
import imaging.OptionLookup
import interop.ExceptionUtil
import java.lang.ref.SoftReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Supplier
import kotlinx.serialization.KSerializer
import layoutinfo.ItemInfo
import locks.LockFactory
import logging.FallbackLogger
import logs.MessageLogger
import maputil.ImmutableMaps
import metadata.AnnotationProto
import metadata.AnnotationValueProto
import metadata.ConstructorProto
import metadata.EnumEntryProto
import metadata.FunctionProto
import metadata.PropertyProto
import metadata.TypeParameterProto
import metadata.TypeProto
import metadata.ValueParameterProto
import modifiers.ChainNode
import modules.ModuleRef
import naming.NameResolver
import nodes.DelegatingNode
import nodes.NodeDepthComparator
import nodes.NodeState
import nodes.NodeUtils
import nodes.PlacementAwareNode
import nodes.SessionWatcher
import platform.PlatformBiometrics
import protobuf.ExtendableProto
import protocol.AnnotationProtocol
import recycler.InfoRecord
import recycler.ViewHolderItem
import reflect.KotlinClassRef
import reflect.TypeArgument
import registry.Controller4Self
import request.BitmapKeys
import request.ImageRequest
import request.Options
import request.TransformationKeys
import results.ResultKt2
import roomutil.SendRequest
import runtime.StateValue
import serialcache.DbHolder
import serialcache.ParametrizedCache
import serialcache.SoftCacheEntry
import serialcache.TypeKey
import serializers.SerializerCache
import shared.ProtoContainer
import shared.RoomQuery
import sizing.Size
import snapshots.Snapshots
import stacks.ObjectStack
import storage.LockedStorage
import subcompose.NodeContent
import subcompose.SlotHandle
import subcompose.SlotManager
import subcompose.SlotResult
import subcompose.SlotState
import tasks.TaskRunnable
import text.StringBuilderUtils
import threads.CallbackExecutor
import types.KotlinType
import vectors.NodeVector
import workdao.InsertAdapter


/**
 * One object that plays one of many unrelated roles chosen by kind: each constructor fixes kind
 * and fills owner and target for its role, and each method casts those two fields to the types its
 * role stored there. Calling a method on a holder built for another role therefore fails at the
 * cast.
 */
internal class DispatchHolderLibrary : v_2, MessageLogger, SerializerCache, ResponseCallback, SlotHandle, AnnotationLoader, ConstantLoader {

    // Selects which role this holder plays; owner and target hold that role's state.
    val kind   : Int
    /**
     * No method reassigns owner after construction, so it holds the collaborator a role reads on
     * every call: a manager, map, logger, protocol, callback or stack.
     */
    var owner  : Any? = null
    /**
     * Some roles rewrite target later: getBackendFactory caches its name map here on first use,
     * and flushPendingNodes parks its scratch array here between flushes.
     */
    var target : Any? = null

    /**
     * Stores both values as given with no setup, so the caller must pass exactly the types that
     * the chosen kind's methods cast owner and target to.
     */
    constructor(kind: Int, owner: Any?, target: Any?) {
        this.kind = kind
        this.owner = owner
        this.target = target
    }
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }
    /**
     * Sets up the backend lookup used by getBackendFactory: owner keeps the context, and target
     * starts null so the first lookup builds the name map and caches it.
     */
    constructor( target : Context ){
        kind = 0
        this.target = null
        owner = target
    }
    /**
     * Keeps the map in owner; target gets a memoized function whose adapter is handed this holder
     * before construction finishes, so target and the holder refer to each other.
     */
    constructor(target: Map<*, *>) {
        kind = 11
        owner  = target
        this.target = LockedStorage( "Java nullability annotation states" ).memoize( FunctionAdapter( this , 20 ) )
    }
    /**
     * Sets up the serializer cache read by getOrCreateSerializer, with owner as the factory it
     * calls on a miss. Kind 13 gets a concurrent map of per-class caches and any other kind a
     * DbHolder; getOrCreateSerializer reads target as a DbHolder only for kind 12 and as the
     * concurrent map for every other kind.
     */
    constructor(kind: Int, factory: ComposableSlot) {
        this.kind = kind
        when (kind) {
            13 -> {
                owner = factory
                target = ConcurrentHashMap<Any, Any>()
            }
            else -> {
                owner = factory
                target = DbHolder()
            }
        }
    }

    /**
     * Sets up the role used by log: the method looked up on c takes two strings, and log calls it
     * statically with a fixed tag before the message.
     */
    constructor( c : Class<*> , slf4jLogger : FallbackLogger ){
        kind = 6
        owner = slf4jLogger
        // The lookup failing leaves target null, which routes log to the fallback logger.
        target = runCatching { c.getDeclaredMethod( "i" , String::class.java , String::class.java ) }.getOrNull()
    }

    /**
     * Sets up an object pool: owner is the stack that push and pop share, and target is the
     * supplier pop falls back to when the stack is empty.
     */
    constructor(supplierConstructor: Supplier<*>) {
        kind = 2
        val stack = ObjectStack(0, 0)
        // The stack is built with zeros and then given a ten-slot array and a count of 0, so ten
        // pushes fit before push first doubles the array.
        stack.items = arrayOfNulls<Any>(10)
        stack.count = 0
        this.owner  = stack
        this.target = supplierConstructor
    }
    /**
     * Sets up the gate used by acquire and unblock2: the counter starts at zero holders and the
     * boolean starts false, so acquire succeeds from the start.
     */
    constructor(compatBackendFactory : ThreadGate) {
        kind = 9
        this.owner  = AtomicInteger( 0 )
        this.target = AtomicBoolean( false )
    }
    /**
     * Sets up the annotation and constant loader: owner is the protocol whose extensions say where
     * each kind of annotation sits in a proto, and target is the deserializer that every loader
     * hands the stored annotations and constants to.
     */
    constructor(module: ModuleRef, classes: ClassLookup?, protocol: AnnotationProtocol) {
        kind = 18
        this.owner  = protocol
        this.target = AnnotationDeserializer( module , classes )
    }
    /**
     * Sets up the role read by canAuthenticate, which looks only at target; owner holds the
     * platform manager from API 29 and stays null below it.
     */
    constructor(workSpec: ContextHolder) {
        kind = 3
        val context = workSpec.context
        // The platform biometric manager is used from API 29; at exactly 29 both it and the
        // fingerprint fallback exist.
        owner  = if (Build.VERSION.SDK_INT >= 29 ) PlatformBiometrics.managerFor(context) else null
        // From API 30 on target is null, so canAuthenticate takes its null branch, logs an error
        // and returns 1.
        target = if (Build.VERSION.SDK_INT <= 29 ) ContextHolder(context, '\u0000') else null
    }

    /**
     * owner keeps the loader context; target is the hardware policy that resolveOptions and
     * adjustHardwareConfig read as a HardwareBitmapService.
     */
    constructor(sException : LoaderContext ) {
        kind = 23
        this.owner  = sException
        val sdk = Build.VERSION.SDK_INT
        this.target = when {
            // Below API 26 or when disabled by the flag, hardware bitmaps are off; API 26 and 27
            // use a dedicated service.
            sdk < 26 -> SourceConfig(false)
            // The flag is tested before the API 26 and 27 case, so the flag set on API 27 still
            // gives SourceConfig(false); API 28 with the flag off falls through to
            // SourceConfig(true).
            HardwareFlags.disabled -> SourceConfig(false)
            (sdk == 26 || sdk == 27 )-> OreoHardwareService()
            else -> SourceConfig(true)
        }
    }

    /**
     * Kind 22 and every other kind both keep the database in owner and an insert adapter over it
     * in target, differing only in the number handed to the adapter; getPrerequisiteWorkSpecIds
     * reads only owner.
     */
    constructor(deltaSupport : WorkDatabase_Impl , serialNode : Int) {
        kind = serialNode
        when( serialNode ) {
            22 -> {
                owner = deltaSupport
                target = InsertAdapter(deltaSupport, 3)
            }
            else -> {
                owner = deltaSupport
                target = InsertAdapter(deltaSupport , 0 )
            }
        }
    }
    constructor( mutCorpusWeight : Int ) {
        kind = mutCorpusWeight
        when (mutCorpusWeight) {
            4 -> {
                // Kind 4 keeps two sparse int arrays; clearSparseArray empties only the one in
                // owner.
                owner = SparseIntArray()
                target = SparseIntArray()
            }
            5 -> {
                // Kind 5 is the view holder info store: owner maps each holder to a pooled
                // InfoRecord, and target is the long-keyed array that removeInfo searches by
                // identity.
                owner = KeyedArrayMap(0)
                target = LongKeyedArray(null)
            }
            7 -> {
                // Kind 7 pairs a lock from the factory with an insertion-ordered map.
                owner = LockFactory.create()
                target = LinkedHashMap<Any?, Any?>()
                // Registers this holder in a shared list; it stays referenced there after
                // construction.
                Controller4Self.instances.add( this )
            }
            // Kind 20 starts the pending node vector with room for 16 and leaves target null until
            // the first flushPendingNodes stores its scratch array there.
            20 -> owner = NodeVector( arrayOfNulls<SessionWatcher>(16) )
            else -> {
                // Any other kind builds the live value role: owner is the observable value that
                // setLiveValue writes, and target is the counter it completes or fails.
                owner = androidx.lifecycle.f0_2()
                target = LruCounter()
                // Seeds the live value so an initial state is posted at creation.
                this.setLiveValue( v_2.d )
            }
        }
    }
    /**
     * Records the thread running this constructor in target, next to the given value in owner.
     */
    constructor(thread : Any?) {
        kind = 26
        this.owner  = thread
        this.target = Thread.currentThread()
    }
    /**
     * Sets up the response relay: onResponse and onFailure take the executor from target and
     * forward to the callback in owner.
     */
    constructor(
        callback : CallbackExecutorHolder,
        userInfo : ResponseCallback
    ) {
        kind = 14

        this.target = callback
        this.owner  = userInfo
    }

    /**
     * owner keeps the starting node; target holds the content wrapped by the runtime call, which
     * getStateValue later reads back as a StateValue.
     */
    constructor(initial: SessionWatcher, outerWrapper: NodeContent) {
        kind = 19
        owner  = initial
        target = androidx.compose.runtime.d_2.i(outerWrapper)
    }

    /**
     * Two lookups give the slot's state: the slot key in target finds the node the manager placed
     * for it, and that node finds its state; null when either lookup finds nothing. apply, cancel,
     * dispatch and isDisposed all start here.
     */
    fun findRequest() : SlotState? {
        val wm = owner as SlotManager
        return (wm.nodesBySlot.get( target ) as SessionWatcher?) ?.let{ wm.statesByNode.get( it ) as SlotState? }
    }

    /**
     * Empties only the owner array; the second sparse array in target keeps its entries.
     */
    fun clearSparseArray() {
        (owner  as SparseIntArray ).clear()
    }

    /**
     * Every annotation loader below sends each stored annotation through here, so they share
     * target's deserializer and differ only in which proto extension they read.
     */
    fun loadAnnotation(proto: AnnotationProto, nameResolver: NameResolver): AnnotationDescriptor {
        return (target as AnnotationDeserializer).deserialize(proto, nameResolver)
    }

    /**
     * Posts the outcome to the callback in owner, always through the executor in target: code 0
     * sends the typeface, and any other code sends the code itself.
     */
    fun deliverTypefaceResult(result: TypefaceResult) {
        val executor = target as CallbackExecutor
        val callback = owner as FontCallback
        val code = result.code
        if (code == 0) {
            val typeface = result.typeface
            // Returning here keeps a success from also posting the failure task below.
            executor.execute(TaskRunnable(10, callback, typeface))
            return
        }
        executor.execute(com.google.android.material.datepicker.g_2(callback, code, 2))
    }

    /**
     * Settles the Options for a request and a target size: scalar settings are copied from the
     * request, the bitmap config and the RGB_565 flag are decided from the request's own options
     * and the hardware policy, and only keys whose decided value differs from the request's are
     * written into the merged default and request extras.
     */
    fun resolveOptions(request: ImageRequest, size: Size): Options {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val diskCacheKey = request.diskCacheKey
        val fileSystem = request.fileSystem
        val memoryCachePolicy = request.memoryCachePolicy
        val diskCachePolicy = request.diskCachePolicy
        val networkCachePolicy = request.networkCachePolicy
        val configKey = BitmapKeys.bitmapConfig
        // A var because the conflict checks below may replace the requested config.
        var config = OptionLookup.ofRequest(request, configKey) as Bitmap.Config?
        val rgb565Key = BitmapKeys.allowRgb565
        val allowRgb565 = OptionLookup.ofRequest(request, rgb565Key) as Boolean
        val transformationsKey = TransformationKeys.transformations
        // False only when transformations are requested and the requested config is not in the set
        // usable for transformations.
        val validForTransformations =
            !(!(OptionLookup.ofRequest(request, transformationsKey) as List<*>).isEmpty()
                    && !ArrayUtils.contains(BitmapConfigs.validForTransformations, OptionLookup.ofRequest(request, configKey) as Bitmap.Config?))
        // False when a hardware config is requested but either hardware is not allowed by the
        // request or the service rejects it for this size.
        val validForHardware =
            !(Bitmaps.isHardware(OptionLookup.ofRequest(request, configKey) as Bitmap.Config?)
                    && (Bitmaps.isHardware(OptionLookup.ofRequest(request, configKey) as Bitmap.Config?) && !(OptionLookup.ofRequest(request, BitmapKeys.allowHardware) as Boolean)
                    || !(target as HardwareBitmapService).isHardwareAllowedFor(size)))
        // Either conflict forces ARGB_8888.
        if (!validForTransformations || !validForHardware) {
            // Example: a request with a non-empty transformation list and a config outside the
            // valid set, or a hardware config the service refuses for this size, ends with
            // ARGB_8888.
            config = Bitmap.Config.ARGB_8888
        }
        // RGB_565 is only kept when nothing transforms the bitmap and it is not an alpha mask.
        val useRgb565 = allowRgb565 && (OptionLookup.ofRequest(request, transformationsKey) as List<*>).isEmpty() && config != Bitmap.Config.ALPHA_8
        val map = MapUtils.toMutableMap(MapUtils.plus(request.defaults.extras.map, request.extras.map)) as MutableMap<Any?, Any?>
        // Extras are only rewritten for keys whose resolved value differs from what the request
        // already yields, so unchanged requests keep their extras as given.
        if (config != OptionLookup.ofRequest(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                map[configKey] = config
            } else {
                map.remove(configKey)
            }
        }
        // Example: allowRgb565 set with one transformation requested decides false, which differs
        // from the request, so false is written back.
        if (useRgb565 != OptionLookup.ofRequest(request, rgb565Key) as Boolean) {
            map[rgb565Key] = useRgb565
        }
        val extras = Extras(ImmutableMaps.freeze(map))
        return Options(context, size, scale, precision, diskCacheKey, fileSystem, memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras)
    }

    override fun toString(): String {
        // Only kind 25 has its own format; every other role uses the inherited toString.
        return when( kind ) {
            25 -> {
                val pointer = owner as Transform?
                var rTxt = "[ "
                pointer ?.also{
                    // Prints the 9 matrix values in order between brackets, followed by the
                    // transform itself.
                    for( i in 0 until 9 ) rTxt = StringBuilderUtils.create(rTxt).append((owner as Transform).values[i]).append(" ").toString()
                }
                // A null owner skips the loop and yields "[ ] null", since string concatenation
                // renders null as the text null.
                rTxt + "] " + (owner as Transform?)
            }
            else -> super.toString()
        }
    }

    /**
     * Processes every node queued in owner since the last flush: sorts the queue by depth, copies
     * it into a scratch array, empties the queue and then runs updateNodeTree on each node that is
     * still dirty.
     */
    fun flushPendingNodes() {
        val frameworkScheduler = owner as NodeVector
        // The walk below runs from the end of the sorted copy, so nodes the comparator puts last
        // are updated first.
        frameworkScheduler.sortWith( NodeDepthComparator.instance )
        var size = frameworkScheduler.size
        // target holds the scratch array between flushes; it is null before the first flush and
        // while a flush is running.
        var spareEntryScheduler = target as Array<SessionWatcher?>?

        if (spareEntryScheduler == null || spareEntryScheduler.size < size) {
            // The scratch array is reused between flushes and only replaced when too small; at
            // least 16 slots avoids regrowing for small batches.
            spareEntryScheduler = arrayOfNulls<SessionWatcher>(maxOf( 16 , size ) )
        }

        // The scratch array is detached while it is in use, so a reentrant flush from
        // updateNodeTree allocates its own array instead of overwriting entries still being
        // walked.
        target = null
        for (i in 0 until size) {
            spareEntryScheduler[i] = frameworkScheduler.content[i] as SessionWatcher?
        }
        // The pending vector is emptied before any node is updated, so nodes queued during the
        // walk wait for the next flush rather than being lost or visited twice.
        frameworkScheduler.clear()
        // Walks the depth-sorted copy from the end, and nulls each slot afterwards so the kept
        // array holds no node references between flushes.
        while (--size >= 0) {
            // Slots 0 until size were all filled from the vector above, so the non-null assertion
            // holds for every index walked here.
            val origNode = spareEntryScheduler[size]!!
            // updateNodeTree clears the flag across a node's attached subtree, so a node already
            // reached through an earlier entry in this walk is skipped here rather than updated
            // twice.
            if (origNode.placementDirty ) {
                updateNodeTree(origNode)
            }
            spareEntryScheduler[size] = null
        }
        // Stored back only after the walk, so the next flush reuses it; an array stored by a
        // nested flush during the walk is replaced here.
        target = spareEntryScheduler
    }

    /**
     * Returns an object to the pool for pop to hand out again; the stack has no upper bound, since
     * the array keeps doubling.
     */
    fun push(element: Any?) {
        val contribute = owner as ObjectStack
        if (element != null) {
            val length = contribute.count
            val data = contribute.items
            // The backing array doubles when full. Example: 10 slots full, the 11th push copies
            // into 20.
            if (length == data.size) {
                val newArray = arrayOfNulls<Any>( data.size * 2 )
                System.arraycopy(data, 0, newArray, 0, length)
                contribute.items = newArray
            }
            // count is both the next free index and the size, so it is incremented after the
            // store.
            contribute.items[contribute.count++] = element
        } else {
            // Nulls are rejected because pop treats a null slot result as empty and falls back to
            // the supplier.
            throw  NullPointerException("Null is not permitted as element in the stack")
        }
    }

    /**
     * Records post info for a view holder, taking a pooled record on first use; earlier post info
     * in the record is overwritten.
     */
    fun setInfo( isRollback : ViewHolderItem , keepEnabled : ItemInfo? ) {
        val closeOnFailure = owner as KeyedArrayMap
        var manualJoin = closeOnFailure.get( isRollback ) as InfoRecord?
        if( manualJoin == null ){
            // Records come from the pool shared through InfoRecord, and removeInfo and
            // takeFlaggedCallback hand them back to it.
            manualJoin = InfoRecord.obtain()
            closeOnFailure.put(  isRollback ,manualJoin )
        }
        manualJoin.postInfo = keepEnabled
        // Bit 8 marks that post info is present; takeFlaggedCallback clears it when the info is
        // handed out.
        manualJoin.flags = manualJoin.flags or 8
    }
    /**
     * Does nothing for a holder with no record, and leaves the record in the map even when no bits
     * remain.
     */
    fun clearPostFlag(  idx : ViewHolderItem ) {
        val manualJoin = (owner as KeyedArrayMap).get(  idx ) as InfoRecord? ?: return
        // Clears only bit 1 and keeps the pre and post bits.
        manualJoin.flags = manualJoin.flags and  1.inv()
    }
    /**
     * Forgets a view holder in both stores: marks its entry in target's long-keyed array as
     * deleted and takes its record out of owner, resetting it before returning it to the pool.
     */
    fun removeInfo(a: ViewHolderItem ) {
        val holder = target as LongKeyedArray
        val offset = holder.size() - 1
        // Searches from the end and marks just the first match as deleted; compaction is left to
        // the array through its garbage flag.
        for( i in offset downTo 0 ) if( a === holder.valueAt(  i ) ) {
            val argArray = holder.values
            val output = argArray[ i ]
            // A slot already holding the marker is left alone, so the garbage flag is only raised
            // by a real removal.
            if (output !== SparseMarkers.deleted) {
                argArray[ i ] = SparseMarkers.deleted
                holder.garbage = true
            }
            break
        }
        val info = owner as KeyedArrayMap
        // Returns early when the holder had no record; the long-keyed array has already been
        // updated by then.
        val pPn = info.remove( a ) as InfoRecord? ?: return
        pPn.flags = 0
        pPn.preInfo = null
        pPn.postInfo = null
        // The record is reset before going back to the pool so a later obtain starts with no flags
        // or info.
        InfoRecord.pool.release( pPn )
    }
    /**
     * Hands out the pre info (flag 4) or post info (flag 8) of a holder once: the bit is cleared
     * on the way out, and the record is retired when neither bit is left.
     */
    fun takeFlaggedCallback( isRollback : ViewHolderItem , preWinFlag : Int ) : ItemInfo? {
        val info = owner as KeyedArrayMap
        val closeOnFailure = info.indexOfKey( isRollback )
        if (closeOnFailure >= 0) {
            val argArray = info.valueAt(  closeOnFailure ) as InfoRecord?
            if( argArray != null ) {
                val originStateFlags = argArray.flags
                // A flag whose bits are not set in the record returns null before the PRE or POST
                // check, so an invalid flag only throws when its bits overlap the record's.
                if ( (originStateFlags and preWinFlag) != 0 ) {
                    argArray.flags = originStateFlags and  preWinFlag.inv()
                    val input = argArray
                    val replace =
                        if ( preWinFlag == 4 ) input.preInfo
                        else if ( preWinFlag  == 8 ) input.postInfo
                        else throw IllegalArgumentException("Must provide flag PRE or POST")

                    // When neither the pre nor the post bit remains, the record is removed and
                    // returned to the pool; the extracted info was read before that reset.
                    val b = argArray.flags and 12
                    // Example: flags 12 taken with 4 leave 8 and the record stays; taking 8 next
                    // leaves 0 and the record returns to the pool. Bit 1 is outside the mask, so
                    // it alone does not keep the record.
                    if ( b == 0 ) {
                        info.removeAt( closeOnFailure )
                        argArray.flags = 0
                        argArray.preInfo = null
                        argArray.postInfo = null

                        InfoRecord.pool.release( argArray )
                    }
                    return replace
                }
            }
        }
        // Null when the holder is unknown, has no record, or the requested flag is not set.
        return null
    }

    /**
     * Hands out the most recently pushed object and nulls its slot, so the stack keeps no
     * reference to an object once it is out.
     */
    fun pop(): Any? {
        val attrSource = owner as ObjectStack
        var count = attrSource.count
        var result: Any? = null
        if (count != 0) {
            val items = attrSource.items
            count--
            result = items[count]
            items[count] = null
            attrSource.count = count
        }
        // An empty stack never returns null from here; the supplier provides a new object instead.
        return result ?: (target as Supplier<*>).get()
    }

    /**
     * Counts one more holder and returns true while the boolean is false, or returns false without
     * counting once it is true; the check and the increment share the holder's monitor with
     * unblock2.
     */
    fun acquire(): Boolean {
        synchronized(this) {
            // Entry is refused once the boolean is set; otherwise the counter records one more
            // holder, balanced by unblock2.
            if (!(target as AtomicBoolean).get()) {
                (owner as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Decides from the fingerprint fallback in target only; the platform manager in owner is not
     * read here. 0 means hardware is present and at least one fingerprint is enrolled.
     */
    fun canAuthenticate(): Int {
        val holder = target as ContextHolder?
        if (holder == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.")
            // With no fingerprint fallback available this reports 1; 11 means hardware without
            // enrolled fingerprints and 12 means no usable hardware.
            return 1
        }
        val context = holder.context
        val hasSystemFeature = context.packageManager.hasSystemFeature("android.hardware.fingerprint")
        var manager: FingerprintManager? = null
        val systemService: FingerprintManager? =
            if (hasSystemFeature) context.getSystemService(FingerprintManager::class.java) else null
        // Example: a device with the fingerprint feature and hardware but no enrolled prints gets
        // 11; a device without the feature never asks for the service and gets 12.
        if (systemService != null && systemService.isHardwareDetected) {
            if (context.packageManager.hasSystemFeature("android.hardware.fingerprint")) {
                manager = context.getSystemService(FingerprintManager::class.java)
            }
            if (manager != null && manager.hasEnrolledFingerprints()) {
                return 0
            }
            return 11
        }
        return 12
    }

    /**
     * Maps a backend name to a new instance of its factory class, built through the no-argument
     * constructor on every call, so two calls with the same name return different objects.
     */
    fun getBackendFactory(name: String): CctBackendFactory? {
        // The backend map is built once from the service's manifest metadata and cached in target;
        // later calls only look up names.
        if ((target as Map<*, *>?) == null) {
            // owner must be the Context stored by the kind-0 constructor.
            val context = owner as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    // Looks up only the discovery service's own manifest entry, named by the
                    // context's package and the discovery class.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // getServiceInfo throws this when the component is not found in the package; it is
                // handled like missing metadata.
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<*, *>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                // A missing bundle caches an empty map, so every name then returns null without
                // querying the package manager again.
                map = Collections.EMPTY_MAP
            } else {
                // Metadata keys look like "backend:<factory class>" with a comma separated list of backend names.
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Values that are not strings and keys without the prefix are ignored.
                    if (value is String && key.startsWith("backend:")) {
                        for (entry in value.split(",")) {
                            val trimmed = entry.trim { it <= ' ' }
                            // A name listed under two keys maps to the class of whichever key the
                            // key set yields last, since a later put overwrites an earlier one.
                            if (trimmed.isNotEmpty()) {
                                // substring(8) drops the "backend:" prefix, so "backend:x.Y" with
                                // value "a, b" maps both a and b to x.Y; blank names are skipped.
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            target = map
        }
        // A name not in the map returns null before any reflection.
        val className = (target as Map<*, *>)[name] as String? ?: return null
        try {
            // asSubclass throws ClassCastException when the class is not a CctBackendFactory, and
            // that exception is not among those caught below.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        // Any reflection failure is logged and reported as null rather than thrown.
        return null
    }

    /**
     * Returns the cached serializer for a class and its type arguments through two levels, one
     * cache per class holding a map from type argument lists to results. The factory in owner runs
     * only on a miss, and the return value is the stored result's value, which may be a failure.
     */
    fun getOrCreateSerializer(checkRes: KotlinClassRef, typeArgs: ArrayList<*>): Any? {
        when( kind) {
            12-> {
                // Kind 12 reaches each class's cache through a soft reference, so the collector
                // may clear it under memory pressure and the next call then starts an empty cache.
                val u0 = (target as DbHolder).get(ExceptionUtil.javaClassOf(checkRes)) as SoftCacheEntry
                var cache = u0.reference.get()
                if (cache == null) {
                    synchronized(u0) {
                        // Checked again under the entry's lock so two threads racing on a cleared
                        // soft reference build only one cache.
                        cache = u0.reference.get()
                        if (cache == null) {
                            cache = ParametrizedCache()
                            u0.reference = SoftReference(cache)
                        }
                    }
                }
                val z0 = cache as ParametrizedCache
                // ArrayList equality compares elements in order, so a later call matches this key
                // when each TypeKey equals its counterpart in the same position.
                val map = ArrayList<Any?>(CollectionUtils.sizeOrDefault(typeArgs, 10))
                for (type in typeArgs) {
                    map.add(TypeKey(type as TypeArgument))
                }
                val serializers = z0.serializers as ConcurrentHashMap<Any, Any>
                var future = serializers.get(map)
                if (future == null) {
                    // A throwing factory is stored as a failure result, so the same failed lookup
                    // is not retried on later calls with the same type arguments.
                    val result: Any? = try {
                        (owner as ComposableSlot).invoke(checkRes, typeArgs) as KSerializer<*>
                    } catch (e: Throwable) {
                        ExceptionUtil.failure(e)
                    }
                    val created = ResultKt2(result)
                    // putIfAbsent keeps whichever result was stored first, so concurrent callers
                    // all return the same serializer or failure even if each invoked the factory.
                    future = serializers.putIfAbsent(map, created) ?: created
                }
                return (future as ResultKt2).value
            }
            else -> {
                // Other kinds hold each class's cache directly in the concurrent map, with no soft
                // reference, so it stays for as long as the map holds it.
                val threadInt = target as ConcurrentHashMap<Any, Any>
                val nName = ExceptionUtil.javaClassOf(checkRes )
                var result = threadInt[nName]
                if (result == null) {
                    result = ParametrizedCache()
                    // If another thread already registered a cache for this class, that one is
                    // used and the fresh one is dropped.
                    result = threadInt.putIfAbsent(nName, result)
                        ?: result
                }
                val event = result as ParametrizedCache
                val cacheValue = ArrayList<Any?>(CollectionUtils.sizeOrDefault(typeArgs, 10))
                for (type in typeArgs) {
                    cacheValue.add(TypeKey(type as TypeArgument))
                }
                val serializer = event.serializers as ConcurrentHashMap<Any, Any>
                var future = serializer.get(cacheValue)

                if (future == null) {
                    val serializerFuture =  try {
                        (owner as ComposableSlot).run { invoke(checkRes, typeArgs) as KSerializer<*> }
                    }catch( e: Throwable){ ExceptionUtil.failure(e) }
                        .let{ ResultKt2(it)}
                    // Same first-writer-wins rule as the other branch: the stored result, not the
                    // one built here, is returned.
                    serializer.putIfAbsent(cacheValue, serializerFuture)
                        .let{
                            future = it ?: serializerFuture
                        }
                }

                val simplyDataSourceManager = future as ResultKt2
                return simplyDataSourceManager.value
            }
        }
    }

    /**
     * Lists the ids of the work specs that name the given id as a prerequisite, one per dependency
     * row. A null id binds SQL NULL, which "=" never matches, so the result is then empty.
     */
    fun getPrerequisiteWorkSpecIds(id: String?): ArrayList<String> {
        val deltaName = owner as WorkDatabase_Impl
        val toPrerequisiteId = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
        // A pooled statement with one bind slot; it is released in the finally block after the
        // cursor is closed.
        val info = RoomQuery.acquire(1, toPrerequisiteId)

        if (id == null) {
            info.bindNull(1)
        } else {
            info.bindString(1, id )
        }
        // Room forbids this query on the main thread; the check runs before the cursor is opened.
        deltaName.assertNotMainThread()
        val query: Cursor = SendRequest.query(deltaName, info )
        val nameMap: ArrayList<String>
        // The cursor and the statement are freed in finally, so a failure while reading rows still
        // releases both.
        try {
            // Sized from the cursor's row count so the list never regrows while rows are added.
            nameMap = ArrayList(query.count)
            while(query.moveToNext()) { nameMap.add(query.getString(0)) }
        } finally {
            query.close()
            info.release()
        }
        return nameMap
    }

    /**
     * Stores the four values on the card, then passes each one added to the matching side of the
     * card's other rect, in left, top, right, bottom order. Example: a of 4 with a left of 2
     * passes 6 first.
     */
    fun setPaddingInsets(
            a: Int,
            b: Int,
            c: Int,
            d: Int
    ) {
        val fed = target as CardView
        fed.q.set(a, b, c, d)
        val rect = fed.p
        CardView.a(
            fed,
            a + rect.left, b + rect.top, c + rect.right, d + rect.bottom
        )
    }

    /**
     * Publishes a new value: it is stored under the value's lock, a main-thread dispatch is posted
     * only when no value was pending, and then the counter in target is completed or failed
     * according to the value's type.
     */
    fun setLiveValue(aLinkHoleStatus: ExceptionUtil ) {
        val liveDtring: androidx.lifecycle.e0_2 = owner as androidx.lifecycle.f0_2

        var postDp = 0
        synchronized(liveDtring.a) {
            // Records whether no value was pending before this write, under the same lock the
            // dispatch reads.
            postDp = if (liveDtring.f == androidx.lifecycle.e0_2.k) 1 else 0
            liveDtring.f = aLinkHoleStatus
        }
        // Only the first pending value schedules the main-thread dispatch.
        if( postDp != 0 ) {
            TaskExecutors
                .getInstance()
                .delegate
                .also {
                    val runnable = liveDtring.j
                    // Double-checked creation of the main-thread handler so concurrent callers
                    // create it once.
                    if (it.mainHandler == null) synchronized( it.lock ) {
                        if( it.mainHandler == null ) it.mainHandler = ColumnScope.createHandler(Looper.getMainLooper() )
                    }
                    it.mainHandler.post(runnable )
                }
        }
        // Values of any other type update the live value only and leave the counter untouched; the
        // counter is updated after the dispatch is posted.
        when(aLinkHoleStatus){
            is androidx.work.u_2 ->
                ( target as LruCounter ).complete( aLinkHoleStatus )

            is androidx.work.s_2 ->
                ( target as LruCounter ).fail( aLinkHoleStatus.a )
        }
    }

    /**
     * Releases one holder counted by acquire without touching the boolean; the counter is
     * decremented before the check, so an unbalanced call leaves it at -1 when it throws.
     */
    fun unblock2() {
        synchronized(this) {
            ( owner as AtomicInteger ).decrementAndGet()
            // Dropping below zero means more releases than acquires.
            if (( owner as AtomicInteger ).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Unlike resolveOptions, this asks the service's size-independent isHardwareAllowed, and it
     * changes only the bitmap config in the extras.
     */
    fun adjustHardwareConfig(options: Options): Options {
        var extras = options.extras
        val configKey = BitmapKeys.bitmapConfig
        val changed: Boolean
        // A hardware config is downgraded to ARGB_8888 when the service disallows hardware bitmaps
        // now; otherwise the same Options object is returned.
        if (Bitmaps.isHardware(OptionLookup.ofOptions(options, configKey) as Bitmap.Config?) && !(target as HardwareBitmapService).isHardwareAllowed()) {
            val map = MapUtils.toMutableMap(extras.map) as MutableMap<Any?, Any?>
            val config = Bitmap.Config.ARGB_8888
            if (config != null) {
                map[configKey] = config
            } else {
                map.remove(configKey)
            }
            extras = Extras(ImmutableMaps.freeze(map))
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            // A new Options with only extras replaced; every other field is copied from the input.
            return Options(options.context, options.size, options.scale, options.precision, options.diskCacheKey,
                options.fileSystem, options.memoryCachePolicy, options.diskCachePolicy, options.networkCachePolicy, extras)
        }
        return options
    }

    /**
     * Reads the parameter proto's own annotation extension; the result depends only on proto and
     * the container's name resolver, whatever the callable, kind or index.
     */
    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: ExtendableProto,
        kind: Int,
        parameterIndex: Int,
        proto: ValueParameterProto
    ): List<*> {
        val list = proto.getExtension((owner as AnnotationProtocol).parameterAnnotation) as List<*>?
        val iterable: Iterable<*> = list ?: EmptyList.instance
        // A proto without the extension yields an empty list rather than null; every loader below
        // uses the same fallback.
        val result = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
        for (annotation in iterable) {
            result.add(loadAnnotation(annotation as AnnotationProto, container.nameResolver as NameResolver))
        }
        return result
    }

    /**
     * Re-applies this holder's slot through the manager in owner, with the slot key in target; the
     * key is passed even when no state was found.
     */
    override fun apply(): SlotResult {
        val manager = owner as SlotManager
        val state = findRequest()
        if (state != null) {
            // Any existing state for the slot is released before the slot is applied again.
            manager.release(state, false)
        }
        return manager.applySlot(target)
    }

    /**
     * Takes the resolver as an argument, since no container is passed for a type proto.
     */
    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): ArrayList<Any?> {
        val list = proto.getExtension((owner as AnnotationProtocol).typeAnnotation) as List<*>?
        val iterable: Iterable<*> = list ?: EmptyList.instance
        val result = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
        for (annotation in iterable) {
            result.add(loadAnnotation(annotation as AnnotationProto, nameResolver))
        }
        return result
    }

    /**
     * Lets callers pass a missing parameter proto: null yields the shared empty list without
     * calling the loader.
     */
    override fun loadParameterAnnotationsOrEmpty(
        container: ProtoContainer,
        callableProto: ExtendableProto,
        kind: Int,
        parameterIndex: Int,
        proto: ValueParameterProto?
    ): List<*> {
        val list = if (proto != null) {
            loadValueParameterAnnotations(container, callableProto, kind, parameterIndex, proto)
        } else {
            null
        }
        return list ?: EmptyList.instance
    }

    /**
     * Cancels only while the slot's state has a composition; with no state or no composition
     * nothing happens.
     */
    override fun cancel() {
        if (findRequest()?.composition != null) {
            SlotManager.cancelSlot(owner as SlotManager, target)
        }
    }

    /**
     * Same steps as loadTypeAnnotations, reading the type-parameter extension instead.
     */
    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): ArrayList<Any?> {
        val list = proto.getExtension((owner as AnnotationProtocol).typeParameterAnnotation) as List<*>?
        val iterable: Iterable<*> = list ?: EmptyList.instance
        val result = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
        for (annotation in iterable) {
            result.add(loadAnnotation(annotation as AnnotationProto, nameResolver))
        }
        return result
    }

    /**
     * Hands the error to the callback in owner on the executor in target; the call object is not
     * passed on.
     */
    override fun onFailure(call: RemoteCall, error: Throwable) {
        val executor: Executor = (target as CallbackExecutorHolder).executor
        val callback = owner as ResponseCallback
        executor.execute(androidx.fragment.app.c_2(this, callback, error, 15))
    }

    /**
     * Same relay as onFailure, with the response in place of the error.
     */
    override fun onResponse(call: RemoteCall, response: HttpResponse) {
        val executor: Executor = (target as CallbackExecutorHolder).executor
        val callback = owner as ResponseCallback
        executor.execute(androidx.fragment.app.c_2(this, callback, response, 14))
    }

    /**
     * Chooses the extension by proto type: constructors and functions have one each, and
     * properties choose by callable kind; any other message type throws.
     */
    override fun loadCallableAnnotations(container: ProtoContainer, proto: ExtendableProto, kind: Int): List<*> {
        val protocol = owner as AnnotationProtocol
        val list: List<*>?
        if (proto is ConstructorProto) {
            list = proto.getExtension(protocol.constructorAnnotation) as List<*>?
        } else if (proto is FunctionProto) {
            list = proto.getExtension(protocol.functionAnnotation) as List<*>?
        } else {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            // Ordinal 1 reads the property's own annotations, 2 its getter's and 3 its setter's.
            list = when (CallableKinds.ordinal(kind)) {
                1 -> proto.getExtension(protocol.propertyAnnotation) as List<*>?
                2 -> proto.getExtension(protocol.propertyGetterAnnotation) as List<*>?
                3 -> proto.getExtension(protocol.propertySetterAnnotation) as List<*>?
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
        }
        val iterable: Iterable<*> = list ?: EmptyList.instance
        val result = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
        for (annotation in iterable) {
            result.add(loadAnnotation(annotation as AnnotationProto, container.nameResolver as NameResolver))
        }
        return result
    }

    /**
     * Returns null when the property has no stored compile-time value; otherwise the deserializer
     * in target converts that value for the expected type.
     */
    override fun loadConstant(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any? {
        val value = android.support.v4.media.session.a_2.D(proto, (owner as AnnotationProtocol).compileTimeValue) as AnnotationValueProto?
            ?: return null
        return (target as AnnotationDeserializer).resolveValue(expectedType, value, container.nameResolver as NameResolver)
    }

    /**
     * Same steps as the other loaders, reading the enum entry extension with the container's
     * resolver.
     */
    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<*> {
        val list = proto.getExtension((owner as AnnotationProtocol).enumEntryAnnotation) as List<*>?
        val iterable: Iterable<*> = list ?: EmptyList.instance
        val result = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
        for (annotation in iterable) {
            result.add(loadAnnotation(annotation as AnnotationProto, container.nameResolver as NameResolver))
        }
        return result
    }

    /**
     * Runs an event inside the slot's composition and returns its answer; false comes only from
     * the composition reporting the event unhandled.
     */
    override fun dispatch(event: Event): Boolean {
        val state = findRequest()
        var readObserver: UnaryFunction? = null
        val composition = state?.composition
        // A disposed composition is treated like a missing one, so the event is not run and true
        // is returned.
        if (composition != null && !composition.isDisposed()) {
            val snapshot = Snapshots.current()
            if (snapshot != null) {
                readObserver = snapshot.readObserver()
            }
            // The event runs with the current snapshot made current, and the previous one and read
            // observer are restored even if dispatch throws.
            val previous = Snapshots.makeCurrent(snapshot)
            val handled: Boolean
            try {
                handled = composition.dispatch(event)
            } finally {
                Snapshots.restore(snapshot, previous, readObserver)
            }
            return handled
        }
        // With no live composition the event counts as handled.
        return true
    }

    // The protocol carries no extension for these annotations, so the result is always empty.
    override fun loadBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<*> {
        val annotations: Iterable<*> = EmptyList.instance
        val list = ArrayList<Any?>(CollectionUtils.sizeOrDefault(annotations, 10))
        for (annotation in annotations) {
            list.add(loadAnnotation(annotation as AnnotationProto, container.nameResolver as NameResolver))
        }
        return list
    }

    /**
     * Reads the class proto held by the container, resolving names with the container's own
     * resolver.
     */
    override fun loadClassAnnotations(container: ClassContainer): ArrayList<Any?> {
        val list = container.classProto.getExtension((owner as AnnotationProtocol).classAnnotation) as List<*>?
        val iterable: Iterable<*> = list ?: EmptyList.instance
        val result = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
        for (annotation in iterable) {
            result.add(loadAnnotation(annotation as AnnotationProto, container.nameResolver as NameResolver))
        }
        return result
    }

    /**
     * Prefers the looked-up method and uses the fallback when it is missing or throws; exceptions
     * from the fallback itself are not caught.
     */
    override fun log(message: String) {
        val fallback = owner as FallbackLogger
        val method = target as Method?
        if (method == null) {
            fallback.log(message)
            return
        }
        try {
            // Invoked statically with a tag and message; any failure, like a missing method, falls
            // back to the plain logger.
            method.invoke(null, "Ktor Client", message)
        } catch (e: Throwable) {
            fallback.log(message)
        }
    }

    /**
     * Validates the proto and the callable kind, then always returns an empty list; function
     * protos pass without any kind check.
     */
    override fun loadReceiverAnnotations(container: ProtoContainer, proto: ExtendableProto, kind: Int): List<*> {
        if (proto !is FunctionProto) {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            val ordinal = CallableKinds.ordinal(kind)
            // Receiver annotations on properties accept only the ordinals 1 to 3; others throw
            // with the kind's name.
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: " + when (kind) {
                        1 -> "FUNCTION"
                        2 -> "PROPERTY"
                        3 -> "PROPERTY_GETTER"
                        4 -> "PROPERTY_SETTER"
                        else -> "null"
                    }
                )
            }
        }
        val annotations: Iterable<*> = EmptyList.instance
        val list = ArrayList<Any?>(CollectionUtils.sizeOrDefault(annotations, 10))
        for (annotation in annotations) {
            list.add(loadAnnotation(annotation as AnnotationProto, container.nameResolver as NameResolver))
        }
        return list
    }

    /**
     * Like loadBackingFieldAnnotations, there is no extension to read, so the list is always
     * empty.
     */
    override fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<*> {
        val annotations: Iterable<*> = EmptyList.instance
        val list = ArrayList<Any?>(CollectionUtils.sizeOrDefault(annotations, 10))
        for (annotation in annotations) {
            list.add(loadAnnotation(annotation as AnnotationProto, container.nameResolver as NameResolver))
        }
        return list
    }

    /**
     * Follows the composition's own disposed state while the slot has one.
     */
    override fun isDisposed(): Boolean {
        val composition = findRequest()?.composition
        if (composition != null) {
            return composition.isDisposed()
        }
        // A holder whose slot has no composition is reported as disposed.
        return true
    }

    /**
     * Always returns null, for every property and expected type.
     */
    override fun loadDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any? {
        return null
    }

    /**
     * Reads the content wrapped by the kind-19 constructor; the cast fails if target holds
     * anything other than a StateValue.
     */
    fun getStateValue(): NodeContent = (target as StateValue).getValue() as NodeContent

    companion object {

        /**
         * Counts how many lines itemCount items fill at perLine per line. Example: 4 items at 2
         * per line end with column 0 and return 2, and 0 items return 0 for any perLine of 1 or
         * more.
         */
        @JvmStatic
        fun countLines(itemCount: Int, perLine: Int): Int {
            var column = 0
            var lines = 0
            for (i in 0 until itemCount) {
                // Column is pre-incremented, so reaching perLine closes a line and resets to 0;
                // the column > perLine branch only runs when perLine is 0 or negative, counting
                // every item as its own line.
                if (++column == perLine) {
                    lines++
                    column = 0
                } else if (column > perLine) {
                    lines++
                    column = 1
                }
            }
            return if (column + 1 > perLine) lines + 1 else lines
        }

        // Notifies placement-aware modifier nodes (kind bit 0x100) of the node, then walks its children.
        @JvmStatic
        fun updateNodeTree(node: SessionWatcher) {
            // Detached nodes, with depth 0 or less, are skipped with their whole subtree, and they
            // keep their dirty flag.
            if (node.attachDepth > 0) {
                if (node.layoutInfo.state == NodeState.Idle && !node.isMeasurePending() && !node.isLayoutPending()
                    && !node.isDeactivated && node.isPlaced()) {
                    var chainNode: ChainNode? = node.chain.head as ChainNode
                    // aggregateKinds on the head summarises the whole chain, so a chain without
                    // the 0x100 bit is skipped without walking it.
                    if ((chainNode!!.aggregateKinds and 0x100) != 0) {
                        while (chainNode != null) {
                            if ((chainNode.kinds and 0x100) != 0) {
                                var current: ChainNode? = chainNode
                                var stack: NodeVector? = null
                                while (current != null) {
                                    if (current is PlacementAwareNode) {
                                        // The coordinator is requested with 256, the same value as
                                        // the 0x100 bit tested on the chain.
                                        current.onPlaced(NodeUtils.requireCoordinator(current, 256))
                                    } else if ((current.kinds and 0x100) != 0 && current is DelegatingNode) {
                                        var delegate = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kinds and 0x100) != 0) {
                                                // The first matching delegate is followed directly
                                                // without the stack; only from the second one on are
                                                // the current node and further delegates pushed, so
                                                // single-delegate chains never allocate.
                                                if (++count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<ChainNode>(16))
                                                    }
                                                    // current is already null when an earlier extra
                                                    // delegate moved it onto the stack, so it is pushed
                                                    // only once.
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.next
                                        }
                                        // With exactly one matching delegate the loop resumes on
                                        // it instead of popping from the stack.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = NodeUtils.pop(stack)
                                }
                            }
                            // Stops once no later chain node carries the 0x100 bit, since
                            // aggregateKinds covers this node and all after it.
                            if ((chainNode.aggregateKinds and 0x100) == 0) {
                                break
                            }
                            chainNode = chainNode.next
                        }
                    }
                }
                // The dirty flag is cleared for every attached node, even one whose placement
                // callbacks were skipped because it was not idle, placed and active.
                node.placementDirty = false
                // Children are visited in sorted order, depth first, each running the same checks
                // and clearing its own flag.
                val children = node.sortedChildren()
                val content = children.content
                val size = children.size
                for (i in 0 until size) {
                    updateNodeTree(content[i] as SessionWatcher)
                }
            }
        }
    }
}
