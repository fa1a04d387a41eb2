package com.zendarix.therapychat.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/**
 * The app's start. Its content is the cached lambda of ComposableSingletons.kt: a composable lambda
 * written in this file would make the Compose compiler generate a second class of that name.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = `ComposableSingletons$MainActivityKt`.`lambda-4`)
    }
}
