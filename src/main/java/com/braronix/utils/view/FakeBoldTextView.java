/*
 * Text view that draws simulated bold glyphs by enabling fake-bold on its own paint when
 * constructed.
 */
package com.braronix.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import lib.ui.widget.BaseTextView;

public class FakeBoldTextView extends BaseTextView {
    public FakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
