package lib.common.base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** A screen whose content is the root of the binding that its subclass creates. */
abstract class BaseActivity : AppCompatActivity() {

    protected abstract fun createViewBinding(inflater: LayoutInflater): ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createViewBinding(layoutInflater).root)
    }

    /** Shows the scan tab; screens that have one override this. */
    open fun showScanTab() {
    }
}
