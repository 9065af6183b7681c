/*
 * Sends the user to one of two start screens, picked by the account's VIP flag from
 * ServiceLocator, then closes; it shows no layout of its own.
 */
package com.lorvaria.cleaner.launch

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.lorvaria.cleaner.launch.common.CleanerADStartActivity
import com.lorvaria.cleaner.launch.vip.VipTicketLaunchActivity

import unnamed.ServiceLocator

class LaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ServiceLocator.getInstance().account.isVip) {
            startActivity(Intent(this, VipTicketLaunchActivity::class.java))
        } else {
            startActivity(Intent(this, CleanerADStartActivity::class.java))
        }
        // Finishing keeps this screen off the back stack, so Back won't return here.
        finish()
    }
}
