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
 * Main store; every DAO it exposes shares one database instance and schema version.
 */
abstract class CoreDatabase : v_2() {

    /**
     * Each getter returns the DAO for one group of tables; adding or removing one changes the
     * schema, so DATABASE_SPEC's version has to move with it.
     */
    abstract fun getTokenDao(): TokenDao

    abstract fun getSessionDao(): SessionDao

    abstract fun getParticipantDao(): ParticipantDao

    abstract fun getConversationDao(): ConversationDao

    abstract fun getUserDao(): UserDao

    abstract fun getOutboxDao(): OutboxDao

    abstract fun getSyncDao(): SyncDao

    abstract fun getSchemaDao(): SchemaDao

    abstract fun getCursorDao(): CursorDao

    abstract fun getNoticeDao(): NoticeDao

    abstract fun getFlagDao(): FlagDao

    abstract fun getDeliveryDao(): DeliveryDao

    abstract fun getMessageReactionDao(): MessageReactionDao

    abstract fun getLinkDao(): LinkDao

    abstract fun getMetadataDao(): MetadataDao

    abstract fun getLabelDao(): LabelDao

    abstract fun getEventLogDao(): EventLogDao

    abstract fun getPendingEntryDao(): PendingEntryDao

    abstract fun getRetryDao(): RetryDao

    abstract fun getDeviceDao(): DeviceDao

    abstract fun getReactionDao(): ReactionDao

    abstract fun getAttributeDao(): AttributeDao

    abstract fun getDraftDao(): DraftDao

    abstract fun getStateDao(): StateDao

    abstract fun getVersionDao(): VersionDao

    abstract fun getMigrationDao(): MigrationDao

    abstract fun getHistoryDao(): HistoryDao

    abstract fun getContactDao(): ContactDao

    abstract fun getGroupDao(): GroupDao

    abstract fun getAcknowledgementDao(): AcknowledgementDao

    abstract fun getValueDao(): ValueDao

    abstract fun getProfileDao(): ProfileDao

    abstract fun getFileDao(): FileDao

    abstract fun getBlobDao(): BlobDao

    abstract fun getPresenceDao(): PresenceDao

    abstract fun getTypingDao(): TypingDao

    abstract fun getQueueDao(): QueueDao

    abstract fun getReadReceiptDao(): ReadReceiptDao

    abstract fun getMessageAttachmentDao(): MessageAttachmentDao

    abstract fun getConversationEventDao(): ConversationEventDao

    abstract fun getSecretDao(): SecretDao

    abstract fun getIndexDao(): IndexDao

    abstract fun getChannelDao(): ChannelDao

    abstract fun getTranscriptDao(): TranscriptDao

    abstract fun getEntityDao(): EntityDao

    abstract fun getEventDao(): EventDao

    abstract fun getSettingDao(): SettingDao

    abstract fun getMessageDao(): MessageDao

    companion object {

        @JvmField
        val DATABASE_SPEC = SecondaryFactory(null, LambdaDispatcher(11), 14)
    }
}
