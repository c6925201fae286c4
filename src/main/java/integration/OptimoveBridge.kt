package integration

/** The Optimove helper under the name the Application uses. */
typealias OptimoveBridge = app.modules.PushHelper
