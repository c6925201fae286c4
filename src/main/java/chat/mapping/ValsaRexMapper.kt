package chat.mapping

import app.valsarex.ValsaRexValue

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenMessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType

/**
 * Turns a ValsaRexValue into the StreamingToken subtype that matches its token type, returning
 * null when that type's payload is absent. Both token kinds copy the same sequence, timestamp,
 * target, batch and turn fields. A single shared instance is kept in the companion, since the
 * mapper holds no state.
 */
internal class ValsaRexMapper : (ValsaRexValue) -> StreamingToken? {

    override fun invoke(value: ValsaRexValue): StreamingToken? {
        return when (value.tokenType) {
            StreamingTokenType.MessageValsaRex -> {
                // A message token with null text yields null, not a token with empty text.
                value.text?.let {
                    StreamingToken.MessageValsaRex(
                        value.sequenceNumber,
                        value.timestamp,
                        value.targetMessageIdentifier,
                        value.batchNumber,
                        value.turnId,
                        StreamingTokenMessageFormat.StreamingTextFormat(it),
                    )
                }
            }
            StreamingTokenType.ValsaRexValidation -> {
                // A validation token without a validation result likewise maps to null.
                value.validationResult?.let {
                    StreamingToken.ValsaRexValidation(
                        value.sequenceNumber,
                        value.timestamp,
                        value.targetMessageIdentifier,
                        value.batchNumber,
                        value.turnId,
                        it,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The class has no fields, so callers can reuse this one instance.
         */
        val instance: ValsaRexMapper = ValsaRexMapper()
    }
}
