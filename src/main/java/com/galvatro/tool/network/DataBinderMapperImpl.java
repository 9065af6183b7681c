/*
 * Data binding mapper subclass with no members of its own; loading the class creates a
 * zero-capacity SparseIntArray.
 */
package com.galvatro.tool.network;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    static {
        new SparseIntArray(0);
    }

}
