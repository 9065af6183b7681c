package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding's ViewBinding, which the registry does not serve: the type
 * of the classes that bind a layout's views, with the one member the code calls.
 */
public interface ViewBinding {
    View getRoot();
}
