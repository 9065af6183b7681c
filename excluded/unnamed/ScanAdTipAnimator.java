/*
 * Starts a rotating animation on the tip view's image once the runnable is executed. It loads the
 * rotation from resources, stores it on the view's rotateAnimation field so the view holds the
 * running instance, gives it a linear interpolator, and starts it on the cached image view with id
 * iv.
 */
package unnamed;

import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.image.scanner.R;
import com.image.scanner.view.ScanAdTipView;

import kotlin.jvm.internal.Intrinsics;

public final class ScanAdTipAnimator implements Runnable {
    public final ScanAdTipView tipView;

    public ScanAdTipAnimator(ScanAdTipView tipView) {
        this.tipView = tipView;
    }

    @Override
    public final void run() {
        ScanAdTipView tipView = this.tipView;
        int count = ScanAdTipView.count;

        Intrinsics.checkNotNullParameter(tipView, "this$0");
        // The loaded animation is cast to RotateAnimation, so rotate_anim must define a rotation,
        // or this line throws ClassCastException.
        tipView.rotateAnimation = (RotateAnimation) AnimationUtils.loadAnimation(tipView.getContext(), R.anim.rotate_anim);
        // A linear interpolator turns the image at a constant speed, with no speeding up or
        // slowing down.
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        RotateAnimation rotateAnimation = tipView.rotateAnimation;
        if (rotateAnimation != null) {
            rotateAnimation.setInterpolator(linearInterpolator);
        }

        // 开启动画
        if (tipView.rotateAnimation != null) {
            ((ImageView) tipView.findCachedViewById(R.id.iv)).startAnimation(tipView.rotateAnimation);
        } else {
            int tipIvId = R.id.iv;
            ((ImageView) tipView.findCachedViewById(tipIvId)).setAnimation(tipView.rotateAnimation);
            ((ImageView) tipView.findCachedViewById(tipIvId)).startAnimation(tipView.rotateAnimation);
        }
    }
}
