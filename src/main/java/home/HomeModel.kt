// Written from app.chat.ui2.RouteContentLambda, whose home route shows HomeScreen(model, model::navigateToOptions):
// nothing says where options lead, so the model hands the call to the callback it is built with (a plain pass-through).
package home

/** The home route's model. */
class HomeModel(private val onNavigateToOptions: () -> Unit) {
    /**
     * Each call runs the constructor's callback again; the model keeps no state, so repeated calls
     * navigate repeatedly.
     */
    fun navigateToOptions() = onNavigateToOptions()
}
