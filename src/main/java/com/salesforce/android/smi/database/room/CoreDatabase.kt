/*
 * Declares the abstract main database on v_2, with one abstract property for each data-access
 * object across tokens, sessions, conversations, sync, delivery, links, records and content, and a
 * concrete subclass must supply every one. The companion's DATABASE_SPEC describes this database
 * the way AUTH_DATABASE_SPEC describes the authorization one, but it uses SecondaryFactory with a
 * null first argument.
 */
package com.salesforce.android.smi.database.room

import content.GroupDao
import content.IndexDao
import content.ProfileDao
import content.SecretDao
import content.TranscriptDao
import content.VersionDao
import dao.AcknowledgementDao
import dao.BlobDao
import dao.ChannelDao
import dao.ConversationDao
import dao.ConversationEventDao
import dao.CursorDao
import dao.EventDao
import dao.FileDao
import dao.FlagDao
import dao.HistoryDao
import dao.MigrationDao
import dao.ParticipantDao
import dao.ReadReceiptDao
import dao.TypingDao
import dao.UserDao
import dao.ValueDao
import app.database3.SecondaryFactory
import delivery.DeliveryDao
import delivery.MessageReactionDao
import entities.EntityDao
import app.chat.ui.LambdaDispatcher
import links.LabelDao
import links.LinkDao
import links.MetadataDao
import r6.v_2
import records.AttributeDao
import records.DraftDao
import records.EventLogDao
import records.MessageAttachmentDao
import records.PendingEntryDao
import records.PresenceDao
import records.QueueDao
import records.RetryDao
import records.SchemaDao
import sync.ContactDao
import sync.DeviceDao
import sync.NoticeDao
import sync.OutboxDao
import sync.ReactionDao
import sync.StateDao
import sync.SyncDao
import tokens.MessageDao
import tokens.SessionDao
import tokens.SettingDao
import tokens.TokenDao

/**
 * All 48 properties below are abstract and read-only, and each returns whatever instance the
 * subclass supplies.
 */
abstract class CoreDatabase : v_2() {

    abstract val tokenDao: TokenDao

    abstract val sessionDao: SessionDao

    abstract val participantDao: ParticipantDao

    abstract val conversationDao: ConversationDao

    abstract val userDao: UserDao

    abstract val outboxDao: OutboxDao

    abstract val syncDao: SyncDao

    abstract val schemaDao: SchemaDao

    abstract val cursorDao: CursorDao

    abstract val noticeDao: NoticeDao

    abstract val flagDao: FlagDao

    abstract val deliveryDao: DeliveryDao

    /**
     * The property name and its type differ here: routingDao returns a MessageReactionDao, so look
     * up its behaviour on that type.
     */
    abstract val routingDao: MessageReactionDao

    abstract val linkDao: LinkDao

    abstract val metadataDao: MetadataDao

    abstract val labelDao: LabelDao

    abstract val eventLogDao: EventLogDao

    abstract val pendingEntryDao: PendingEntryDao

    abstract val retryDao: RetryDao

    abstract val deviceDao: DeviceDao

    abstract val reactionDao: ReactionDao

    abstract val attributeDao: AttributeDao

    abstract val draftDao: DraftDao

    abstract val stateDao: StateDao

    abstract val versionDao: VersionDao

    abstract val migrationDao: MigrationDao

    abstract val historyDao: HistoryDao

    abstract val contactDao: ContactDao

    abstract val groupDao: GroupDao

    abstract val acknowledgementDao: AcknowledgementDao

    /**
     * experienceTypeDao is typed ValueDao, and its methods come from that type, not from the
     * property name.
     */
    abstract val experienceTypeDao: ValueDao

    abstract val profileDao: ProfileDao

    abstract val fileDao: FileDao

    abstract val blobDao: BlobDao

    abstract val presenceDao: PresenceDao

    abstract val typingDao: TypingDao

    abstract val queueDao: QueueDao

    abstract val readReceiptDao: ReadReceiptDao

    /**
     * sessionMemberDao returns a MessageAttachmentDao.
     */
    abstract val sessionMemberDao: MessageAttachmentDao

    /**
     * cacheDao returns a ConversationEventDao, which is separate from both eventDao and
     * eventLogDao.
     */
    abstract val cacheDao: ConversationEventDao

    abstract val secretDao: SecretDao

    abstract val indexDao: IndexDao

    abstract val channelDao: ChannelDao

    abstract val transcriptDao: TranscriptDao

    abstract val entityDao: EntityDao

    abstract val eventDao: EventDao

    abstract val settingDao: SettingDao

    /**
     * attachmentDao returns a MessageDao, while MessageAttachmentDao is exposed as
     * sessionMemberDao.
     */
    abstract val attachmentDao: MessageDao

    companion object {

        /**
         * JvmField publishes the spec as a static field, so Java callers read it without going
         * through a companion accessor.
         */
        @JvmField
        val DATABASE_SPEC = SecondaryFactory(null, LambdaDispatcher(11), 14)
    }
}
