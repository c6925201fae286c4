/*
 * Persists SelectInputEntity objects through a Room database. save, store and saveAll each wrap
 * their input in a write action and pass that action, the caller's continuation and the database
 * to SendRequest.runSuspending, returning its result unchanged. inputTypeName turns an
 * Input.InputType into text.
 */
package app.form.storage;

import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;

import app.snapshot.SelectInputEntity;

import chat.attachment.SwitchedLambda;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import kotlin.coroutines.Continuation;

import java.util.List;

import androidx.room.RoomDatabase;

import dbutil.SendRequest;

public final class InputErrorHandler extends FormErrorBase {
    /**
     * Room database passed to every SendRequest.runSuspending call in this class.
     */
    public final RoomDatabase errorHandler;
    public final SelectInputInsertAdapter inputErrorHandler;
    public final SelectInputUpdateAdapter valueErrorHandler;

    public InputErrorHandler(RoomDatabase sessionHandle) {
        this.errorHandler = sessionHandle;
        this.inputErrorHandler = new SelectInputInsertAdapter(this);
        this.valueErrorHandler = new SelectInputUpdateAdapter(this);
    }

    /**
     * Returns the constant's name as text, e.g. OptionPickerInput gives "OptionPickerInput". A
     * constant outside the four cases throws in the default branch, and a null type throws
     * NullPointerException.
     */
    public static final String inputTypeName(InputErrorHandler handler, Input.InputType type) {
        switch (type) {
            case SelectInput:
                return "SelectInput";
            case OptionPickerInput:
                return "OptionPickerInput";
            case DatePickerInput:
                return "DatePickerInput";
            case TextInput:
                return "TextInput";
            default:
                throw new androidx.fragment.app.g0_2(0);
        }
    }

    /**
     * Throws ClassCastException unless obj is a SelectInputEntity. It passes 0 to
     * SelectInputWriteAction and store passes 1, the reverse of FormErrorHandler.
     */
    @Override
    public final Object save(Object obj, MessageFlowContinuation rowIterator) {
        SelectInputEntity entity = (SelectInputEntity) obj;
        return SendRequest.runSuspending(rowIterator, new SelectInputWriteAction(this, entity, 0), this.errorHandler, false, true);
    }

    @Override
    public final Object store(Continuation message, Object obj) {
        SelectInputEntity entity = (SelectInputEntity) obj;
        return SendRequest.runSuspending(message, new SelectInputWriteAction(this, entity, 1), this.errorHandler, false, true);
    }

    @Override
    public final Object saveAll(List list, IterationContinuation iterationContinuation) {
        return SendRequest.runSuspending(iterationContinuation, new SwitchedLambda(9, this, list), this.errorHandler, false, true);
    }
}
