/*
 * Supplies native ad renderers through one shared, stateless instance. Every request gets a new
 * NativeAdRenderView built from the given context and parent, whatever style id or ad is passed.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.image.scanner.fragment.ScanFragment;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRenderFactory;

public final class NativeAdRenderFactory implements INativeAdRenderFactory {
    public static final NativeAdRenderFactory INSTANCE = new NativeAdRenderFactory();

    @Override
    public final INativeAdRender getNativeAdRender(int styleId, Context context, ViewGroup parent, NativeAd nativeAd) {
        int counter = ScanFragment.counter;
        return new NativeAdRenderView(context, parent);
    }
}
