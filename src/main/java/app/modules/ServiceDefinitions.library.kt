// The library bodies of app.modules.ServiceDefinitions, moved here with their lines unchanged (GUIDE.md,
// "Merged classes"). Left out of the build: body 10 is Navigation's NavController.saveState (the controller's
// NavControllerImpl and its back-stack maps are internal), 22 a material3 state saver (d1.s3_2 with its internal
// range and e1.u_2 state) and 28 another material3 saver (d1.f9_2).
package app.modules

import android.os.Bundle
import app.dispatch.e0_2
import app.dispatch.j
import app.dispatch.p0_2
import ym.a

/**
 * Runs the saver body chosen by definitionId, with the saver scope as p1 and the saved object as
 * p2. Every body casts its arguments, so a wrong type throws ClassCastException, and an id other
 * than 10, 22 or 28 throws IllegalStateException.
 */
internal fun ServiceDefinitions.libraryBody(p1: Any?, p2: Any?): Any?
{
        when (definitionId)
        {
            10 ->
            {
                val saverScope = p1 as t1.b_2
                val navController = p2 as e0_2
                val controllerImpl = navController.b
                val backStackStates = controllerImpl.m
                val backQueue = controllerImpl.f
                val backStackMap = controllerImpl.l
                // No navigator contributes saved state here, so this list stays empty
                val navigatorNames = ArrayList<String>()
                val navigatorState = yl.a_2.j()
                // Entries are only cast, not read, so a value that is not a p0_2 still throws
                // here.
                for (entry in controllerImpl.s.a.toMap().entries)
                {
                    val name = entry.key as String
                    entry.value as p0_2
                }
                // The bundle stays null until some section has content, so an empty controller
                // saves as null.
                var navControllerState: Bundle? = null
                // Always false while navigatorNames stays empty, so the navigator state is never
                // written.
                if (!navigatorNames.isEmpty())
                {
                    navControllerState = yl.a_2.j()
                    a.a_2.o0(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                    a.a_2.l0(navControllerState, "android-support-nav:controller:navigatorState", navigatorState)
                }
                // Each section below adds its keys only when its collection is non-empty and
                // creates the bundle on first need, so the sections can run in any combination and
                // still share one bundle.
                if (!backQueue.isEmpty())
                {
                    if (navControllerState == null)
                    {
                        navControllerState = yl.a_2.j()
                    }
                    val backStack = ArrayList<Bundle>()
                    // Each entry becomes a bundle with its id, destination id, args (an empty
                    // bundle when null) and saved state, written in back-queue order.
                    for (entry in backQueue as Iterable<j>)
                    {
                        val destinationId = entry.b.b.a
                        val id = entry.s
                        val savedStateController = entry.u
                        val args = savedStateController.a()
                        val savedState = yl.a_2.j()
                        savedStateController.h.c(savedState)
                        val entryState = yl.a_2.j()
                        a.a_2.m0("nav-entry-state:id", id, entryState)
                        entryState.putInt("nav-entry-state:destination-id", destinationId)
                        a.a_2.l0(entryState, "nav-entry-state:args", args ?: yl.a_2.j())
                        a.a_2.l0(entryState, "nav-entry-state:saved-state", savedState)
                        backStack.add(entryState)
                    }
                    navControllerState.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
                }
                if (!backStackMap.isEmpty())
                {
                    if (navControllerState == null)
                    {
                        navControllerState = yl.a_2.j()
                    }
                    // Destination ids and back-stack ids are parallel arrays filled in map
                    // iteration order; a null id is stored as "" so both keep the same length,
                    // e.g. two entries give a 2-element int array and a 2-element string list.
                    val backStackDestIds = IntArray(backStackMap.size)
                    val backStackIds = ArrayList<String>()
                    // index advances once per entry, so after the loop it equals backStackMap.size
                    // and every array slot is filled.
                    var index = 0
                    for (entry in backStackMap.entries)
                    {
                        // A key that is not a Number, or a value that is neither a String nor
                        // null, throws ClassCastException.
                        val destinationId = (entry.key as Number).toInt()
                        val id = entry.value as String?
                        backStackDestIds[index++] = destinationId
                        backStackIds.add(id ?: "")
                    }
                    navControllerState.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds)
                    a.a_2.o0(navControllerState, "android-support-nav:controller:backStackIds", backStackIds)
                }
                if (!backStackStates.isEmpty())
                {
                    if (navControllerState == null)
                    {
                        navControllerState = yl.a_2.j()
                    }
                    val backStackStateIds = ArrayList<String>()
                    for (entry in backStackStates.entries)
                    {
                        val id = entry.key as String
                        backStackStateIds.add(id)
                        val states = ArrayList<Bundle>()
                        // Each state value must be iterable as b6.k_2. An empty list still writes
                        // its key, with an empty list, and still adds its id.
                        for (stateEntry in entry.value as Iterable<b6.k_2>)
                        {
                            val entryState = stateEntry.a
                            val stateBundle = yl.a_2.j()
                            // The id is cast to a non-null String, so a null id throws here,
                            // unlike the back-stack map loop, which accepts null ids.
                            a.a_2.m0("nav-entry-state:id", entryState.b as String, stateBundle)
                            stateBundle.putInt("nav-entry-state:destination-id", entryState.a)
                            // Null args become a fresh bundle from yl.a_2.j(), as in the
                            // back-queue loop. Saved state, however, is cast to a non-null Bundle
                            // and throws if it is null.
                            a.a_2.l0(stateBundle, "nav-entry-state:args", (entryState.c as Bundle?) ?: yl.a_2.j())
                            a.a_2.l0(stateBundle, "nav-entry-state:saved-state", entryState.d as Bundle)
                            states.add(stateBundle)
                        }
                        // One list per state id under a key suffixed with that id, so the id list
                        // saved below is needed to find each list on restore.
                        val key = "android-support-nav:controller:backStackStates:" + id
                        navControllerState.putParcelableArrayList(key, states)
                    }
                    // For two state ids a and b, the bundle gets lists under backStackStates:a and
                    // backStackStates:b, plus the id list [a, b] under the plain backStackStates
                    // key.
                    a.a_2.o0(navControllerState, "android-support-nav:controller:backStackStates", backStackStateIds)
                }
                // The flag is only written when true; an absent key reads back as not handled.
                if (navController.e)
                {
                    if (navControllerState == null)
                    {
                        navControllerState = yl.a_2.j()
                    }
                    // The value written is always true, since this branch runs only when the flag
                    // is set.
                    navControllerState.putBoolean("android-support-nav:controller:deepLinkHandled", navController.e)
                }
                // Null when all four collections are empty and the deep-link flag is false;
                // otherwise a bundle holding only the non-empty sections.
                return navControllerState
            }
            22 ->
            {
                val saverScope = p1 as t1.b_2
                val state = p2 as d1.s3_2
                val range = state.a
                // Hands yl.a_2.E five values in a fixed order: state.b(), the e field of the
                // state's current value, the range's a and b, and then state.a(). The current
                // value is cast to e1.u_2, so a value of any other type throws ClassCastException.
                return yl.a_2.E(
                    state.b(),
                    ((state.e as g1.f2_2).value as e1.u_2).e,
                    range.a,
                    range.b,
                    state.a()
                )
            }
            28 ->
            {
                val saverScope = p1 as t1.b_2
                // The saved form is whatever d() returns on the cast state; nothing is added to
                // it.
                return (p2 as d1.f9_2).d()
            }
            else -> throw IllegalStateException()
        }
}
