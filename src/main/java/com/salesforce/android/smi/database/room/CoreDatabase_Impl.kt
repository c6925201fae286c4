/*
 * Builds the concrete CoreDatabase. Each data-access interface has one holder made by lazyValue
 * from PrimaryDaoProvider or SecondaryDaoProvider, given this instance and an integer, and each
 * abstract accessor returns `.value` from its holder. The class also supplies database
 * configuration: an ordered list of auto-migration steps, an empty set of spec classes, the
 * open-helper callback, an invalidation tracker with its table and view lists, and a map from
 * every holder type to a converter list. Each configuration method builds new collections on every
 * call and does not touch the holders.
 */
package com.salesforce.android.smi.database.room

import app.attachment.AttachmentUploadHandler
import app.attachment.BaseUploadHandler
import app.attachment.EntryPayloadHandler
import app.attachment.MessageComponentHandler
import app.attachment.MessageUpdateHandler
import app.attachment.ReactionHandler
import chat.experience.ConversationFlow
import chat.experience.FlowBase
import chat.experience.MessageFlow
import app.collection.EmptyAttachmentList
import app.core.LazyValue
import app.database3.AutoMigrationStep
import app.database3.DatabaseSchemaCallback
import app.database3.PrimaryDaoProvider
import app.database3.SecondaryDaoProvider
import app.database4.AbstractEntryProcessor
import app.database4.BaseHandler
import app.database4.CommandHandler
import app.database4.ContentHandler
import app.database4.EntryAdapter
import app.database4.EntryHandlerBase
import app.database4.EventHandler
import app.database4.ObservableQueryProvider
import app.database4.ParticipantChangedOperationAdapter
import app.database4.DorveNoHandler
import app.database4.ReadEventHandler
import app.database4.RegistrationStatusHandler
import app.database4.RoutingHandler
import app.database4.RoutingWorkTypeAdapter
import app.database4.SessionStateHandler
import app.database4.SessionStatusAdapter
import app.database4.SettingsStoreImpl
import app.events.EventFlow
import app.events.EventStreamFlow
import app.form.storage.ActionBase
import app.form.storage.ActionBaseAlt
import app.form.storage.ChoiceBase
import app.form.storage.FormErrorBase
import app.form.storage.FormResultBase
import app.form.storage.InputBase
import app.form.storage.ResultBase
import app.form.storage.ValueBase
import app.form.storage.ValueBaseAlt
import app.sqlite.OpenHelperFactory
import app.store.flow.FlowStore
import app.util.InvalidationTracker
import app.util.Lazies.lazyValue
import citation.CitationListHandler
import citation.InlineCitationHandler
import citation.LinkCitationHandler
import citation.ReferenceCitationHandler
import kotlin.reflect.KClass
import markdown.parse.FifthRuleParser
import markdown.parse.FirstRuleParser
import markdown.parse.FourthRuleParser
import markdown.parse.SecondRuleParser
import markdown.parse.SeventhRuleParser
import markdown.parse.SixthRuleParser
import markdown.parse.ThirdRuleParser

/**
 * Pairs 48 holder fields with 48 overridden accessors, one accessor per holder. The holder and
 * accessor names often differ, so find an accessor's source by its getter, not by its name.
 */
public class CoreDatabase_Impl : CoreDatabase() {
  /**
   * Read through userDao. The PrimaryDaoProvider integers across all holders cover 0 through 29,
   * each used once. The SecondaryDaoProvider integers cover 0 through 17, each used once. Keep
   * that one-to-one pairing when adding or moving a holder.
   */
  private val deploymentDao: LazyValue<EntryAdapter> =
      lazyValue(PrimaryDaoProvider(this, 10))

  /**
   * Read through linkDao, not routingDao. routingDao reads _sessionDao.
   */
  private val _routingDao: LazyValue<RegistrationStatusHandler> =
      lazyValue(PrimaryDaoProvider(this, 2))

  private val menuDao: LazyValue<SessionStateHandler> =
      lazyValue(PrimaryDaoProvider(this, 14))

