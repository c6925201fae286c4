package app.callbacks

import appsettings.AppSettings
import networking.NetworkStack
import org.koin.core.module.Module
import org.koin.dsl.KoinAppDeclaration
import retry.RetryPolicy

/**
 * The Koin app declaration the Application starts Koin with: the first commit's b0.k2_2 case 5 (the
 * "koin" logger, the given declaration, the extra modules, then the default module, the given module
 * and the network module), typed as Koin's declaration.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ScrollCallback(
    appDeclaration: (Any?) -> Unit,
    settings: AppSettings,
    extraModules: List<Module>,
    module: Module,
    apiClient: NetworkStack,
    appConfig: RetryPolicy,
): KoinAppDeclaration = b0.k2_2(appDeclaration, settings, extraModules, module, apiClient, appConfig) as KoinAppDeclaration
