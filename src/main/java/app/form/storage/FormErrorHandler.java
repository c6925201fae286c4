/*
 * Persists FormErrorEntity objects through a Room database. save, store and saveAll each wrap
 * their input in a write action and pass that action, the caller's continuation and the database
 * to SendRequest.runSuspending, returning its result unchanged. errorTypeName turns a
 * FormError.ErrorType into text.
 */
package app.form.storage;

import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;

import chat.attachment.SwitchedLambda;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;

import content.FormErrorEntity;

import kotlin.coroutines.Continuation;

import java.util.List;

import androidx.room.RoomDatabase;

import dbutil.SendRequest;

public final class FormErrorHandler extends ResultBase {
    /**
     * Room database passed to every SendRequest.runSuspending call in this class.
     */
    public final RoomDatabase errorHandler;
    public final FormErrorInsertAdapter errorTypeHandler;
    public final FormErrorUpdateAdapter resultHandler;

    public FormErrorHandler(RoomDatabase sessionHandle) {
        this.errorHandler = sessionHandle;
        this.errorTypeHandler = new FormErrorInsertAdapter(this);
        this.resultHandler = new FormErrorUpdateAdapter(this);
    }

    /**
     * Returns the constant's name as text, e.g. ApiResultErrorCode gives "ApiResultErrorCode". A
     * constant outside the four cases throws in the default branch, and a null type throws
     * NullPointerException at the switch.
     */
    public static final String errorTypeName(FormErrorHandler handler, FormError.ErrorType type) {
        switch (type) {
            case InvalidFormResponse:
                return "InvalidFormResponse";
            case FormRequestExpired:
                return "FormRequestExpired";
            case ApiResultErrorCode:
                return "ApiResultErrorCode";
            case InternalServerError:
                return "InternalServerError";
            default:
                throw new androidx.fragment.app.g0_2(0);
        }
    }

    /**
     * Throws ClassCastException unless obj is a FormErrorEntity. It differs from store only in the
     * continuation type and in passing 1 rather than 0 to FormErrorWriteAction.
     */
    @Override
    public final Object save(Object obj, MessageFlowContinuation rowIterator) {
        FormErrorEntity entity = (FormErrorEntity) obj;
        return SendRequest.runSuspending(rowIterator, new FormErrorWriteAction(this, entity, 1), this.errorHandler, false, true);
    }

    @Override
    public final Object store(Continuation message, Object obj) {
        FormErrorEntity entity = (FormErrorEntity) obj;
        return SendRequest.runSuspending(message, new FormErrorWriteAction(this, entity, 0), this.errorHandler, false, true);
    }

    @Override
    public final Object saveAll(List list, IterationContinuation iterationContinuation) {
        return SendRequest.runSuspending(iterationContinuation, new SwitchedLambda(4, this, list), this.errorHandler, false, true);
    }
}
