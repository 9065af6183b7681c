package androidx.databinding;

/**
 * Stand-in for androidx.databinding's DataBinderMapper, which the registry does not serve: the
 * base type of a module's generated binder mapper. The code calls none of its members.
 */
public abstract class DataBinderMapper {
}
