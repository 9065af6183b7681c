/*
 * A ViewBinding that only keeps the ConstraintLayout passed to its constructor and returns it from
 * getRoot. It looks up no child views.
 */
package lib.common.app.view.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binds layout activity_scan. */
public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public ActivityScanBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
