/*
 * Static Java entry points for three Kotlin library functions, each passing its arguments straight
 * through. l0 rethrows the exception held by a failed Result and returns normally on success. A
 * binds one more type to a Koin definition. T takes a TextFieldValue's selected text.
 */
package r8;

/**
 * Bridge: r8.g_2 is an R8-merged class of Kotlin/Koin/Compose top-level functions; each member
 * hands on to the real library function.
 */
public final class g_2 {
    private g_2() {}

    /** kotlin.ResultKt.throwOnFailure (coroutine state machines: throwOnFailure($result)). */
    public static void l0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** org.koin.dsl.bind(KoinDefinition, KClass). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static org.koin.core.definition.KoinDefinition<?> A(
            org.koin.core.definition.KoinDefinition<?> definition, kotlin.reflect.KClass<?> clazz) {
        // Raw casts drop the wildcard so Koin's generic bind accepts it; the same definition comes
        // back for chaining.
        return org.koin.dsl.DefinitionBindingKt.bind((org.koin.core.definition.KoinDefinition) definition, (kotlin.reflect.KClass) clazz);
    }

    /** androidx.compose.ui.text.input.TextFieldValueKt.getSelectedText. */
    public static androidx.compose.ui.text.AnnotatedString T(androidx.compose.ui.text.input.TextFieldValue value) {
        // A collapsed selection, such as a cursor at 3 with nothing selected, gives an empty
        // AnnotatedString.
        return androidx.compose.ui.text.input.TextFieldValueKt.getSelectedText(value);
    }
}
