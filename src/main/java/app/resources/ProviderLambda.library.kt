// Moved unchanged from ProviderLambda.kt: its kind 1, Compose runtime's static value holder
// (holder.ValueHolder is runtime's internal ValueHolder/StaticValueHolder), and kinds 2-4 and 11,
// kotlinx-serialization's object and enum serializers (ObjectSerializer and the enum serializer
// factory are internal to kotlinx-serialization) for the chat options destinations and the login
// view model's Action. left-out.txt lists this file.
package app.resources

import app.login.LoginAction
import app.nav.OptionsDestinationObject
import app.nav.OptionsObject
import app.nav.TranscriptViewerObject
import holder.ValueHolder
import serialization.EnumSerializers
import serialization.ObjectSerializer
import values.HeldValue

/**
 * Returns the value for one index: 1 reads the held value, and 2 to 4 and 11 build serializers.
 * Every other index, such as 0, 5 or 12, yields null.
 */
private fun ProviderLambdaOtherKinds(index: Int): Any? = when (index) {
            // Throws ClassCastException if the held value is not a HeldValue.
            1 -> ValueHolder.instance.value as HeldValue
            // Kinds 2 to 4 differ only in the serial name string and the object passed in. Each
            // call builds a new serializer; nothing is cached between calls.
            2 -> ObjectSerializer("com.salesforce.android.smi.ui.navigation.SMIDestination.OptionsDestination", OptionsDestinationObject, emptyArray<Annotation>())
            3 -> ObjectSerializer("com.salesforce.android.smi.ui.navigation.SMIDestination.OptionsDestination.Options", OptionsObject, emptyArray<Annotation>())
            4 -> ObjectSerializer("com.salesforce.android.smi.ui.navigation.SMIDestination.OptionsDestination.TranscriptViewer", TranscriptViewerObject, emptyArray<Annotation>())
            // LoginAction.values() returns a new array on each call, in declaration order. That
            // order goes to the enum serializer together with its serial name.
            11 -> EnumSerializers.forEnum(LoginAction.values(), "com.daltenor.betkingBuilder.presentation.login.LoginViewModel.Action")
    else -> null
}
