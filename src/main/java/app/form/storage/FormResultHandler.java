/*
 * Persists FormResponseEntity objects through a Room database. save, store and saveAll each wrap
 * their input in a write action and pass that action, the caller's continuation and the database
 * to SendRequest.runSuspending, returning its result unchanged. formResultTypeName turns a
 * FormResult.FormResultType into text.
 */
package app.form.storage;

import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;

import chat.attachment.SwitchedLambda;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;

import content.FormResponseEntity;

import kotlin.coroutines.Continuation;

import java.util.List;

import androidx.room.RoomDatabase;

import dbutil.SendRequest;

public final class FormResultHandler extends FormResultBase {
    /**
     * Room database passed to every SendRequest.runSuspending call in this class.
     */
    public final RoomDatabase inputHandler;
    public final FormResponseInsertAdapter resultHandler;
    public final FormResponseUpdateAdapter valueHandler;

    public FormResultHandler(RoomDatabase sessionHandle) {
        this.inputHandler = sessionHandle;
        this.resultHandler = new FormResponseInsertAdapter(this);
        this.valueHandler = new FormResponseUpdateAdapter(this);
    }

    /**
     * Returns the constant's name as text, e.g. FormInputsResponse gives "FormInputsResponse". Any
     * constant outside the three cases throws in the default branch, and a null type throws
     * NullPointerException at the switch.
     */
    public static final String formResultTypeName(FormResultHandler handler, FormResult.FormResultType type) {
        switch (type) {
            case FormRecordsResult:
                return "FormRecordsResult";
            case FormErrorResult:
                return "FormErrorResult";
            case FormInputsResponse:
                return "FormInputsResponse";
            default:
                throw new androidx.fragment.app.g0_2(0);
        }
    }

    /**
     * Throws ClassCastException unless obj is a FormResponseEntity; passes 1 to
     * FormResponseWriteAction, where store passes 0.
     */
    @Override
    public final Object save(Object obj, MessageFlowContinuation rowIterator) {
        FormResponseEntity entity = (FormResponseEntity) obj;
        return SendRequest.runSuspending(rowIterator, new FormResponseWriteAction(this, entity, 1), this.inputHandler, false, true);
    }

    @Override
    public final Object store(Continuation message, Object obj) {
        FormResponseEntity entity = (FormResponseEntity) obj;
        return SendRequest.runSuspending(message, new FormResponseWriteAction(this, entity, 0), this.inputHandler, false, true);
    }

    @Override
    public final Object saveAll(List list, IterationContinuation iterationContinuation) {
        return SendRequest.runSuspending(iterationContinuation, new SwitchedLambda(8, this, list), this.inputHandler, false, true);
    }
}
