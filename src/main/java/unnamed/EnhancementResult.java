/*
 * Holds a final pair of a result value and optional EnhancementAnnotations. Equality, hashing and
 * the text form are all derived from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnhancementResult<T> {
    public final T result;

    @Nullable
    public final EnhancementAnnotations enhancementAnnotations;

    public EnhancementResult(T result, @Nullable EnhancementAnnotations enhancementAnnotations) {
        this.result = result;
        this.enhancementAnnotations = enhancementAnnotations;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof EnhancementResult)) return false;

        EnhancementResult other = (EnhancementResult) o;

        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so null fields
        // compare without error.
        if (!Intrinsics.areEqual(result, other.result)) return false;
        if (!Intrinsics.areEqual(enhancementAnnotations, other.enhancementAnnotations)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result_ = 0;
        // Combines the field hashes as result hash times 31 plus annotation hash, and a null field
        // adds 0. Example: hashes 2 and 3 give 2, then 3 + 2 * 31 = 65.
        result_ = (result == null ? 0 : result.hashCode()) + result_ *31;
        result_ = (enhancementAnnotations != null ? enhancementAnnotations.hashCode() : 0) + result_ *31;
        return result_;
    }

    @NotNull
    @Override
    public String toString(){
    	// With no annotations this yields, for example, EnhancementResult(result=x,
    	// enhancementAnnotations=null).
    	return new StringBuilder("EnhancementResult(result=").append(result)
				.append(", enhancementAnnotations=").append(enhancementAnnotations).append(')').toString();
	}

}
