package dao

/**
 * Root of the chat store's DAO classes (persistence.Lazies, storage.Lazies, db.Lazies,
 * persistence.EntityAdapter). The shared entity adapters take a BaseDao as their owner and cast it
 * to the concrete DAO when a column needs that DAO's enum-to-text mapping.
 */
abstract class BaseDao
