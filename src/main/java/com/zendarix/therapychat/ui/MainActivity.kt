/*
 * Hosts the whole Compose UI, and every screen is a destination of the NavHost inside that
 * content.
 */
package com.zendarix.therapychat.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/**
 * The app's start. Its content is the themed app content of MainActivityContent.kt.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = MainActivityContent.themedAppContent)
    }
}
