// Stand-in for the Sovran state library's Subscriber marker interface (sovran-kotlin is not
// served by any registry here); Segment's Analytics class implements it, so callers of Analytics
// need the type to compile.
package sovran.kotlin

interface Subscriber
