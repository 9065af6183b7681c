package com.galvatro.tool.network;

import android.util.SparseIntArray;

import lib.binding.RouteCallback;

/**
 * Declares no members; everything beyond class loading comes from the superclass.
 */
public class DataBinderMapperImpl extends RouteCallback {

    static {
        new SparseIntArray(0);
    }

}
