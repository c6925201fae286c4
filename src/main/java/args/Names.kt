// args.Arg: the values DefinitionFactory kind 27 compares (a previous one, maybe null, and a new
// one); the callers only compare them, so any value is one.
package args

/**
 * Arg accepts any non-null value; a use that allows null must be written Arg?.
 */
typealias Arg = Any
