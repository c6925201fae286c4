// The library bodies of app.di.factories.DefinitionFactory, moved here with their lines unchanged (GUIDE.md,
// "Merged classes"). Left out of the build: kind 13 is Compose foundation's anchored-drag orientation pair
// (its MeasureScope state is internal), kinds 14 and 15 kotlinx-serialization's serializer lookup for a class
// with type arguments (serializersForParameters and parametrizedSerializerOrNull, internal to the library),
// kind 23 compose-runtime-saveable's mutableStateSaver (ParcelableSnapshotMutableState is internal) and kind 24
// SaveableStateRegistry's performSave (its registry map is private).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.di.factories

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import foundation.Orientation
import lambdas.TypeArgumentProvider
import modules.ParticipantMapper
import reflect.KClassRef
import runtime.MutableBooleanState
import saveable.DensityScope
import saveable.StateEntry
import saveable.StateRecord
import app.webview.StateSource
import serializers.nullable
import snapshot.ParcelableSnapshotMutableState
import textfield.MeasureScope

/**
 * Selects a body by kind and casts first and second to the types that body expects. An argument of
 * the wrong type throws ClassCastException, and a kind with no branch throws
 * IllegalStateException.
 */
internal fun DefinitionFactory.libraryBody(first: Any?, second: Any?): Any? {
        when (kind) {
            13 -> {
                val defn = second as MeasureScope
                // The result is the offset paired with whether the current orientation is
                // vertical.
                return ComposeUtils.listOfTwo(defn.offset, defn.orientationState.value == Orientation.Vertical)
            }
            14 -> {
                // first is the class whose serializer is wanted, and second is the list of its
                // type arguments.
                val participants = first as KClassRef
                val ids = second as List<*>
                // Serializers are looked up for each type argument in ids, and that list is passed
                // on with the class reference.
                val participantSet = ComposeUtils.serializersForTypes(ParticipantMapper, ids, true)
                return ComposeUtils.serializerFor(participants, participantSet, TypeArgumentProvider(5, ids))
            }
            // Looks up serializers the same way as kind 14. The only differences are the
            // provider's first argument, 6 instead of 5, and that the result is wrapped as
            // nullable.
            15 -> {
                val participants = first as KClassRef
                val ids = second as List<*>
                val participantSet = ComposeUtils.serializersForTypes(ParticipantMapper, ids, true)
                val activeParticipant = ComposeUtils.serializerFor(participants, participantSet, TypeArgumentProvider(6, ids))
                // The serializer is wrapped to accept null, and a missing serializer stays null.
                return if (activeParticipant != null) activeParticipant.nullable else null
            }
            23 -> {
                // source is passed on to the inner saver, and defn is the state being saved.
                val source = first as DensityScope
                val defn = second as MutableBooleanState
                // Only the snapshot-backed state type can be saved this way. Any other
                // implementation fails fast with the message given below instead of saving
                // silently.
                if (defn !is ParcelableSnapshotMutableState<*>) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                // Past the type check, the smart cast makes value and policy readable on the
                // snapshot-backed state.
                val parcelableMutableState = defn
                val inputs = StateSource.saver.save as ComposableSlot
                // The inner saver converts the held value. A null result means the whole state is
                // not saved, so the branch returns null.
                val parcelable = inputs.invoke(source, parcelableMutableState.value)
                // The new state keeps the original mutation policy, so equality behaviour is the
                // same after restore.
                return if (parcelable != null) mutableStateOf(
                    parcelable,
                    parcelableMutableState.policy as SnapshotMutationPolicy<Any?>
                ) else null
            }
            24 -> {
                // Saves the live value of every registered entry into the record's savedValues
                // map, which is returned as the result.
                val defn = second as StateRecord
                val src = defn.savedValues
                val registries = defn.registries
                // keys, values and metadata are parallel arrays of the registry's hash table. Slot
                // i of keys and slot i of values belong together, and byte i of metadata describes
                // that slot.
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                // count is the index of the last metadata word walked. With fewer than two words
                // it is negative, the walk is skipped, and the result depends only on what src
                // already held.
                val count = metadata.size - 2
                // Walk the hash table's control words group by group and save every occupied slot.
                if (count >= 0) {
                    var j = 0
                    while (true) {
                        var word = metadata[j]
                        // A control byte with its high bit clear marks an occupied slot. Such a
                        // byte clears its bit in this masked value, so the value can equal the
                        // full high-bit mask only when the word has no occupied slot. Those groups
                        // are skipped without scanning their eight bytes.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // Every group before the last scans all 8 slots, and the group at j ==
                            // count scans 7. For j = 0 and count = 1, (0 - 1).inv() is 0, so the
                            // limit is 8. For j = 1, (1 - 1).inv() is -1, its top bit shifts down
                            // to 1, and the limit is 7.
                            val limit = 8 - ((j - count).inv() ushr 31)
                            for (k in 0 until limit) {
                                // Only the lowest byte is tested. The word is shifted right by 8
                                // after each slot, so every control byte reaches the low position
                                // in turn.
                                if ((word and 0xFFL) < 128L) {
                                    // Each 64-bit word covers 8 slots, so the slot index is the
                                    // group number times 8 plus the byte offset. For example, j =
                                    // 2 and k = 3 give index 19.
                                    val index = (j shl 3) + k
                                    val key = keys[index]
                                    // Each entry is asked to save its current value now. Only
                                    // whether that result is empty decides between removing and
                                    // storing it.
                                    val preloadedState = (values[index] as StateEntry).performSave()
                                    // An entry that saves nothing has its key removed instead of
                                    // being stored as empty. This keeps src from holding stale
                                    // keys from an earlier save.
                                    if (preloadedState.isEmpty()) {
                                        src.remove(key)
                                    } else {
                                        src[key] = preloadedState
                                    }
                                }
                                // The arithmetic shift copies the sign bit into the top byte, but
                                // only the low byte is ever read, so those copied bits never
                                // affect a test.
                                word = word shr 8
                            }
                            // A short last group ends the walk here, even before the j == count
                            // check below.
                            if (limit != 8) {
                                break
                            }
                        }
                        // Groups with no occupied slot come straight here as well, so the walk
                        // still advances to the last word before it stops.
                        if (j == count) {
                            break
                        }
                        j += 1
                    }
                }
                // When no entry saved anything, the result is null rather than an empty map.
                return if (src.isEmpty()) null else src
            }
            else -> throw IllegalStateException()
        }
}
