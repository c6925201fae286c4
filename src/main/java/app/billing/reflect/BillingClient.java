/*
 * Looks up in-app purchases through reflection, using the class and method handles passed to the
 * constructor. queryPurchases chains four reflective calls, and each call's result becomes the
 * receiver of the next. The whole chain is skipped once CrashGuard reports this instance. Any
 * throwable is routed to CrashGuard rather than propagated.
 */
package app.billing.reflect;

import app.fensatix.CrashGuard;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingClient {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static BillingClient instance;
    public final Class billingClass;
    public final Method getInAppMethod;
    public final Class iabClass;
    public final Method getPurchasesListMethod;
    public final Method getServiceMethod;
    public final Method queryPurchasesMethod;

    public BillingClient(Class billingClass, Class iabClass, Method getServiceMethod, Method getInAppMethod, Method queryPurchasesMethod, Method getPurchasesListMethod) {
        this.billingClass = billingClass;
        this.iabClass = iabClass;
        this.getServiceMethod = getServiceMethod;
        this.getInAppMethod = getInAppMethod;
        this.queryPurchasesMethod = queryPurchasesMethod;
        this.getPurchasesListMethod = getPurchasesListMethod;
    }

    // Walks the reflective call chain; any missing step yields null.
    public final Object queryPurchases(ArrayList arrayList) {
        Object service;
        Class cls = this.iabClass;
        // The check runs before any reflection, so an instance already marked as reported returns
        // null without touching the handles.
        boolean isReported = CrashGuard.isReported(this);
        try {
            // The service method is invoked with a null receiver, so it must be static on
            // billingClass; the later calls all go through iabClass.
            if (!isReported && (service = SuspendContinuation.invokeMethod(this.billingClass, null, this.getServiceMethod)) != null) {
                Object inApp = SuspendContinuation.invokeMethod(cls, service, this.getInAppMethod, "inapp");
                if (inApp != null) {
                    Object queryResult = SuspendContinuation.invokeMethod(cls, inApp, this.queryPurchasesMethod, arrayList);
                    if (queryResult != null) {
                        return SuspendContinuation.invokeMethod(cls, queryResult, this.getPurchasesListMethod);
                    }
                }
            }
            return null;
        } catch (Throwable th) {
            // Every failure, including errors, ends here; the caller only ever sees null, never an
            // exception.
            CrashGuard.report(this, th);
            return null;
        }
    }
}
