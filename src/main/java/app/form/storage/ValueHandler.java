/*
 * Persists InputValueEntity objects through a Room database. save, store and saveAll each wrap
 * their input in a write action and pass that action, the caller's continuation and the database
 * to SendRequest.runSuspending, returning its result unchanged. valueTypeName turns a
 * Value.ValueType into text.
 */
package app.form.storage;

import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;

import app.snapshot.InputValueEntity;

import chat.attachment.SwitchedLambda;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;

import kotlin.coroutines.Continuation;

import java.util.List;

import androidx.room.RoomDatabase;

import dbutil.SendRequest;

public final class ValueHandler extends ValueBaseAlt {
    /**
     * Room database passed to every SendRequest.runSuspending call in this class.
     */
    public final RoomDatabase inputHandler;
    public final InputValueInsertAdapter inputHintHandler;
    public final InputValueUpdateAdapter valueTypeHandler;

    public ValueHandler(RoomDatabase sessionHandle) {
        this.inputHandler = sessionHandle;
        this.inputHintHandler = new InputValueInsertAdapter(this);
        this.valueTypeHandler = new InputValueUpdateAdapter(this);
    }

    /**
     * Returns the constant's name as text for all seven cases, e.g. DoubleValue gives
     * "DoubleValue". The case order matches the Value.ValueType numbering in ValueTypeMaps. Any
     * other constant throws in the default branch, and a null type throws NullPointerException.
     */
    public static final String valueTypeName(ValueHandler handler, Value.ValueType type) {
        switch (type) {
            case TextValue:
                return "TextValue";
            case IntegerValue:
                return "IntegerValue";
            case DoubleValue:
                return "DoubleValue";
            case UrlValue:
                return "UrlValue";
            case DateValue:
                return "DateValue";
            case DateTimeValue:
                return "DateTimeValue";
            case StructuredValue:
                return "StructuredValue";
            default:
                throw new androidx.fragment.app.g0_2(0);
        }
    }

    /**
     * Throws ClassCastException unless obj is an InputValueEntity; passes 0 to
     * InputValueWriteAction, and store passes 1.
     */
    @Override
    public final Object save(Object obj, MessageFlowContinuation rowIterator) {
        InputValueEntity entity = (InputValueEntity) obj;
        return SendRequest.runSuspending(rowIterator, new InputValueWriteAction(this, entity, 0), this.inputHandler, false, true);
    }

    @Override
    public final Object store(Continuation message, Object obj) {
        InputValueEntity entity = (InputValueEntity) obj;
        return SendRequest.runSuspending(message, new InputValueWriteAction(this, entity, 1), this.inputHandler, false, true);
    }

    @Override
    public final Object saveAll(List list, IterationContinuation iterationContinuation) {
        return SendRequest.runSuspending(iterationContinuation, new SwitchedLambda(5, this, list), this.inputHandler, false, true);
    }
}
