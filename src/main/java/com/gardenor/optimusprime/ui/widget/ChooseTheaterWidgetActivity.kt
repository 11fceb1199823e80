package com.gardenor.optimusprime.ui.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.gardenor.optimusprime.R

class ChooseTheaterWidgetActivity : AppCompatActivity() {
    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, ChooseTheaterWidgetActivity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the dialog theme is in place before the window and
        // views are created.
        setTheme(R.style.AppTheme_DialogActivity)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_theater_widget)
        // This activity only hosts the dialog; dismissing it finishes the activity. A recreated
        // activity keeps the dialog its fragment manager restores.
        if (savedInstanceState == null) {
            ChooseTheaterWidgetDialogFragment().show(supportFragmentManager, "dialog_choose_theater_widget")
        }
    }
}