  /**
   * Read through participantDao. Its integer, 26, is the second-highest of the primary set.
   */
  private val _conversationDao: LazyValue<AbstractEntryProcessor> =
      lazyValue(PrimaryDaoProvider(this, 26))

  /**
   * First secondary holder in declaration order. Read through versionDao.
   */
  private val formDao: LazyValue<DorveNoHandler> =
      lazyValue(SecondaryDaoProvider(this, 7))

  private val _attachmentDao: LazyValue<CommandHandler> =
      lazyValue(SecondaryDaoProvider(this, 8))

  private val _participantDao: LazyValue<ObservableQueryProvider> =
      lazyValue(SecondaryDaoProvider(this, 9))

  private val messageDao: LazyValue<EntryHandlerBase> =
      lazyValue(SecondaryDaoProvider(this, 10))

  private val notificationTokenDao: LazyValue<BaseHandler> =
      lazyValue(SecondaryDaoProvider(this, 11))

  /**
   * Read through routingDao.
   */
  private val _sessionDao: LazyValue<ParticipantChangedOperationAdapter> =
      lazyValue(PrimaryDaoProvider(this, 21))

  private val routingResultDao: LazyValue<RoutingHandler> =
      lazyValue(SecondaryDaoProvider(this, 2))

  private val richLinkDao: LazyValue<RoutingWorkTypeAdapter> =
      lazyValue(SecondaryDaoProvider(this, 12))

  private val webViewDao: LazyValue<SessionStatusAdapter> =
      lazyValue(SecondaryDaoProvider(this, 13))

  private val dorveNoFieldDao: LazyValue<ContentHandler> =
      lazyValue(SecondaryDaoProvider(this, 14))

  private val valsaRexDao: LazyValue<AttachmentUploadHandler> =
      lazyValue(SecondaryDaoProvider(this, 15))

  private val carouselDao: LazyValue<MessageUpdateHandler> =
      lazyValue(SecondaryDaoProvider(this, 16))

  private val itemInteractionDao: LazyValue<BaseUploadHandler> =
      lazyValue(SecondaryDaoProvider(this, 17))

  /**
   * Uses primary integer 0. Read through groupDao.
   */
  private val citationDao: LazyValue<EntryPayloadHandler> =
      lazyValue(PrimaryDaoProvider(this, 0))

  private val citedReferenceDao: LazyValue<MessageComponentHandler> =
      lazyValue(PrimaryDaoProvider(this, 1))

  private val citedDetailsDao: LazyValue<ReactionHandler> =
      lazyValue(PrimaryDaoProvider(this, 3))

  private val citedInlineMetadataDao: LazyValue<ReadEventHandler> =
      lazyValue(PrimaryDaoProvider(this, 4))

  private val entriesDao: LazyValue<ActionBaseAlt> =
      lazyValue(PrimaryDaoProvider(this, 5))

  private val formResponseDao: LazyValue<ValueBase> =
      lazyValue(PrimaryDaoProvider(this, 6))

  private val unknownEntryDao: LazyValue<FormErrorBase> =
      lazyValue(PrimaryDaoProvider(this, 7))

  private val optionItemDao: LazyValue<InputBase> =
      lazyValue(PrimaryDaoProvider(this, 8))

  private val choiceListDao: LazyValue<ActionBase> =
      lazyValue(PrimaryDaoProvider(this, 9))

  private val conversationEntryDao: LazyValue<FormResultBase> =
      lazyValue(PrimaryDaoProvider(this, 11))

  private val participantMenuDao: LazyValue<ResultBase> =
      lazyValue(PrimaryDaoProvider(this, 12))

  private val choicesDao: LazyValue<ChoiceBase> =
      lazyValue(PrimaryDaoProvider(this, 13))

  private val _experienceTypeDao: LazyValue<ValueBaseAlt> =
      lazyValue(PrimaryDaoProvider(this, 15))

  /**
   * Read through eventLogDao. This is the only holder whose name does not end in Dao.
   */
  private val inlineCitationHandler: LazyValue<InlineCitationHandler> =
      lazyValue(PrimaryDaoProvider(this, 16))

  private val routingWorkResultDao: LazyValue<CitationListHandler> =
      lazyValue(PrimaryDaoProvider(this, 17))

