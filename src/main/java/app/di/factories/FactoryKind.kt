package app.di.factories

/**
 * The type of LazyValue's argument predicate as its Java subclasses pass it (session.ConversationLoader,
 * app.database3.DefaultConfig): given the stored and the new argument, whether the value is built again.
 */
interface FactoryKind : (Any?, Any?) -> Boolean
