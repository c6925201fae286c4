// Written from app.ui.CitationChoiceSyncJob's call resolveCitation(citation, entryId, lookup): a citation of
// entry [entryId] as the rows of the citation tables (DatabaseCitation, DatabaseCitedReference, DatabaseCitedDetails).
// Which rows are the source's "items" is a guess: the cited-details row, the table under the citation beside the source.
package citations

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.Citation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import entities.CitationList
import entities.ReactionState
import entities.ReferenceCitation
import lookup.CitationLookup

/** The citation row and, when the citation cites something, its source rows. */
class ResolvedCitation(val entity: CitationList, val source: ResolvedSource?)

/** The source row of a citation and the rows stored with it. */
class ResolvedSource(val entity: ReferenceCitation, val items: List<ReactionState>)

/**
 * Builds every row under a single id from lookup: the citation row keyed by entryId and that id,
 * plus, only when a cited reference exists, one source row and at most one cited-details row, both
 * parented by that id.
 */
suspend fun resolveCitation(citation: Citation, entryId: String, lookup: CitationLookup): ResolvedCitation {
    /**
     * lookup is called exactly once and before anything else, so all rows share one id even when
     * there is no source.
     */
    val id = lookup()
    /**
     * A link reference gives its URI string as url and a null recordId; a record reference gives
     * an empty url and its recordId; any other kind gives an empty url and a null recordId.
     */
    val source = citation.citedReference?.let { reference ->
        ResolvedSource(
            ReferenceCitation(
                parentId = id,
                citedReferenceType = reference.citedReferenceType.name,
                url = (reference as? CitedReference.LinkCitedReference)?.link?.uri?.toString().orEmpty(),
                recordId = (reference as? CitedReference.RecordCitedReference)?.recordId,
                label = reference.label,
            ),
            listOfNotNull(citation.citedDetails?.let { ReactionState(id, it.citedDetailsType.name) }),
        )
    }
    /**
     * The citation row is built even when source is null, so every citation gets a CitationList
     * row.
     */
    return ResolvedCitation(CitationList(entryId, id), source)
}
