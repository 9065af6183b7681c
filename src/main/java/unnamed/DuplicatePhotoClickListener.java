/*
 * Forwards taps to the duplicate photo activity's click handler and then reports the click to
 * Sensors Data auto-tracking.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class DuplicatePhotoClickListener implements android.view.View.OnClickListener {
    public final DuplicatePhotoActivity activity;

    public DuplicatePhotoClickListener(DuplicatePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onViewClicked();
        // Tracking runs after the handler, so a click is recorded only if onViewClicked returns
        // normally.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
