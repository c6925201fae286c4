/*
 * Persists DatePickerInputEntity objects through a Room database. save, store and saveAll each
 * wrap their input in a write action and pass that action, the caller's continuation and the
 * database to SendRequest.runSuspending, returning its result unchanged. inputTypeName turns an
 * Input.InputType into text.
 */
package app.form.storage;

import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;

import app.snapshot.DatePickerInputEntity;

import chat.attachment.SwitchedLambda;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import kotlin.coroutines.Continuation;

import java.util.List;

import androidx.room.RoomDatabase;

import dbutil.SendRequest;

public final class InputHandler extends InputBase {
    /**
     * Room database passed to every SendRequest.runSuspending call in this class.
     */
    public final RoomDatabase inputHandler;
    public final DatePickerInputInsertAdapter inputTypeHandler;
    public final DatePickerInputUpdateAdapter typeHandler;

    public InputHandler(RoomDatabase sessionHandle) {
        this.inputHandler = sessionHandle;
        this.inputTypeHandler = new DatePickerInputInsertAdapter(this);
        this.typeHandler = new DatePickerInputUpdateAdapter(this);
    }

    /**
     * Gives the same mapping as InputErrorHandler.inputTypeName, e.g. TextInput gives "TextInput".
     * Unlisted constants throw in the default branch, and a null type throws NullPointerException.
     */
    public static final String inputTypeName(InputHandler handler, Input.InputType type) {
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
     * Throws ClassCastException unless obj is a DatePickerInputEntity; passes 0 to
     * DatePickerInputWriteAction, and store passes 1.
     */
    @Override
    public final Object save(Object obj, MessageFlowContinuation rowIterator) {
        DatePickerInputEntity entity = (DatePickerInputEntity) obj;
        return SendRequest.runSuspending(rowIterator, new DatePickerInputWriteAction(this, entity, 0), this.inputHandler, false, true);
    }

    @Override
    public final Object store(Continuation message, Object obj) {
        DatePickerInputEntity entity = (DatePickerInputEntity) obj;
        return SendRequest.runSuspending(message, new DatePickerInputWriteAction(this, entity, 1), this.inputHandler, false, true);
    }

    /**
     * The whole list goes into one SwitchedLambda built with 3 and this handler.
     */
    @Override
    public final Object saveAll(List list, IterationContinuation iterationContinuation) {
        return SendRequest.runSuspending(iterationContinuation, new SwitchedLambda(3, this, list), this.inputHandler, false, true);
    }
}