  private val errorDao: LazyValue<ReferenceCitationHandler> =
      lazyValue(PrimaryDaoProvider(this, 18))

  private val sessionStatusDao: LazyValue<LinkCitationHandler> =
      lazyValue(PrimaryDaoProvider(this, 19))

  private val unreadConversationDao: LazyValue<MessageFlow> =
      lazyValue(PrimaryDaoProvider(this, 20))

  private val unreadMessageDao: LazyValue<ConversationFlow> =
      lazyValue(PrimaryDaoProvider(this, 22))

  private val inputValueDao: LazyValue<FlowBase> =
      lazyValue(PrimaryDaoProvider(this, 23))

  private val conversationParticipantDao: LazyValue<EventStreamFlow> =
      lazyValue(PrimaryDaoProvider(this, 24))

  private val conversationEntryParticipantDao: LazyValue<EventFlow> =
      lazyValue(PrimaryDaoProvider(this, 25))

  private val recordResultDao: LazyValue<EventHandler> =
      lazyValue(PrimaryDaoProvider(this, 27))

  /**
   * Read through eventDao. Its integer, 28, and the one below, 29, are the two highest primary
   * integers.
   */
  private val entryDao: LazyValue<SecondRuleParser> =
      lazyValue(PrimaryDaoProvider(this, 28))

  private val attachmentCrossRefDao: LazyValue<FirstRuleParser> =
      lazyValue(PrimaryDaoProvider(this, 29))

  /**
   * Uses secondary integer 0. Read through channelDao.
   */
  private val formOptionDao: LazyValue<ThirdRuleParser> =
      lazyValue(SecondaryDaoProvider(this, 0))

  private val formOptionSelectionDao: LazyValue<SeventhRuleParser> =
      lazyValue(SecondaryDaoProvider(this, 1))

  private val singleInputSectionDao: LazyValue<FourthRuleParser> =
      lazyValue(SecondaryDaoProvider(this, 3))

  private val selectInputDao: LazyValue<FifthRuleParser> =
      lazyValue(SecondaryDaoProvider(this, 4))

  /**
   * Read through secretDao. Its type, FlowStore, is the only holder type imported from
   * app.store.flow.
   */
  private val textInputDao: LazyValue<FlowStore> =
      lazyValue(SecondaryDaoProvider(this, 5))

  private val datePickerInputDao: LazyValue<SixthRuleParser> =
      lazyValue(SecondaryDaoProvider(this, 6))

  /**
   * Every getter from here down reads `.value` on each access and stores nothing itself, so any
   * reuse of an instance is decided by LazyValue.
   */
  public override val sessionDao: LinkCitationHandler
    get() = sessionStatusDao.value

  public override val sessionMemberDao: CitationListHandler
    get() = routingWorkResultDao.value

  /**
   * participantDao returns the holder built with primary integer 26 (_conversationDao), not
   * _participantDao.
   */
  public override val participantDao: AbstractEntryProcessor
    get() = _conversationDao.value

  /**
   * typingDao is where _participantDao is exposed.
   */
  public override val typingDao: ObservableQueryProvider
    get() = _participantDao.value

  public override val attachmentDao: EntryHandlerBase
    get() = messageDao.value

  public override val readReceiptDao: FirstRuleParser
    get() = attachmentCrossRefDao.value

  public override val eventDao: SecondRuleParser
    get() = entryDao.value

  public override val conversationDao: InputBase
    get() = optionItemDao.value

  public override val userDao: EntryAdapter
    get() = deploymentDao.value

  public override val channelDao: ThirdRuleParser
    get() = formOptionDao.value

  /**
   * routingDao reads _sessionDao, while linkDao further down reads _routingDao.
   */
  public override val routingDao: ParticipantChangedOperationAdapter
    get() = _sessionDao.value

  public override val pendingEntryDao: EventFlow
    get() = conversationEntryParticipantDao.value

  public override val deliveryDao: EventStreamFlow
    get() = conversationParticipantDao.value

  public override val cacheDao: ConversationFlow
    get() = unreadMessageDao.value

  public override val metadataDao: MessageFlow
    get() = unreadConversationDao.value

