package lib.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

/**
 * A fragment whose view is inflated by its binding class VB, the type argument that the subclass
 * gives, through that class's static inflate(LayoutInflater, ViewGroup, boolean).
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        @Suppress("UNCHECKED_CAST")
        binding = inflate.invoke(null, inflater, container, false) as VB
        return binding.root
    }
}
