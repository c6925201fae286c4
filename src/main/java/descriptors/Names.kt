// Bridge: names in package `descriptors` joined to kotlin-reflect's descriptor classes
// (kotlin.reflect.jvm.internal.impl.descriptors), which first-commit copies of kotlin-reflect code call.
// TypeBuilder and SupertypeProvider (interfaces of the merged MultiTypeHandler) are joined below.
// Not joined: descriptors.SerialKinds, which belongs to kotlinx.serialization.
@file:Suppress("unused")

package descriptors

/**
 * Each alias is the kotlin-reflect type itself, so descriptors from kotlin-reflect pass in and out
 * with no conversion.
 */
typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias ModuleDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
typealias TypeParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
typealias AnnotationDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
typealias SourceElements = kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

/**
 * These give a second set of names for descriptor types: ClassDeclaration is the same type as
 * ClassDescriptor, BuiltType is SimpleFunctionDescriptor, and VarianceKind is Modality.
 */
typealias ClassDeclaration = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias DeclarationOwner = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
typealias BuiltType = kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
typealias VarianceKind = kotlin.reflect.jvm.internal.impl.descriptors.Modality
typealias VisibilityLevel = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility

/**
 * descriptors.SupertypeProvider is kotlin-reflect's DFS.Neighbors over class descriptors; its
 * implementers name getNeighbors(current) getSupertypeClasses(klass).
 */
interface SupertypeProvider : kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors<ClassDescriptor> {
    /**
     * The implementer returns an untyped Iterable. getNeighbors casts it unchecked, so an element
     * that is not a ClassDescriptor only fails when the DFS reads it.
     */
    fun getSupertypeClasses(klass: Any?): Iterable<*>

    @Suppress("UNCHECKED_CAST")
    override fun getNeighbors(current: ClassDescriptor): Iterable<ClassDescriptor> =
        getSupertypeClasses(current) as Iterable<ClassDescriptor>
}

/**
 * descriptors.TypeBuilder is kotlin-reflect's FunctionDescriptor.CopyBuilder<SimpleFunctionDescriptor>
 * (the copy builder of an error function descriptor: every setter returns the builder, build()
 * returns the descriptor). Its implementers name the setters with*; each real setter hands on to
 * the one of the same arity and argument type (those with no counterpart return getSelf()).
 */
interface TypeBuilder : kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor.CopyBuilder<BuiltType> {
    /**
     * getSelf is what the setters with no with* partner return; those setters pass their argument
     * nowhere.
     */
    fun getSelf(): TypeBuilder
    fun withOwner(owner: DeclarationOwner): TypeBuilder
    fun withVariance(variance: VarianceKind?): TypeBuilder
    fun withVisibility(visibility: VisibilityLevel): TypeBuilder
    /**
     * Receives an ordinal, not the enum, because setKind below converts it. Example: DECLARATION,
     * Kind's first constant, arrives as 0.
     */
    fun withKind(kind: Int): TypeBuilder
    fun withName(name: naming.Identifier): TypeBuilder
    /**
     * Takes a raw list, which lets both value parameters and type parameters reach this one
     * method.
     */
    fun withTypeArguments(arguments: List<*>?): TypeBuilder
    fun withTypeArgument(type: model.TypeModel): TypeBuilder
    fun withType(constructor: references.TypeRef?): TypeBuilder
    /**
     * These six argument-free methods pair, in declaration order, with setSignatureChange,
     * setPreserveSourceElement, setDropOriginalInContainingParts, the two setHidden setters and
     * setSubstitution.
     */
    fun withNullability(): TypeBuilder
    fun withFlexibility(): TypeBuilder
    fun withDefaults(): TypeBuilder
    fun withStarProjection(): TypeBuilder
    fun asMarked(): TypeBuilder
    fun withRawType(): TypeBuilder
    fun withAnnotations(additionalAnnotations: annotations.Annotations2): TypeBuilder

    /**
     * Each override hands on to its with* partner and returns that result, so a chain of setters
     * keeps using the implementer's builder.
     */
    override fun setOwner(owner: DeclarationOwner): TypeBuilder = withOwner(owner)
    override fun setModality(modality: VarianceKind): TypeBuilder = withVariance(modality)
    override fun setVisibility(visibility: VisibilityLevel): TypeBuilder = withVisibility(visibility)
    /**
     * Kind is turned into kind.ordinal before withKind is called, so any reordering of Kind's
     * constants would change the numbers that withKind sees.
     */
    override fun setKind(kind: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind): TypeBuilder = withKind(kind.ordinal)
    override fun setCopyOverrides(copyOverrides: Boolean): TypeBuilder = getSelf()
    override fun setName(name: naming.Identifier): TypeBuilder = withName(name)
    /**
     * Value parameters and type parameters both go to withTypeArguments, so the implementer cannot
     * tell from the call which list it received.
     */
    override fun setValueParameters(parameters: List<kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor>): TypeBuilder = withTypeArguments(parameters)
    override fun setTypeParameters(parameters: List<TypeParameterDescriptor>): TypeBuilder = withTypeArguments(parameters)
    override fun setReturnType(type: model.TypeModel): TypeBuilder = withTypeArgument(type)
    /**
     * Extension and dispatch receivers both go to withType, null included.
     */
    override fun setExtensionReceiverParameter(parameter: references.TypeRef?): TypeBuilder = withType(parameter)
    override fun setDispatchReceiverParameter(parameter: references.TypeRef?): TypeBuilder = withType(parameter)
    override fun setOriginal(original: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor?): TypeBuilder = getSelf()
    /**
     * The argument-free setters map one to one onto argument-free with* methods.
     */
    override fun setSignatureChange(): TypeBuilder = withNullability()
    override fun setPreserveSourceElement(): TypeBuilder = withFlexibility()
    override fun setDropOriginalInContainingParts(): TypeBuilder = withDefaults()
    override fun setHiddenToOvercomeSignatureClash(): TypeBuilder = withStarProjection()
    override fun setHiddenForResolutionEverywhereBesideSupercalls(): TypeBuilder = asMarked()
    override fun setAdditionalAnnotations(additionalAnnotations: annotations.Annotations2): TypeBuilder = withAnnotations(additionalAnnotations)
    /**
     * The substitution is passed nowhere; only withRawType is called.
     */
    override fun setSubstitution(substitution: kotlin.reflect.jvm.internal.impl.types.TypeSubstitution): TypeBuilder = withRawType()
    /**
     * Keeps no user data: whatever key and value arrive, the result is getSelf().
     */
    override fun <V : Any?> putUserData(userDataKey: kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor.UserDataKey<V>, value: V): TypeBuilder = getSelf()
}
