/*
 * Stores DatabaseDorveNoField records in a Room database. Every write is wrapped in an action
 * object and passed, with the database and the caller's continuation, to SendRequest.perform,
 * whose result is returned as is. emitAll sends a whole list under action code 27; transform and
 * emit send one field through DorveNoFlow with modes 1 and 0. Two static helpers turn the pre-chat
 * error and field-type enums into their constant names.
 */
package app.database4;

import app.data.dao.ConnectionAction;
import kotlin.coroutines.Continuation;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import chat.database.DatabaseDorveNoField;
import requests.SendRequest;
import androidx.room.RoomDatabase;
import storage.Lazies;

import java.util.List;

public final class DorveNoHandler extends Lazies {
    public final SessionWatcher fieldTypeHandler;
    public final FieldComposer fieldErrorHandler;
    public final RoomDatabase client;

    public DorveNoHandler(RoomDatabase client) {
        this.client = client;
        // Apart from this handler, the tag 1 is the only thing that differs from RoutingHandler's
        // construction of these same two classes, which passes 2.
        this.fieldTypeHandler = new SessionWatcher(this, 1);
        this.fieldErrorHandler = new FieldComposer(this, 1);
    }

    @Override
    public Object emitAll(List fields, IterationContinuation continuation) {
        return SendRequest.perform(continuation,
            new ConnectionAction(27, this, fields), this.client, false, true);
    }

    @Override
    public Object transform(Continuation continuation, Object field) {
        // Here transform passes mode 1 and emit passes mode 0, the reverse of
        // ConversationMessageHandler.
        return SendRequest.perform(continuation, new DorveNoFlow(this, (DatabaseDorveNoField) field, 1),
            this.client, false, true);
    }

    @Override
    public Object emit(Object field, MessageFlowContinuation continuation) {
        return SendRequest.perform(continuation, new DorveNoFlow(this, (DatabaseDorveNoField) field, 0),
            this.client, false, true);
    }

    public static final String dorveNoErrorTypeName(final DorveNoHandler dorveNoHandler,
                                                    final PreChatErrorType dorveNoErrorType) {
        // Returns the exact constant name for each listed case; for example, RequiredField gives
        // "RequiredField". Unlisted constants throw, and a null argument throws
        // NullPointerException at the switch.
        switch (dorveNoErrorType) {
            case EmailFormat:
                return "EmailFormat";
            case NumberFormat:
                return "NumberFormat";
            case PhoneFormat:
                return "PhoneFormat";
            case RequiredField:
                return "RequiredField";
            case MaxLength:
                return "MaxLength";
            case RequiresTermsAccepted:
                return "RequiresTermsAccepted";
            case None:
                return "None";
            default:
                throw new androidx.fragment.app.g0_2(0);
        }
    }

    public static final String dorveNoFieldTypeName(final DorveNoHandler dorveNoHandler,
                                                    final PreChatFieldType dorveNoFieldType) {
        // Six field types are covered. Any other constant in PreChatFieldType reaches default and
        // throws rather than returning a name.
        switch (dorveNoFieldType) {
            case Email:
                return "Email";
            case Text:
                return "Text";
            case Number:
                return "Number";
            case Phone:
                return "Phone";
            case Checkbox:
                return "Checkbox";
            case ChoiceList:
                return "ChoiceList";
            default:
                throw new androidx.fragment.app.g0_2(0);
        }
    }
}
