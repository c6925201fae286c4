package logging

/** The analytics backends under the post-login name (app.analytics2.ReportProvider). */
typealias LogTarget = app.analytics2.ReportProvider
