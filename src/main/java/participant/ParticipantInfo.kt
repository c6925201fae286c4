/*
 * Two optional names, each reaching its string through nullable Name and Details layers, any of
 * which may be null.
 */
package participant

/**
 * A chat participant as ChoiceMapper's modes 5-7 read it: its [primary] and [secondary] names, each with its
 * [Name.details] [Details.value].
 */
class ParticipantInfo(val primary: Name?, val secondary: Name?) {
    class Name(val details: Details?)
    class Details(val value: String?)
}
