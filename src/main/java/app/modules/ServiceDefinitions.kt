/*
 * Maps an integer definitionId to one of many two-argument bodies that cast their untyped
 * parameters, so a wrong argument type throws ClassCastException. Ids 0 to 5 build or look up
 * service instances from a scope and parameters, and these are the bodies that ModuleDeclarations
 * registers. The other ids are callbacks over a composer and change flags, character and match
 * indexing, logging, header filtering and u2.o0_2 delegation.
 */
package app.modules

import core.AppContextHolder
import host.MainActivityHolder
import g1.O
import g1.R
import g1.X
import g1.d
import g1.e
import g1.j
import g1.p
import g1.l
import u2.Q
import u2.x
import u2.a
import ym.a
import u2.u
import iw.a
import iw.e
import vv.b
import bw.F0

/**
 * definitionId is fixed at construction and picks the branch on every invoke; ids above 28 and
 * negative ids fall to the last branch.
 */
class ServiceDefinitions(val definitionId: Int) : (Any?, Any?) -> Any?
{
    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        when (definitionId)
        {
            0 ->
            {
                val scope = p1 as iw.a_2
                val parameters = p2 as ew.a_2
                return wd.e_2()
            }
            1 ->
            {
                val scope = p1 as iw.a_2
                val parameters = p2 as ew.a_2
                return AppModule
            }
            2 ->
            {
                val scope = p1 as iw.a_2
                val parameters = p2 as ew.a_2
                return AppModule
            }
            3 ->
            {
                val scope = p1 as iw.a_2
                val parameters = p2 as ew.a_2
                // ModuleDeclarations registers this body for ie.b_2 without a qualifier, so this
                // lookup under a qualifier targets another definition.
                val qualifier = fw.b_2("android_login_handler")
                val type = ie.b_2::class
                val koin = scope.e
                var instance: Any? = null
                try
                {
                    instance = scope.a(type, qualifier, null)
                }
                catch (e: zv.b_2)
                {
                    (koin.b as bw.c_2).F0("* No instance found for type '" + kw.a_2.a(type) + "' on scope '" + scope + "'")
                }
                return (instance as ie.b_2?) ?: ie.b_2()
            }
            4 ->
            {
                val scope = p1 as iw.a_2
                val parameters = p2 as ew.a_2
                val handler = dm.b_2(AppContextHolder._applicationContext)
                val activity = MainActivityHolder.activity
                if (activity != null)
                {
                    val lifecycle = activity.lifecycle
                    activity.supportFragmentManager
                    // The observer is a fresh dm.a_2, separate from handler; without an activity
                    // only the handler is returned.
                    lifecycle.addObserver(dm.a_2())
                }
                return handler
            }
            5 ->
            {
                val scope = p1 as iw.a_2
                val parameters = p2 as ew.a_2
                // Fails early when the application context has not been set yet
                AppContextHolder._applicationContext
                return wd.b_2()
            }
            6 ->
            {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                // Example: changed 2 passes 0 and false to O, and changed 3 passes 1 and true;
                // when O returns false, R is called and nothing else happens.
                if (!composer.O(changed and 1, changed and 3 != 2))
                {
                    composer.R()
                }
                return Unit
            }
            7 ->
            {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                if (!composer.O(changed and 1, changed and 3 != 2))
                {
                    composer.R()
                }
                return Unit
            }
            8 ->
            {
                val sequence = p1 as CharSequence
                val index = p2 as Int
                // An index outside the sequence throws IndexOutOfBoundsException.
                return sequence[index]
            }
            9 ->
            {
                val match = p1 as ym.t_2
                val index = p2 as Int
                return match.a[index]
            }
            10, 22, 28 ->
            {
                // These ids always throw when invoked.
                throw UnsupportedOperationException("app.modules.ServiceDefinitions body $definitionId is a library body (app/modules/ServiceDefinitions.library.kt)")
            }
            11, 12 ->
            {
                val field = p1 as vn.f_2
                // p2 is formatted by string interpolation, so a null value appears as "null".
                ne.a_2.a(6, "  • ${field.b}: $p2", null)
                return Unit
            }
            13, 14 ->
            {
                val name = p1 as String
                val value = p2 as String
                // Case-insensitive: "content-length" gives false, any other name such as
                // "Content-Type" gives true; the value is ignored.
                return !name.equals("Content-Length", true)
            }
            15, 16, 17, 18, 19, 20 ->
            {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                if (!composer.O(changed and 1, changed and 3 != 2))
                {
                    composer.R()
                }
                return Unit
            }
            21 ->
            {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                // Inverse of the empty bodies: when O returns true it calls d1.i1_2.g, otherwise
                // it calls R.
                if (composer.O(changed and 1, changed and 3 != 2))
                {
                    d1.i1_2.g(0.0f, 0, 7, 0L, composer, null)
                }
                else
                {
                    composer.R()
                }
                return Unit
            }
            23 ->
            {
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                // The insets are computed between X(-511854661) and p(false); keep that pairing
                // when changing the body.
                composer.X(-511854661)
                val imeInsets = f0.e_2.e(composer).l
                val insets = f0.l1_2(imeInsets, 48)
                composer.p(false)
                return insets
            }
            24 ->
            {
                return (p1 as u2.o0_2).Q(p2 as Int)
            }
            25 ->
            {
                return (p1 as u2.o0_2).x(p2 as Int)
            }
            26 ->
            {
                return (p1 as u2.o0_2).a(p2 as Int)
            }
            27 ->
            {
                return (p1 as u2.o0_2).u(p2 as Int)
            }
            else ->
            {
                // Duplicates id 27: any unlisted id, such as 29 or -1, calls u.
                return (p1 as u2.o0_2).u(p2 as Int)
            }
        }
    }
}
