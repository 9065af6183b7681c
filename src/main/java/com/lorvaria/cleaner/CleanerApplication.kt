package com.lorvaria.cleaner

import android.app.Application

import lib.data.local.prefs.PermissionGuide
import lib.data.local.prefs.PreferenceHelper

/** Sets up the helpers that need the application context. */
class CleanerApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        PreferenceHelper.init(this)
        PermissionGuide.init(this)
    }
}
