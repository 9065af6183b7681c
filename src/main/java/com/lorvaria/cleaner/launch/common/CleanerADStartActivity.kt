package com.lorvaria.cleaner.launch.common

import androidx.appcompat.app.AppCompatActivity

/** The start screen that LaunchActivity opens for accounts that are not VIP. */
class CleanerADStartActivity : AppCompatActivity()