  public override val outboxDao: FlowBase
    get() = inputValueDao.value

  public override val tokenDao: ResultBase
    get() = participantMenuDao.value

  public override val experienceTypeDao: ValueBaseAlt
    get() = _experienceTypeDao.value

  public override val acknowledgementDao: ActionBaseAlt
    get() = entriesDao.value

  public override val syncDao: FourthRuleParser
    get() = singleInputSectionDao.value

  public override val transcriptDao: FifthRuleParser
    get() = selectInputDao.value

  public override val cursorDao: ChoiceBase
    get() = choicesDao.value

  public override val attributeDao: FormResultBase
    get() = conversationEntryDao.value

  public override val stateDao: SixthRuleParser
    get() = datePickerInputDao.value

  public override val fileDao: MessageComponentHandler
    get() = citedReferenceDao.value

  public override val retryDao: BaseHandler
    get() = notificationTokenDao.value

  /**
   * linkDao returns the holder built with primary integer 2.
   */
  public override val linkDao: RegistrationStatusHandler
    get() = _routingDao.value

  public override val blobDao: SeventhRuleParser
    get() = formOptionSelectionDao.value

  public override val entityDao: BaseUploadHandler
    get() = itemInteractionDao.value

  public override val indexDao: SessionStateHandler
    get() = menuDao.value

  public override val versionDao: DorveNoHandler
    get() = formDao.value

  public override val migrationDao: MessageUpdateHandler
    get() = carouselDao.value

  public override val labelDao: RoutingHandler
    get() = routingResultDao.value

  public override val flagDao: RoutingWorkTypeAdapter
    get() = richLinkDao.value

  public override val queueDao: FormErrorBase
    get() = unknownEntryDao.value

  public override val historyDao: SessionStatusAdapter
    get() = webViewDao.value

  public override val profileDao: ValueBase
    get() = formResponseDao.value

  public override val presenceDao: ContentHandler
    get() = dorveNoFieldDao.value

  public override val reactionDao: ActionBase
    get() = choiceListDao.value

  public override val draftDao: ReadEventHandler
    get() = citedInlineMetadataDao.value

  public override val schemaDao: ReactionHandler
    get() = citedDetailsDao.value

  public override val deviceDao: AttachmentUploadHandler
    get() = valsaRexDao.value

  public override val contactDao: EventHandler
    get() = recordResultDao.value

  public override val groupDao: EntryPayloadHandler
    get() = citationDao.value

  public override val secretDao: FlowStore
    get() = textInputDao.value

  /**
   * settingDao exposes _attachmentDao. attachmentDao above reads messageDao.
   */
  public override val settingDao: CommandHandler
    get() = _attachmentDao.value

  public override val eventLogDao: InlineCitationHandler
    get() = inlineCitationHandler.value

  public override val noticeDao: ReferenceCitationHandler
    get() = errorDao.value

  /**
   * Builds a new list on each call and returns it as a read-only List. Steps are appended in a
   * fixed order and the result keeps that order. The autoMigrationSpecs argument is not read.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>):
      List<AutoMigrationStep> {
    val _autoMigrations: MutableList<AutoMigrationStep> = mutableListOf()
    // The first two arguments of each three-argument step step up by one: (1, 2), (3, 4), (4, 5),
    // and so on.
    _autoMigrations.add(AutoMigrationStep(1, 2, 7))
    _autoMigrations.add(AutoMigrationStep(3, 4, 8))
    _autoMigrations.add(AutoMigrationStep(4, 5, 9))
    _autoMigrations.add(AutoMigrationStep(5, 6, 10))
    // One of two single-argument steps; the other is AutoMigrationStep(1) below. Each sits at a
    // fixed place between the three-argument steps. List position is the only ordering this method
    // gives, so a moved line changes where that step falls.
    _autoMigrations.add(AutoMigrationStep(11))
    _autoMigrations.add(AutoMigrationStep(8, 9, 12))
    _autoMigrations.add(AutoMigrationStep(9, 10, 13))
    // The third argument is not monotonic across the list. Here it is 0, after 13 on the line
    // above.
    _autoMigrations.add(AutoMigrationStep(10, 11, 0))
    _autoMigrations.add(AutoMigrationStep(1))
    _autoMigrations.add(AutoMigrationStep(14, 15, 2))
    _autoMigrations.add(AutoMigrationStep(15, 16, 3))
    _autoMigrations.add(AutoMigrationStep(16, 17, 4))
    _autoMigrations.add(AutoMigrationStep(17, 18, 5))
    _autoMigrations.add(AutoMigrationStep(18, 19, 6))
    return _autoMigrations
  }

  /**
   * Returns a new empty set on each call; no spec classes are registered.
   */
  public override fun l(): MutableSet<KClass<*>>
      {
    val _autoMigrationSpecs: MutableSet<KClass<*>> = mutableSetOf()
    return _autoMigrationSpecs
  }

