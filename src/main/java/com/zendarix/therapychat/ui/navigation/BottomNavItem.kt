/*
 * Pairs each BottomItem with a route, icons and a label for bottom navigation. A route is the enum
 * constant's name, for example "HOME".
 */
package com.zendarix.therapychat.ui.navigation

import com.zendarix.therapychat.R

/**
 * Both icon parameters take drawable resource ids. Each entry passes the same id twice, so its
 * icon stays the same when selected.
 */
sealed class BottomNavItem(val route: String, val selectedIcon: Int, val unselectedIcon: Int, val label: String) {

    data object Home : BottomNavItem(BottomItem.HOME.toString(), R.drawable.ic_home, R.drawable.ic_home, "Home")
    data object Suggestions : BottomNavItem(BottomItem.SUGGESTIONS.toString(), R.drawable.marshmallow, R.drawable.marshmallow, "Suggestions")
    data object Settings : BottomNavItem(BottomItem.SETTINGS.toString(), R.drawable.ic_settings, R.drawable.ic_settings, "Settings")


}
