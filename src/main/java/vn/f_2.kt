/*
 * A one-property contract: implementers supply a read-only name and nothing else.
 */
package vn

/**
 * A named field that ServiceDefinitions bodies 11 and 12 log with its value ("  • name: value");
 * [b] is its name. No file holds the class, and no caller reads another member.
 */
interface f_2 {
    val b: String
}
