/*
 * Names the three bottom-bar destinations; their toString values serve as route strings.
 */
package com.zendarix.therapychat.ui.navigation

enum class BottomItem {
    HOME,
    SUGGESTIONS,
    SETTINGS
}
