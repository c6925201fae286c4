// Stand-in for the Sovran state library (com.segment:sovran-kotlin, not served by any registry
// here), which Segment's Analytics keeps its System and UserInfo state in. Only the members
// Segment's core calls (javap -c of core 1.19.2): provide, dispatch, subscribe, currentState,
// shutdown. One state per class; an action reduces the current state to the next one, and the
// subscribers of that class are called with it, in order, on the dispatcher they gave.
package sovran.kotlin

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A value kept in the [Store], one per class. */
interface State

/** A change to a state of type [StateT]: [reduce] gives the next state from the current one. */
interface Action<StateT : State> {
    fun reduce(state: StateT): StateT
}

class Store {
    private class Subscription(
        val id: Int,
        val owner: Subscriber,
        val stateClazz: KClass<*>,
        val queue: CoroutineDispatcher,
        val handler: suspend (State) -> Unit,
    )

    private val lock = Any()
    private val states = LinkedHashMap<KClass<*>, State>()
    private val subscriptions = ArrayList<Subscription>()
    private var nextId = 1
    @Volatile private var stopped = false

    /**
     * Calls [handler] with every later state of [stateClazz] (and with the current one now, when
     * [initialState] is set and one is held). Returns the subscription's id.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <StateT : State> subscribe(
        subscriber: Subscriber,
        stateClazz: KClass<StateT>,
        initialState: Boolean = false,
        queue: CoroutineDispatcher = Dispatchers.Default,
        handler: suspend (StateT) -> Unit,
    ): Int {
        val subscription: Subscription
        val current: State?
        synchronized(lock) {
            subscription = Subscription(nextId++, subscriber, stateClazz, queue, handler as suspend (State) -> Unit)
            subscriptions.add(subscription)
            current = states[stateClazz]
        }
        if (initialState && current != null) notify(listOf(subscription), current)
        return subscription.id
    }

    /** Holds [state] as the state of its class; a class already held keeps its state. */
    suspend fun <StateT : State> provide(state: StateT) {
        val added = synchronized(lock) { states.putIfAbsent(state::class, state) == null }
        if (added) notify(subscribersOf(state::class), state)
    }

    /** Reduces the held state of [stateClazz] with [action] and tells its subscribers. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <ActionT : Action<StateT>, StateT : State> dispatch(action: ActionT, stateClazz: KClass<StateT>) {
        val next = synchronized(lock) {
            val current = states[stateClazz] as StateT? ?: return
            action.reduce(current).also { states[stateClazz] = it }
        }
        notify(subscribersOf(stateClazz), next)
    }

    /** The held state of [clazz], or null when none was provided. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <StateT : State> currentState(clazz: KClass<StateT>): StateT? =
        synchronized(lock) { states[clazz] as StateT? }

    /** Drops every subscription; later changes reach no one. */
    fun shutdown() {
        stopped = true
        synchronized(lock) { subscriptions.clear() }
    }

    private fun subscribersOf(clazz: KClass<*>): List<Subscription> =
        synchronized(lock) { subscriptions.filter { it.stateClazz == clazz } }

    private suspend fun notify(targets: List<Subscription>, state: State) {
        for (subscription in targets) {
            if (stopped) return
            withContext(subscription.queue) { subscription.handler(state) }
        }
    }
}
