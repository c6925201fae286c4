/*
 * Declares an abstract database on v_2 that exposes only the authorization data-access object,
 * plus a companion spec built from "auth", LambdaDispatcher(10) and 1.
 */
package com.salesforce.android.smi.database.room

import dao.AuthorizationDatabaseAccess
import app.database3.PrimaryFactory
import app.chat.ui.LambdaDispatcher
import r6.v_2

abstract class AuthorizationDatabase : v_2() {

    abstract fun getAuthorizationDao(): AuthorizationDatabaseAccess

    companion object {

        /**
         * Database specifications for this database.
         */
        @JvmField
        val AUTH_DATABASE_SPEC = PrimaryFactory("auth", LambdaDispatcher(10), 1)
    }
}
