package app.navigation

/** A route's enter or exit transition, picked by kind (app.chat.RouteLambda). */
typealias NavTransition = app.chat.RouteLambda
