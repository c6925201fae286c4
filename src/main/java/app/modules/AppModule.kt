/*
 * Registers type-keyed definitions on a cw.a_2 module, with moduleId choosing one of two sets.
 * Branch 0 parses the "multiple_webviews_pages" JSON from stored config into a nested web view
 * module, and falls back to branch 1 of a new ModuleDeclarations when that fails. It attaches the
 * nested module, then registers its own definitions. Each definition pairs a type, an optional
 * qualifier, a numbered body and a Singleton or Factory kind.
 */
package app.modules

import android.webkit.WebView
import app.network.d0_2
import af.b
import af.d
import af.f
import cw.a
import cw.e
import gw.e
import re.a
import re.b
import re.d

class ModuleDeclarations : (Any?) -> Any?
{
    /**
     * Set to 0 by the three-argument constructor and to 1 by the two-argument one; invoke treats
     * any non-zero value as branch 1.
     */
    val moduleId: Int
    val config: lc.a_2
    val environment: d0_2

    constructor(config: lc.a_2, environment: d0_2)
    {
        moduleId = 1
        this.config = config
        this.environment = environment
    }

    constructor(config: lc.a_2, environment: d0_2, marker: me.a_2)
    {
        moduleId = 0
        this.config = config
        this.environment = environment
    }

    override fun invoke(p1: Any?): Any?
    {
        when (moduleId)
        {
            0 ->
            {
                val module = p1 as cw.a_2
                // Web view pages configuration stored as JSON in remote config
                val storedConfig = af.h_2.f(af.d_2.FIREBASE, "multiple_webviews_pages")
                var webviewConfig: re.m_2? = null
                val parsed: Any?
                if (storedConfig != null)
                {
                    val json = storedConfig.getString("multiple_webviews_pages", "")
                    // An empty string takes the same null path as a missing store, ending in the
                    // fallback module.
                    if (json.length != 0)
                    {
                        parsed = try
                        {
                            val format = af.h_2.d
                            format.b(re.m_2.serializer(), json)
                        }
                        catch (e: Exception)
                        {
                            null
                        }
                    }
                    else
                    {
                        parsed = null
                    }
                }
                else
                {
                    parsed = null
                }
                val pagesConfig = parsed as re.m_2?
                if (pagesConfig != null)
                {
                    val webviews = pagesConfig.a
                    val recycledPriorities = pagesConfig.b
                    // Keeps the parsed a and b but always replaces the first argument with the
                    // literal "2.1.0".
                    webviewConfig = re.m_2("2.1.0", webviews, recycledPriorities)
                }
                val webviewModule: cw.a_2
                // Example: parsed JSON whose rebuilt config has d false is treated like no config
                // and gets branch 1's declarations.
                if (webviewConfig != null && webviewConfig.d)
                {
                    val declarations = b0.b0_2(environment, webviewConfig, config, 20)
                    webviewModule = cw.a_2()
                    declarations.invoke(webviewModule)
                }
                else
                {
                    val declarations = ModuleDeclarations(config, environment)
                    webviewModule = cw.a_2()
                    declarations.invoke(webviewModule)
                }
                // Only one nested module is appended per invocation; later definitions go on
                // module itself.
                module.e.addAll(arrayOf(webviewModule))

                val singleton = yv.b_2.Singleton
                val factory = yv.b_2.Factory
                val rootScopeQualifier = gw.b_2.e

                // Bodies 1 and 2 return the same AppModule object, so the unqualified and "secure"
                // rh.a_2 definitions resolve to one instance.
                val appModuleDefinition = ServiceDefinitions(1)
                module.a(aw.d_2(yv.a_2(rootScopeQualifier, rh.a_2::class, null, appModuleDefinition, singleton)))

                val secureQualifier = fw.b_2("secure")
                val secureAppModuleDefinition = ServiceDefinitions(2)
                module.a(aw.d_2(yv.a_2(rootScopeQualifier, rh.a_2::class, secureQualifier, secureAppModuleDefinition, singleton)))

                val loginHandlerDefinition = ServiceDefinitions(3)
                module.a(aw.a_2(yv.a_2(rootScopeQualifier, ie.b_2::class, null, loginHandlerDefinition, factory)))

                val boundDefinition = AdditionalServiceDefinitions(0)
                val boundFactory = aw.d_2(yv.a_2(rootScopeQualifier, id.a_2::class, null, boundDefinition, singleton))
                module.a(boundFactory)
                r8.g_2.A(yv.c_2(module, boundFactory), td.a_2::class)

                val contextHandlerDefinition = ServiceDefinitions(4)
                // As a factory, each dm.b_2 resolution reruns body 4, which can add another
                // observer to the activity's lifecycle.
                module.a(aw.a_2(yv.a_2(rootScopeQualifier, dm.b_2::class, null, contextHandlerDefinition, factory)))

                val contextServiceDefinition = ServiceDefinitions(5)
                module.a(aw.a_2(yv.a_2(rootScopeQualifier, wd.b_2::class, null, contextServiceDefinition, factory)))

                val plainServiceDefinition = ServiceDefinitions(0)
                module.a(aw.a_2(yv.a_2(rootScopeQualifier, wd.e_2::class, null, plainServiceDefinition, factory)))
                return Unit
            }
            else ->
            {
                val module = p1 as cw.a_2
                val singleton = yv.b_2.Singleton
                val factory = yv.b_2.Factory
                val rootScopeQualifier = gw.b_2.e

                // Bodies 7 and 8 of nd.a_2 back a per-resolution re.o_2 and one shared WebView;
                // gh.b_2 captures config and environment for qe.g_2.
                module.a(aw.a_2(yv.a_2(rootScopeQualifier, re.o_2::class, null, nd.a_2(0.toByte(), 7), factory)))
                module.a(aw.d_2(yv.a_2(rootScopeQualifier, WebView::class, null, nd.a_2(0.toByte(), 8), singleton)))
                module.a(aw.d_2(yv.a_2(rootScopeQualifier, qe.g_2::class, null, gh.b_2(17, config, environment), singleton)))
                module.a(aw.a_2(yv.a_2(rootScopeQualifier, ge.d_2::class, null, AdditionalServiceDefinitions(21), factory)))
                return Unit
            }
        }
    }
}
