/*
 * Persists SingleInputSectionEntity objects through a Room database. save, store and saveAll each
 * wrap their input in a write action and pass that action, the caller's continuation and the
 * database to SendRequest.runSuspending, returning its result unchanged.
 */
package app.form.storage;

import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;

import app.snapshot.SingleInputSectionEntity;

import chat.attachment.SwitchedLambda;

import kotlin.coroutines.Continuation;

import java.util.List;

import androidx.room.RoomDatabase;

import dbutil.SendRequest;

public final class ListHandler extends ValueBase {
    public final RoomDatabase inputHandler;
    public final SingleInputSectionInsertAdapter inputType;
    public final SingleInputSectionUpdateAdapter valueHandler;

    /**
     * Unlike the other handlers here, both adapters are built without a reference to this handler.
     */
    public ListHandler(RoomDatabase sessionHandle) {
        this.inputHandler = sessionHandle;
        this.inputType = new SingleInputSectionInsertAdapter();
        this.valueHandler = new SingleInputSectionUpdateAdapter();
    }

    /**
     * Throws ClassCastException unless obj is a SingleInputSectionEntity; passes 1 to
     * SingleInputSectionWriteAction, where store passes 0.
     */
    @Override
    public final Object save(Object obj, MessageFlowContinuation rowIterator) {
        SingleInputSectionEntity entity = (SingleInputSectionEntity) obj;
        return SendRequest.runSuspending(rowIterator, new SingleInputSectionWriteAction(this, entity, 1), this.inputHandler, false, true);
    }

    @Override
    public final Object store(Continuation message, Object obj) {
        SingleInputSectionEntity entity = (SingleInputSectionEntity) obj;
        return SendRequest.runSuspending(message, new SingleInputSectionWriteAction(this, entity, 0), this.inputHandler, false, true);
    }

    /**
     * The whole list goes into one SwitchedLambda built with 10 and this handler.
     */
    @Override
    public final Object saveAll(List list, IterationContinuation iterationContinuation) {
        return SendRequest.runSuspending(iterationContinuation, new SwitchedLambda(10, this, list), this.inputHandler, false, true);
    }
}
