/*
 * Creates one handler or parser object per call, chosen by the integer id fixed at construction,
 * and passes the shared CoreDatabase_Impl to its constructor. Ids 0 through 28 each map to one
 * class, and any other id falls through to the default branch, which builds a FirstRuleParser.
 * Nothing is cached, so each invoke returns a new instance and a caller that wants a single object
 * must keep the first result. Because both fields are final, a given provider always yields the
 * same kind of object.
 */
package app.database3;

import com.salesforce.android.smi.database.room.CoreDatabase_Impl;

import app.database4.d0_2;
import app.database4.i0_2;
import app.database4.l1_2;
import app.database4.RegistrationStatusHandler;
import app.database4.SessionStateHandler;

import app.attachment.ReactionHandler;

import app.form.storage.FormResultHandler;
import app.form.storage.InputErrorHandler;
import app.form.storage.ValueHandler;
import app.form.storage.x0_2;
import app.form.storage.x_2;
import app.form.storage.z_2;

public final class PrimaryDaoProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects which class invoke constructs; it never changes after construction.
     */
    public final int id;

    /**
     * Handed unchanged to every object this provider builds; it is the only other state the
     * provider keeps.
     */
    public final CoreDatabase_Impl database;

    /**
     * The constructor takes the database first and the id second, the reverse of the field order.
     */
    public PrimaryDaoProvider(CoreDatabase_Impl coreDatabase_Impl, int id) {
        this.id = id;
        this.database = coreDatabase_Impl;
    }

    /**
     * Returns a fresh object on each call, so two calls on one provider give two distinct
     * instances of the same class.
     */
    @Override
    public final Object invoke() {
        int id = this.id;
        CoreDatabase_Impl coreDatabase_Impl = this.database;
        // The mapping from id to class is fixed by these case numbers, so renumbering a case
        // changes what every caller using that id receives. Example: id 16 yields a
        // citation.InlineCitationHandler, id 28 a markdown.parse.SecondRuleParser.
        switch (id) {
            case 0:
                // Each branch reads the static CoreDatabase_Impl.j0 into a local that is then
                // discarded before the constructor call.
                int ignored = CoreDatabase_Impl.j0;
                return new app.attachment.EntryPayloadHandler(coreDatabase_Impl);
            case 1:
                int ignored2 = CoreDatabase_Impl.j0;
                return new app.attachment.MessageComponentHandler(coreDatabase_Impl);
            case 2:
                int ignored3 = CoreDatabase_Impl.j0;
                return new RegistrationStatusHandler(coreDatabase_Impl);
            case 3:
                int ignored4 = CoreDatabase_Impl.j0;
                return new ReactionHandler(coreDatabase_Impl);
            case 4:
                int ignored5 = CoreDatabase_Impl.j0;
                return new l1_2(coreDatabase_Impl);
            case 5:
                int ignored6 = CoreDatabase_Impl.j0;
                return new x_2(coreDatabase_Impl);
            case 6:
                int ignored7 = CoreDatabase_Impl.j0;
                return new app.form.storage.ListHandler(coreDatabase_Impl);
            case 7:
                int ignored8 = CoreDatabase_Impl.j0;
                return new InputErrorHandler(coreDatabase_Impl);
            case 8:
                int ignored9 = CoreDatabase_Impl.j0;
                return new app.form.storage.InputHandler(coreDatabase_Impl);
            case 9:
                int ignored10 = CoreDatabase_Impl.j0;
                return new x0_2(coreDatabase_Impl);
            case 10:
                int ignored11 = CoreDatabase_Impl.j0;
                return new d0_2(coreDatabase_Impl);
            case 11:
                int ignored12 = CoreDatabase_Impl.j0;
                return new FormResultHandler(coreDatabase_Impl);
            case 12:
                int ignored13 = CoreDatabase_Impl.j0;
                return new app.form.storage.FormErrorHandler(coreDatabase_Impl);
            case 13:
                int ignored14 = CoreDatabase_Impl.j0;
                return new z_2(coreDatabase_Impl);
            case 14:
                int ignored15 = CoreDatabase_Impl.j0;
                return new SessionStateHandler(coreDatabase_Impl);
            case 15:
                int ignored16 = CoreDatabase_Impl.j0;
                return new ValueHandler(coreDatabase_Impl);
            case 16:
                int ignored17 = CoreDatabase_Impl.j0;
                return new citation.InlineCitationHandler(coreDatabase_Impl);
            case 17:
                int ignored18 = CoreDatabase_Impl.j0;
                return new citation.CitationListHandler(coreDatabase_Impl);
            case 18:
                int ignored19 = CoreDatabase_Impl.j0;
                return new citation.ReferenceCitationHandler(coreDatabase_Impl);
            case 19:
                int ignored20 = CoreDatabase_Impl.j0;
                return new citation.LinkCitationHandler(coreDatabase_Impl);
            case 20:
                int ignored21 = CoreDatabase_Impl.j0;
                return new chat.experience.MessageFlow(coreDatabase_Impl);
            case 21:
                int ignored22 = CoreDatabase_Impl.j0;
                return new i0_2(coreDatabase_Impl);
            case 22:
                int ignored23 = CoreDatabase_Impl.j0;
                return new chat.experience.ConversationFlow(coreDatabase_Impl);
            case 23:
                int ignored24 = CoreDatabase_Impl.j0;
                return new chat.experience.ExperienceFlow(coreDatabase_Impl);
            case 24:
                int ignored25 = CoreDatabase_Impl.j0;
                return new ji.d_2(coreDatabase_Impl);
            case 25:
                int ignored26 = CoreDatabase_Impl.j0;
                return new ji.b_2(coreDatabase_Impl);
            case 26:
                int ignored27 = CoreDatabase_Impl.j0;
                return new gi.l_2(coreDatabase_Impl);
            case 27:
                int ignored28 = CoreDatabase_Impl.j0;
                return new gi.h_2(coreDatabase_Impl);
            case 28:
                int ignored29 = CoreDatabase_Impl.j0;
                return new markdown.parse.SecondRuleParser(coreDatabase_Impl);
            // Any id outside 0 to 28, negative ones included, lands here, so an unexpected id
            // yields a FirstRuleParser instead of an exception. Example: id 29 and id 100 both
            // produce a FirstRuleParser.
            default:
                int ignored30 = CoreDatabase_Impl.j0;
                return new markdown.parse.FirstRuleParser(coreDatabase_Impl);
        }
    }
}
