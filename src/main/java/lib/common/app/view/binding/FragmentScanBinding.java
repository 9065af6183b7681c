/*
 * Inflates fragment_scan and looks up its back icon and tab bar by id once, in the constructor, so
 * callers reach them as final fields. Instances come only from the static inflate, whose exact
 * parameter list BaseFragment finds by reflection.
 */
package lib.common.app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.courte.gtsengen.R;

/** Binds layout fragment_scan. */
public final class FragmentScanBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View tabBar;

    private FragmentScanBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivBack = rootView.findViewById(R.id.iv_back);
        this.tabBar = rootView.findViewById(R.id.tab_bar);
    }

    /**
     * If attachToParent is true, LayoutInflater returns the parent instead of the inflated layout,
     * and the lookups would then search the parent. BaseFragment passes false.
     */
    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return new FragmentScanBinding(inflater.inflate(R.layout.fragment_scan, parent, attachToParent));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
