// wi: the chat store's form-section read models (Room relations of the chat SDK's database, which
// no registry serves), under the minifier's names. j is a DatabaseSingleInputSection row with the
// one input it holds (InstallBlockDispatcher case 17 maps it back to an InputSection); i is a
// DatabaseSelectInput row with its options (DatabaseFormOptionItemCrossRef -> option rows).
@file:Suppress("ClassName")

package wi

import app.snapshot.DatePickerInputEntity
import app.snapshot.SelectInputEntity
import app.snapshot.SingleInputSectionEntity
import app.snapshot.TextInputEntity
import choices.ChoiceOption

/** A form section with its input: [b] select, else [c] date picker, else [d] text (at most one is set). */
data class j(
    @JvmField val a: SingleInputSectionEntity,
    @JvmField val b: i? = null,
    @JvmField val c: DatePickerInputEntity? = null,
    @JvmField val d: TextInputEntity? = null,
)

/** A select input [a] with its options [b], in option order. */
data class i(
    @JvmField val a: SelectInputEntity,
    @JvmField val b: List<ChoiceOption> = emptyList(),
)
