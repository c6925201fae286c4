// Bridge: com.google.android.play.core.review.b_2 is the Play In-App Review ReviewManager.
@file:Suppress("unused", "ClassName")

package com.google.android.play.core.review

import android.app.Activity
import com.google.android.gms.tasks.Task

/**
 * This is only an alias: b_2 and ReviewManager are the same type, and a() forwards to
 * launchReviewFlow with the same arguments.
 */
typealias b_2 = ReviewManager

/** ReviewManager.launchReviewFlow(activity, reviewInfo) */
fun ReviewManager.a(activity: Activity, reviewInfo: ReviewInfo): Task<Void> = launchReviewFlow(activity, reviewInfo)
