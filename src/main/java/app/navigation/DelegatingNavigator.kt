/*
 * Presents an AppNavigator as a BaseViewModel, forwarding every navigator call to delegate.
 */
package app.navigation

import di.Lazies
import navigation.AppNavigator
import viewmodel.BaseViewModel

class DelegatingNavigator(
    val delegate: AppNavigator
) : AppNavigator by delegate, BaseViewModel() {

    init {
        Lazies.dependency { }
    }
}
