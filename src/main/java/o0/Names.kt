// Bridge: the minifier's names in package `o0` (androidx.compose.foundation.text, the legacy
// CoreTextField code) joined to the real classes. Almost all o0 names the app uses are internal
// to compose-foundation (the app holds copies of CoreTextField code) and have no public class:
//   o0.r0_2 LegacyTextFieldState, o0.j1_2 TextLayoutResultProxy, o0.a1 (computeSizeForDefaultText),
//   o0.n0_2 (CoreTextField helpers: o = end the input session), o0.d1_2 TextDragObserver,
//   o0.j0_2 KeyCommand, o0.b1 TextFieldPreparedSelection, o0.z0_2.a DefaultCursorThickness,
//   o0.f0_2 HandleState; o0.s_2(x, n) is an R8 lambda-group class (no library class).
package o0

/** androidx.compose.foundation.text.KeyboardActionScope */
typealias o0_2 = androidx.compose.foundation.text.KeyboardActionScope
