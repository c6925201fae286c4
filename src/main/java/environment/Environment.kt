package environment

/** The server environment, under the name the Application uses. */
typealias Environment = app.navigation4.BuildFlavor
