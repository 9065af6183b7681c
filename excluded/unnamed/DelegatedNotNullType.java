/*
 * Marks a wrapped plain type as definitely non-null: the wrapper always reports itself as not
 * nullable and denotable, and it rebuilds itself around a new delegate whenever annotations or the
 * delegate change. When asked to stand in for a replacement type, it returns the replacement
 * unchanged if that type is already a non-nullable non-type-parameter. Otherwise it builds a
 * not-null version of the replacement, handling plain types and flexible range types bound by
 * bound.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;

import org.jetbrains.annotations.NotNull;

public final class DelegatedNotNullType extends DelegatingPlainType implements VariableType {
    @NotNull
    public final PlainType delegate;

    public DelegatedNotNullType(@NotNull PlainType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @NotNull
    @Override
    public TypeModel replaceWith(@NotNull TypeModel replacement) {
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        ResolvedType unwrapped = replacement.unwrap();
        // A type that is neither a type parameter nor nullable needs no forcing, so it is returned
        // as unwrapped without a new wrapper.
        if (!TypeParameterChecks.isTypeParameter(unwrapped) && !NullabilityChecks.isNullable(unwrapped)) {
            return unwrapped;
        }
        ResolvedType result;
        if (unwrapped instanceof PlainType) {
            result = toNotNullReplacement((PlainType) unwrapped);
        } else {
            // Only plain and range types are handled, and any other resolved type stops with an
            // IllegalStateException naming the type.
            if (!(unwrapped instanceof RangeType)) {
                String message = Intrinsics.stringPlus("Incorrect type: ", unwrapped);
                throw new IllegalStateException(message.toString());
            }
            KotlinTypeFactory factory = KotlinTypeFactory.INSTANCE;
            RangeType rangeType = (RangeType) unwrapped;
            // Both the lower and the upper bound are made not-null before being joined again as a
            // flexible type, and the replacement's enhancement is attached again so that it is not
            // lost.
            result = Enhancements.wrapEnhancement(
                    KotlinTypeFactory.flexibleType(toNotNullReplacement(rangeType.lowerBound), toNotNullReplacement(rangeType.upperBound)),
                    Enhancements.getEnhancement(unwrapped));
        }
        return result;
    }

    @NotNull
    @Override
    public DelegatedNotNullType replaceAnnotations(@NotNull TypeAnnotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        return new DelegatedNotNullType(delegate.withAnnotations(newAnnotations));
    }

    @NotNull
    @Override
    public PlainType getDelegate() {
        return delegate;
    }

    @NotNull
    @Override
    public PlainType makeNullableAsSpecified(boolean newNullability) {
        // Asking for nullable returns the delegate made nullable with the wrapper dropped, while
        // asking for not-null returns this object, which is already not-null.
        return newNullability ? delegate.makeNullableAsSpecified(true) : this;
    }

    // Non-nullable copy of the type; type parameters stay wrapped in a not-null delegate
    public final PlainType toNotNullReplacement(PlainType type) {
        // Ordinary types only need the not-null copy, but a type parameter is also put back inside
        // this wrapper, so that it keeps reporting non-nullable.
        PlainType notNullType = type.makeNullableAsSpecified(false);
        if (!TypeParameterChecks.isTypeParameter(type)) {
            return notNullType;
        }
        return new DelegatedNotNullType(notNullType);
    }

    @Override
    public PlainType withAnnotations(TypeAnnotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        // Re-wrapping the annotated delegate keeps the not-null marking when annotations change.
        return new DelegatedNotNullType(delegate.withAnnotations(newAnnotations));
    }

    @Override
    public DelegatingPlainType replaceDelegate(PlainType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return new DelegatedNotNullType(delegate);
    }

    @Override
    public boolean isDenotable() {
        return true;
    }

}
