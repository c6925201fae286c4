package app.database4

import dao.BaseDao

/**
 * DAO type of one table group of CoreDatabase (CoreDatabase_Impl's field _sessionDao); Room's generated
 * implementation extends it. Its callers only name the type.
 */
abstract class ParticipantChangedOperationAdapter : BaseDao()
