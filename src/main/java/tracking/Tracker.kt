package tracking

/**
 * The tracker a ChatController is built with; Koin hands it app.modules.PushHelper (see
 * DefinitionFactory: ChatController(..., pushHelper)). The controller calls no member of it.
 */
interface Tracker
