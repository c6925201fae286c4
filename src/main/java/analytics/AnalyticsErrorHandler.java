/*
 * Coroutine exception handler whose int mode picks how an uncaught error is reported. Mode 0 logs
 * it with an analytics event name and details. Mode 1 forwards it to the Telemetry error handler
 * when one is set. Modes 2 to 4 drop it. Any other mode logs a CookieManager error and sends a
 * cookieManager_error event to each Segment reporter. As a coroutine context element registered
 * under the given key, it is placed in a coroutine context and kotlinx.coroutines calls it for
 * exceptions that reach it.
 */
package analytics;

import kotlinx.coroutines.CoroutineExceptionHandler;

import callbacks.ErrorCallback;

import collections.MapUtilsKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;

import factories.LazyFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;

import log.Logger2;

import nodes.ComposeNodeHelpers;

import app.analytics2.EventListener2;
import app.analytics2.ListenerRegistry;
import app.analytics2.ReportProvider;

import text.HashAppend;

import vector.VectorPainterLoader;

import writers.LogWriter;

public final class AnalyticsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   /**
    * Chooses the branch taken in handleException and is fixed at construction.
    */
   public final int mode;

   public AnalyticsErrorHandler(CoroutineContext.Key key, int mode) {
      super(key);
      this.mode = mode;
   }

   private final void logReportError(CoroutineContext ctx, final Throwable error) {}

   private final void reportTelemetryError(CoroutineContext ctx, final Throwable error) {}

   private final void reportCookieError(CoroutineContext coroutineContext, final Throwable error) {}

   @Override
   public final void handleException(CoroutineContext context, final Throwable error) {
      switch (this.mode) {
         case 0:
            // Mode 0 passes the error to the logger with a fixed message, an event name, details
            // derived from the error, and an ErrorCallback built from the error.
            VectorPainterLoader.logException(null, error, "Caught Exception in Analytics Scope", "analytics_mobile.invoke.error", LazyFactory.errorDetails(error), new ErrorCallback(error, 7));
            return;
         case 1: {
            // Mode 1 reports nothing when no handler is set. Otherwise the error becomes the cause
            // of a new Exception with a prefixed message, so "boom" gives "Caught Exception in
            // Telemetry Scope: boom".
            kotlin.jvm.functions.Function1 reporter = com.segment.analytics.kotlin.core.Telemetry.INSTANCE.getErrorHandler();
            if (reporter != null) {
               reporter.invoke(new Exception("Caught Exception in Telemetry Scope: " + error.getMessage(), error));
            }
            return;
         }
         // Modes 2, 3 and 4 ignore the error.
         case 2:
         case 3:
         case 4:
            break;
         default: {
            int logLevel = Logger2.level;
            // Any other mode logs the message under a CookieManager prefix and then reports it to
            // every Segment reporter.
            LogWriter.write("CookieManager error: ", error.getMessage(), null, null, 6);
            ArrayList listeners = ListenerRegistry.listeners;
            String message = error.getMessage();
            // A null message becomes an empty string, so the error property is never null.
            String details = message == null ? "" : message;

            LinkedHashMap properties = MapUtilsKt.linkedMapOf(new Pair("error", details));
            Iterator iterator = ComposeNodeHelpers.reportersFor(ReportProvider.SEGMENT);

            while (iterator.hasNext()) {
               EventListener2 listener = (EventListener2) iterator.next();

               // Each listener's failure is caught and printed, so one failing reporter does not
               // keep the rest from getting the event.
               try {
                  listener.report("cookieManager_error", MapUtilsKt.toMap(properties));
               } catch (Exception reportError) {
                  String line = HashAppend.concat("Error reporting event: ", reportError.getMessage());
                  System.out.println((Object) line);
               }
            }
            break;
         }
      }
   }
}
