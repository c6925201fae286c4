package client

/** The deployment a messaging client talks to, under the name the client reads. */
typealias Configuration = com.salesforce.android.smi.core.CoreConfiguration
