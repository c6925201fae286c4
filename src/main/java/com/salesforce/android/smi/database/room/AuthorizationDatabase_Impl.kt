/*
 * Concrete authorization database. Each base-class hook returns an empty collection, a
 * DatabaseSchemaCallback bound to this instance, or an h_2 named "DatabaseAuthorizationToken", and
 * the DAO getter hands out one shared instance.
 */
package com.salesforce.android.smi.database.room

import dao.AuthorizationDatabaseAccess
import dao.AuthorizationDatabaseAccess_Impl
import app.database3.DatabaseSchemaCallback
import m5.g_2
import r6.h_2
import kotlin.reflect.KClass

class AuthorizationDatabase_Impl : AuthorizationDatabase() {

    /**
     * The DAO is built on the first getAuthorizationDao call and reused after that. The default
     * synchronized lazy mode stops concurrent first calls from creating two instances.
     */
    private val authorizationDaoLazy: Lazy<AuthorizationDatabaseAccess> = lazy { AuthorizationDatabaseAccess_Impl(this) }

    override fun d(map: LinkedHashMap<*, *>): List<*> {
        return ArrayList<Any>()
    }

    override fun e(): h_2 {
        val map = LinkedHashMap<String, String>()
        val map1 = LinkedHashMap<String, Set<String>>()
        return h_2(this, map, map1, "DatabaseAuthorizationToken")
    }

    override fun f(): g_2 {
        return DatabaseSchemaCallback(this)
    }

    override fun l(): Set<*> {
        return LinkedHashSet<Any>()
    }

    override fun m(): LinkedHashMap<KClass<*>, List<*>> {
        val map = LinkedHashMap<KClass<*>, List<*>>()
        // Registers the DAO class with no extra entries.
        map[AuthorizationDatabaseAccess::class] = emptyList<Any>()
        return map
    }

    override fun getAuthorizationDao(): AuthorizationDatabaseAccess {
        return authorizationDaoLazy.value
    }

    companion object {
        @JvmField
        val INITIAL_VERSION: Int = 0
    }
}
