package app.network2

/** Written from ui.TransformHolder's calls (lazyinit.LazyFactory.create): a state built by [block]; nothing reads it (plain guess: it holds its block). */
class LazyState(val block: suspend (Any?) -> Any?)
