/*
 * Runs one of five post-login actions on a WebBridgeViewModel, chosen by id. Id 0 prepares the
 * session and opens the start page through id 1, first setting a locale cookie for two brands. Id
 * 1 opens either a pending locale host or the base URL. Ids 2 and 3 are the push-prompt later and
 * enable clicks: both log and send a tracking event to every Firebase listener, then either close
 * the overlay or hand off a suspend lambda. Higher ids hand off a suspend lambda only when
 * notifications are denied.
 */
package app.misadex;

import app.main.PostLoginSuspendLambda;
import app.main.WebBridgeViewModel;

import java.util.Iterator;
import java.util.LinkedHashMap;

import app.navigation4.AppConfig;
import app.navigation4.Brand;
import app.navigation4.SiteConfigKt;

import chat.attachment.SwitchedLambda;

import l6.ComposeNodeHelpers;

import app.home.CookieManagerWrapper;

import ne.Logger;

import app.events.EventTracker;

import tt.d0_2;

import wg.PendingLocale;

import yl.ComposeUtils;

import app.analytics2.EventListener2;
import app.analytics2.ListenerRegistry;
import logging.LogLevel;
import app.analytics2.ReportProvider;

import zp.Unit;

public final class PostLoginAction implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final WebBridgeViewModel viewModel;

    public PostLoginAction(WebBridgeViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        kotlin.Unit unit = Unit.INSTANCE;
        WebBridgeViewModel viewModel = this.viewModel;
        switch (id) {
            case 0:
                {
                    viewModel.observeUserAction();
                    CookieManagerWrapper authSync = viewModel.getAuthSync();
                    // The start-page action is built up front so that both branches use the same
                    // code, either invoked directly or by way of the SwitchedLambda given to
                    // setCookie$default.
                    PostLoginAction openStartPage = new PostLoginAction(viewModel, 1);
                    Brand brand = AppConfig.brand;
                    // these brands need the locale cookie set before the first page load
                    if (brand != Brand.SUPERSPORTBET && brand != Brand.SUPERSPORTBET_SOUTH_AFRICA) {
                        openStartPage.invoke();
                    } else {
                        String locale = AppConfig.localePreference;
                        Logger.log(6, "Setting locale-preference cookie (" + locale + ") before first URL load", null);
                        // This is the only branch where openStartPage is not invoked directly.
                        // Instead it is wrapped with authSync in a SwitchedLambda passed to
                        // setCookie$default.
                        EventTracker.setCookie$default(authSync.getCookieStore(), SiteConfigKt.baseUrl(), "locale-preference", locale, 0,
                                new SwitchedLambda(12, authSync, openStartPage), 8);
                    }
                    return unit;
                }
            case 1:
                {
                    String pendingLocale = (String) PendingLocale.state.flow.getValue();
                    // A pending locale is cleared before it is opened, so it is used only once.
                    // When there is none, the base URL is opened instead.
                    if (pendingLocale != null) {
                        PendingLocale.flow.setValue(null);
                        EventTracker webViewModel = viewModel.getWebViewModel();
                        webViewModel.openHost(pendingLocale);
                    } else {
                        EventTracker webViewModel = viewModel.getWebViewModel();
                        String baseUrl = SiteConfigKt.baseUrl();
                        webViewModel.openHost(baseUrl);
                    }
                    // handled is set in both branches, after the host has been opened.
                    PendingLocale.handled = true;
                    return unit;
                }
            case 2:
                {
                    try {
                        ListenerRegistry.log("\ud83e\udded ".concat("PostLogin: push permission later clicked"), LogLevel.DEBUG,
                                ComposeUtils.providersOf(ReportProvider.FIREBASE));
                    } catch (Throwable ignored) {
                        // logging failures are ignored
                    }
                    // The event carries an empty parameter map, passed through aq.c0_2.P0 for each
                    // listener.
                    LinkedHashMap params = new LinkedHashMap<>();
                    Iterator iterator = ComposeNodeHelpers.providers(ReportProvider.FIREBASE);
                    while (iterator.hasNext()) {
                        EventListener2 listener = (EventListener2) iterator.next();
                        // A failure in one listener is caught and printed, so the remaining
                        // listeners still receive the event.
                        try {
                            listener.track("fa_notification_later_click", aq.c0_2.P0(params));
                        } catch (Exception e) {
                            String message = r0.c_2.l("Error reporting event: ", e.getMessage());
                            System.out.println((Object) message);
                        }
                    }
                    // The overlay is closed only after every listener has been tried.
                    viewModel.onPushOverlayClosed();
                    return unit;
                }
            case 3:
                {
                    try {
                        ListenerRegistry.log("\ud83e\udded ".concat("PostLogin: push permission enable clicked"), LogLevel.DEBUG,
                                ComposeUtils.providersOf(ReportProvider.FIREBASE));
                    } catch (Throwable ignored) {
                        // logging failures are ignored
                    }
                    LinkedHashMap params = new LinkedHashMap<>();
                    Iterator iterator = ComposeNodeHelpers.providers(ReportProvider.FIREBASE);
                    while (iterator.hasNext()) {
                        EventListener2 listener = (EventListener2) iterator.next();
                        try {
                            listener.track("fa_notification_enable_click", aq.c0_2.P0(params));
                        } catch (Exception e) {
                            String message = r0.c_2.l("Error reporting event: ", e.getMessage());
                            System.out.println((Object) message);
                        }
                    }
                    // Unlike the later click, the enable click does not close the overlay here. It
                    // passes PostLoginSuspendLambda id 6 to d0_2.C with a context derived from the
                    // view model scope.
                    d0_2.C(aw.c_2.F(app.coroutines.ViewModelScopesKt.getScope(viewModel).getCoroutineContext()), null, null, new PostLoginSuspendLambda(viewModel, 6), 3);
                    return unit;
                }
            default:
                // Any id above 3 acts only when notifications were denied, handing
                // PostLoginSuspendLambda id 0 to d0_2.C in the same way. Otherwise it does
                // nothing.
                if (viewModel.getNotificationsDenied()) {
                    d0_2.C(aw.c_2.F(app.coroutines.ViewModelScopesKt.getScope(viewModel).getCoroutineContext()), null, null, new PostLoginSuspendLambda(viewModel, 0), 3);
                }
                return unit;
        }
    }
}
