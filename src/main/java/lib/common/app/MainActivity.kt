package lib.common.app

import androidx.appcompat.app.AppCompatActivity

/** The app's main screen, which can host the scan fragment. */
class MainActivity : AppCompatActivity()
