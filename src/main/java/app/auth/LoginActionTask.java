/*
 * Runs one login-screen action on a LoginViewModel, chosen by the id fixed at construction. Ids 0
 * and 2 and every id other than 1 pass a StoreMode (LOGIN, CANCEL or FORGOT) to onAction. Id 1
 * handles the register path itself: it logs a debug line, clears the pending destination and back
 * stack, switches loading off, sends an event through the model's lazily created EventSender, and
 * pops the back stack. Every branch returns c0_2.a.
 */
package app.auth;

import events.EventSender;

import java.util.ArrayList;

import app.analytics2.ListenerRegistry;
import logging.LogLevel;
import app.analytics2.ReportProvider;

import app.login.LoginSupportKt;
import app.login.LoginViewModel;
import app.login.StoreMode;

import kotlinx.coroutines.flow.MutableStateFlow;

import zp.c0_2;
import kotlin.Lazy;

public final class LoginActionTask implements kotlin.jvm.functions.Function0 {
    public final int id;

    public final LoginViewModel viewModel;

    public LoginActionTask(LoginViewModel loginViewModel, int id) {
        this.id = id;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        kotlin.Unit unit = c0_2.a;
        LoginViewModel loginViewModel = this.viewModel;
        // Example: id 2 calls onAction(StoreMode.CANCEL), and id 7 falls to default and calls
        // onAction(StoreMode.FORGOT).
        switch (id) {
            case 0:
                loginViewModel.onAction(StoreMode.LOGIN);
                break;
            case 1:
                // Any failure inside the logging call is caught, so the navigation steps below
                // still run.
                try {
                    ArrayList listeners = ListenerRegistry.listeners;
                    ListenerRegistry.log("\ud83e\udded ".concat("Login: register -> web registration (JOIN)"), LogLevel.DEBUG, yl.a_2.D(ReportProvider.FIREBASE));
                } catch (Throwable e) {
                    // logging failures are ignored
                }
                // These steps run in this order: state is cleared, loading is turned off, the
                // event is sent, and only then is the back stack popped.
                LoginSupportKt.setPendingDestination(loginViewModel, null);
                LoginSupportKt.clearBackStack(loginViewModel);
                MutableStateFlow loadingState = loginViewModel.isLoading();
                loadingState.setValue(Boolean.FALSE);
                ((EventSender) ((Lazy) LoginSupportKt.eventSenderOf(loginViewModel)).getValue()).send();
                LoginSupportKt.popBackStack(loginViewModel);
                break;
            case 2:
                loginViewModel.onAction(StoreMode.CANCEL);
                break;
            // Catches every id other than 0, 1 and 2, negatives included.
            default:
                loginViewModel.onAction(StoreMode.FORGOT);
                break;
        }
        return unit;
    }
}
