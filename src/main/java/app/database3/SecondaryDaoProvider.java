/*
 * Creates one handler, parser or store object per call, chosen by the integer id fixed at
 * construction, and hands each the shared CoreDatabase_Impl. Ids 0 through 17 each map to one
 * class, and any other id falls to the default branch, which builds an UploadStateHandler. No
 * instance is cached, so every invoke returns a new object.
 */
package app.database3;

import com.salesforce.android.smi.database.room.CoreDatabase_Impl;

import app.database4.b0_2;
import app.database4.c1_2;
import app.database4.g1_2;
import app.database4.j1_2;
import app.database4.ConversationMessageHandler;
import app.database4.t_2;
import app.database4.DorveNoHandler;
import app.database4.RoutingHandler;

import app.attachment.MessageUpdateHandler;

import markdown.parse.SeventhRuleParser;

public final class SecondaryDaoProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction and selects the class that invoke builds.
     */
    public final int id;

    /**
     * Passed unchanged to every constructed object.
     */
    public final CoreDatabase_Impl database;

    /**
     * Argument order is database then id, the reverse of the field order.
     */
    public SecondaryDaoProvider(CoreDatabase_Impl coreDatabase_Impl, int id) {
        this.id = id;
        this.database = coreDatabase_Impl;
    }

    /**
     * Each call builds a new object, so callers that need one shared instance must store the
     * result.
     */
    @Override
    public final Object invoke() {
        int id = this.id;
        CoreDatabase_Impl coreDatabase_Impl = this.database;
        // Each case reads the static CoreDatabase_Impl.j0 into an unused local before
        // constructing. Example: id 5 yields an app.store.flow.FlowStore, and id 16 a
        // MessageUpdateHandler.
        switch (id) {
            case 0:
                int ignored = CoreDatabase_Impl.j0;
                return new markdown.parse.ThirdRuleParser(coreDatabase_Impl);
            case 1:
                int ignored2 = CoreDatabase_Impl.j0;
                return new SeventhRuleParser(coreDatabase_Impl);
            case 2:
                int ignored3 = CoreDatabase_Impl.j0;
                return new RoutingHandler(coreDatabase_Impl);
            case 3:
                int ignored4 = CoreDatabase_Impl.j0;
                return new markdown.parse.FourthRuleParser(coreDatabase_Impl);
            case 4:
                int ignored5 = CoreDatabase_Impl.j0;
                return new markdown.parse.FifthRuleParser(coreDatabase_Impl);
            case 5:
                int ignored6 = CoreDatabase_Impl.j0;
                return new app.store.flow.FlowStore(coreDatabase_Impl);
            case 6:
                int ignored7 = CoreDatabase_Impl.j0;
                return new markdown.parse.SixthRuleParser(coreDatabase_Impl);
            case 7:
                int ignored8 = CoreDatabase_Impl.j0;
                return new DorveNoHandler(coreDatabase_Impl);
            case 8:
                int ignored9 = CoreDatabase_Impl.j0;
                return new gi.j(coreDatabase_Impl);
            case 9:
                int ignored10 = CoreDatabase_Impl.j0;
                return new t_2(coreDatabase_Impl);
            case 10:
                int ignored11 = CoreDatabase_Impl.j0;
                return new b0_2(coreDatabase_Impl);
            case 11:
                int ignored12 = CoreDatabase_Impl.j0;
                return new ConversationMessageHandler(coreDatabase_Impl);
            case 12:
                int ignored13 = CoreDatabase_Impl.j0;
                return new c1_2(coreDatabase_Impl);
            case 13:
                int ignored14 = CoreDatabase_Impl.j0;
                return new g1_2(coreDatabase_Impl);
            case 14:
                int ignored15 = CoreDatabase_Impl.j0;
                return new j1_2(coreDatabase_Impl);
            case 15:
                int ignored16 = CoreDatabase_Impl.j0;
                return new app.attachment.AttachmentUploadHandler(coreDatabase_Impl);
            case 16:
                int ignored17 = CoreDatabase_Impl.j0;
                return new MessageUpdateHandler(coreDatabase_Impl);
            // Every id outside 0 to 17, negatives included, reaches this branch, so id 18 and id
            // 50 both produce an UploadStateHandler.
            default:
                int ignored18 = CoreDatabase_Impl.j0;
                return new app.attachment.UploadStateHandler(coreDatabase_Impl);
        }
    }
}
