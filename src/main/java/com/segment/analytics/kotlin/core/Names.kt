// Bridge: minified members of Segment's Analytics (com.segment.analytics.kotlin:core).
@file:Suppress("unused")

package com.segment.analytics.kotlin.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** Analytics.userInfo (Kotlin-internal; set through its JVM accessor, SegmentUserInfo.java). */
var Analytics.r: UserInfo
    get() = SegmentUserInfo.get(this)
    set(value) = SegmentUserInfo.set(this, value)

/** The analytics' coroutine configuration (Analytics is its own CoroutineConfiguration). */
val Analytics.b: CoroutineConfiguration get() = this

/** CoroutineConfiguration.analyticsScope */
val CoroutineConfiguration.scope: CoroutineScope get() = analyticsScope

/** CoroutineConfiguration.analyticsDispatcher */
val CoroutineConfiguration.dispatcher: CoroutineDispatcher get() = analyticsDispatcher
