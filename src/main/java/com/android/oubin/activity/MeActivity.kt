package com.android.oubin.activity

import androidx.appcompat.app.AppCompatActivity

/** The settings screen, which the web page opens through the route /main/SettingActivity. */
class MeActivity : AppCompatActivity()