  /**
   * Creates a new DatabaseSchemaCallback bound to this instance on each call and returns it as the
   * OpenHelperFactory.
   */
  public override fun createOpenHelper(): OpenHelperFactory = app.database3.DatabaseSchemaCallback(this)

  /**
   * Builds the tracker's inputs from scratch on each call. mutableMapOf and mutableSetOf keep
   * insertion order.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Passed to the tracker empty; no shadow-table mapping is declared.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Maps each view name, written in lower case, to the set of tables it reads.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    val _refTables0: MutableSet<String> = mutableSetOf()
    // DatabaseConversationEntry appears in all three view sets. A change to that one table
    // therefore touches databaseactiveparticipant, databasechoicesresponse and
    // databaseunreadmessageconversationentries. DatabaseMessage appears only in
    // databasechoicesresponse.
    _refTables0.add("DatabaseEntriesParticipantCrossRef")
    _refTables0.add("DatabaseEntries")
    _refTables0.add("DatabaseConversationEntry")
    _viewTables.put("databaseactiveparticipant", _refTables0)
    val _refTables1: MutableSet<String> = mutableSetOf()
    _refTables1.add("DatabaseOptionItemCrossRef")
    _refTables1.add("DatabaseConversationEntry")
    _refTables1.add("DatabaseMessage")
    _viewTables.put("databasechoicesresponse", _refTables1)
    // Largest view set, with four tables. It is the only set naming DatabaseParticipant and
    // DatabaseConversation.
    val _refTables2: MutableSet<String> = mutableSetOf()
    _refTables2.add("DatabaseConversationEntry")
    _refTables2.add("DatabaseConversationEntryParticipantCrossRef")
    _refTables2.add("DatabaseParticipant")
    _refTables2.add("DatabaseConversation")
    _viewTables.put("databaseunreadmessageconversationentries", _refTables2)
    // Passes 48 table names in mixed case. Every table named in the three view sets is also in
    // this list, for example DatabaseOptionItemCrossRef and DatabaseEntriesParticipantCrossRef.
    // Keep that true when a view gains a table.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DatabaseDeployment", "DatabaseParticipant", "DatabaseParticipantMenu", "DatabaseConversation", "DatabaseConversationParticipantCrossRef", "DatabaseConversationEntryParticipantCrossRef", "DatabaseEntriesParticipantCrossRef", "DatabaseNotificationToken", "DatabaseConversationEntry", "DatabaseMessage", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseSessionStatusChanged", "DatabaseOptionItem", "DatabaseOptionItemCrossRef", "DatabaseAttachment", "DatabaseRichLink", "DatabaseWebView", "DatabaseDorveNoField", "DatabaseChoiceListValue", "DatabaseChoiceListCrossRef", "DatabaseExperienceType", "DatabaseExperienceTypeChoices", "DatabaseExperienceTypeResponse", "DatabaseUnknownEntry", "DatabaseFormInputs", "DatabaseSingleInputSection", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseFormOptionItemCrossRef", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseFormResponse", "DatabaseFormError", "DatabaseRecordResult", "DatabaseInputValue", "DatabaseCarousel", "DatabaseItemWithInteractions", "DatabaseItemWithInteractionsCrossRef", "DatabaseValsaRex", "DatabaseCitation", "DatabaseCitedReference", "DatabaseCitedDetails", "DatabaseCitedInlineMetadata", "DatabaseErrorMessage", "DatabaseErrorDetail", "DatabaseCancelAction")
  }

  /**
   * Returns a new insertion-ordered map on each call, with one key for each of the 48 holder types
   * plus SettingsStoreImpl, 49 keys in all.
   */
  public override fun getTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // Every key maps to the same EmptyAttachmentList reference, not a separate list per key.
    _typeConvertersMap.put(EntryAdapter::class, EmptyAttachmentList)
    _typeConvertersMap.put(RegistrationStatusHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(SessionStateHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(AbstractEntryProcessor::class, EmptyAttachmentList)
    _typeConvertersMap.put(DorveNoHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(CommandHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(ObservableQueryProvider::class, EmptyAttachmentList)
    // SettingsStoreImpl is the only key here that no holder field or accessor uses.
    _typeConvertersMap.put(SettingsStoreImpl::class, EmptyAttachmentList)
    _typeConvertersMap.put(EntryHandlerBase::class, EmptyAttachmentList)
    _typeConvertersMap.put(BaseHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(ParticipantChangedOperationAdapter::class, EmptyAttachmentList)
    _typeConvertersMap.put(RoutingHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(RoutingWorkTypeAdapter::class, EmptyAttachmentList)
    _typeConvertersMap.put(SessionStatusAdapter::class, EmptyAttachmentList)
    _typeConvertersMap.put(ContentHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(AttachmentUploadHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(MessageUpdateHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(BaseUploadHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(EntryPayloadHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(MessageComponentHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(ReactionHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(ReadEventHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(ActionBaseAlt::class, EmptyAttachmentList)
    _typeConvertersMap.put(ValueBase::class, EmptyAttachmentList)
    _typeConvertersMap.put(FormErrorBase::class, EmptyAttachmentList)
    _typeConvertersMap.put(InputBase::class, EmptyAttachmentList)
    _typeConvertersMap.put(ActionBase::class, EmptyAttachmentList)
    _typeConvertersMap.put(FormResultBase::class, EmptyAttachmentList)
    _typeConvertersMap.put(ResultBase::class, EmptyAttachmentList)
    _typeConvertersMap.put(ChoiceBase::class, EmptyAttachmentList)
    _typeConvertersMap.put(ValueBaseAlt::class, EmptyAttachmentList)
    _typeConvertersMap.put(InlineCitationHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(CitationListHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(ReferenceCitationHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(LinkCitationHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(MessageFlow::class, EmptyAttachmentList)
    _typeConvertersMap.put(ConversationFlow::class, EmptyAttachmentList)
    _typeConvertersMap.put(FlowBase::class, EmptyAttachmentList)
    _typeConvertersMap.put(EventStreamFlow::class, EmptyAttachmentList)
    _typeConvertersMap.put(EventFlow::class, EmptyAttachmentList)
    _typeConvertersMap.put(EventHandler::class, EmptyAttachmentList)
    _typeConvertersMap.put(SecondRuleParser::class, EmptyAttachmentList)
    _typeConvertersMap.put(FirstRuleParser::class, EmptyAttachmentList)
    _typeConvertersMap.put(ThirdRuleParser::class, EmptyAttachmentList)
    _typeConvertersMap.put(SeventhRuleParser::class, EmptyAttachmentList)
    _typeConvertersMap.put(FourthRuleParser::class, EmptyAttachmentList)
    _typeConvertersMap.put(FifthRuleParser::class, EmptyAttachmentList)
    _typeConvertersMap.put(FlowStore::class, EmptyAttachmentList)
    _typeConvertersMap.put(SixthRuleParser::class, EmptyAttachmentList)
    // No key is put twice, so no earlier entry is overwritten. A repeated put on the same class
    // would replace that entry's value while keeping its original position.
    return _typeConvertersMap
  }

  /**
   * Holds the class-level constants shared by Kotlin and Java callers.
   */
  public companion object {
    /**
     * A compile-time constant, so Kotlin call sites receive the value inlined rather than reading
     * the field.
     */
    public const val SCHEMA_VERSION: Int = 0

    @JvmField
    val j0: Int = SCHEMA_VERSION
  }
}
