/*
 * Builds its whole content in code as one button labelled with the close string. The button gets a
 * listener built from this activity, and onViewClicked ends the screen through finish().
 */
package com.lorvaria.cleaner.module.home.duplicate.activity

import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.lorvaria.cleaner.R

import unnamed.DuplicatePhotoClickListener

/** The duplicate-photo screen; its button closes it. */
class DuplicatePhotoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The button becomes the content view itself, so it fills the window with no layout file.
        val button = Button(this)
        button.setText(R.string.close)
        button.setOnClickListener(DuplicatePhotoClickListener(this))
        setContentView(button)
    }

    fun onViewClicked() {
        finish()
    }
}
