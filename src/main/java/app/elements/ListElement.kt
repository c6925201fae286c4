// Written from app/conversation/IndexedListAccessor.kt (modes 5 and up read the first element's value());
// nothing else names it, so it declares only that member.
package app.elements

interface ListElement {
    /**
     * The result is a nullable Any, so readers cast it and check it for null themselves.
     */
    fun value(): Any?
}
