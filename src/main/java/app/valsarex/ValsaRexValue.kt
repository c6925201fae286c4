/*
 * Flattens a streaming token into one value object. The secondary constructor copies the common
 * fields and keeps text only from message tokens in streaming text format. It keeps a validation
 * result only from validation tokens and leaves the other field null. equals and hashCode use all
 * eight fields, while toString prints a short summary.
 */
package app.valsarex

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.AbstractStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenMessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult

/**
 * The constructors are internal, so code outside this module cannot create instances.
 */
public class ValsaRexValue internal constructor(
    override val tokenType: StreamingTokenType,
    override val sequenceNumber: Int,
    override val timestamp: Long,
    override val targetMessageIdentifier: String,
    override val batchNumber: Int,
    override val turnId: String,
    public val text: String?,
    public val validationResult: StreamingTokenValidationResult?,
) : AbstractStreamingToken {

    /**
     * Each safe cast yields null instead of throwing when the token has a different kind or
     * format. A message token in a non-text format therefore ends up with null text.
     */
    internal constructor(
        token: StreamingToken,
    ) : this(
        tokenType = token.tokenType,
        sequenceNumber = token.sequenceNumber,
        timestamp = token.timestamp,
        targetMessageIdentifier = token.targetMessageIdentifier,
        batchNumber = token.batchNumber,
        turnId = token.turnId,
        text = ((token as? StreamingToken.MessageValsaRex)?.token as? StreamingTokenMessageFormat.StreamingTextFormat)?.text,
        validationResult = (token as? StreamingToken.ValsaRexValidation)?.result,
    )

    /**
     * Compares every field, including the nullable text and validation result, so a text token
     * never equals a validation token with otherwise identical fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValsaRexValue) return false

        if (tokenType != other.tokenType) return false
        if (sequenceNumber != other.sequenceNumber) return false
        if (timestamp != other.timestamp) return false
        if (targetMessageIdentifier != other.targetMessageIdentifier) return false
        if (batchNumber != other.batchNumber) return false
        if (turnId != other.turnId) return false
        if (text != other.text) return false
        if (validationResult != other.validationResult) return false

        return true
    }

    /**
     * The Int fields are added as their own values, and nullable fields contribute 0 when absent.
     * For example, a sequenceNumber of 3 adds 3 after the previous result is multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = tokenType.hashCode()
        result = 31 * result + sequenceNumber
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + targetMessageIdentifier.hashCode()
        result = 31 * result + batchNumber
        result = 31 * result + turnId.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (validationResult?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints only the target id, token type and sequence number, and appends the validation result
     * when present. Text, timestamp, batch and turn id never appear.
     */
    override fun toString(): String {
        return "targetMessageId: $targetMessageIdentifier, " +
            "tokenType: $tokenType, " +
            "sequenceNumber: $sequenceNumber" +
            (validationResult?.toString() ?: "")
    }
}
