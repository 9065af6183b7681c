package com.obmeren.image.fragment

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

/** The camera screen of a scan; the camera itself is a device and is not driven here. */
class ScanCameraActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_SCAN_TYPE = "scanType"

        @JvmStatic
        fun start(context: Context, scanType: Int) {
            context.startActivity(Intent(context, ScanCameraActivity::class.java).putExtra(EXTRA_SCAN_TYPE, scanType))
        }
    }
}
