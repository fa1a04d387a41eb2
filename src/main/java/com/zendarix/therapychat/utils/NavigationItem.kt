/*
 * Keeps route strings in one place for navigate calls and NavHost destinations.
 */
package com.zendarix.therapychat.utils

/**
 * Routes outside the bottom bar. The chat route takes the model as the query argument "GptModel".
 */
sealed class NavigationItem(val route: String) {
    data object Chat : NavigationItem("chat")
}
