package com.lorvaria.cleaner.launch.vip

import androidx.appcompat.app.AppCompatActivity

/** The start screen that LaunchActivity opens for VIP accounts. */
class VipTicketLaunchActivity : AppCompatActivity()
