package unnamed

import kotlin.reflect.KCallable

public interface Property<out V> : KCallable<V> {
    /**
     * 定义此属性的 `getter` 的接口。
     */
    public interface Getter : Accessor

    /**
    * 如果此属性为 const，则为 true。这意味着属性必须用 `const` 语义修饰符注释。
     */
    public val isConst: Boolean
    /**
     * 如果这个属性是 lateinit，则为 true。这意味着属性必须用 `lateinit` 语义修饰符注释。
     */
    public val isLateinit: Boolean

}
