/*
 * Draws the two bars around the tab screens: the top bar shows the title of the selected tab, and
 * the bottom bar draws one item per BottomNavItem. A tap navigates and reports the tab through
 * onItemSelected. The caller passes that same value back in as selectedBottomItem, which both bars
 * read.
 */
package com.zendarix.therapychat.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.zendarix.therapychat.R
import com.zendarix.therapychat.ui.navigation.BottomItem
import com.zendarix.therapychat.ui.navigation.BottomNavItem

/**
 * The top bar, titled for the selected tab.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(selectedBottomItem: BottomItem) {
    // The when covers every BottomItem value, so a new tab does not compile until it has a title
    // here.
    val title = when (selectedBottomItem) {
        BottomItem.HOME -> R.string.home
        BottomItem.SUGGESTIONS -> R.string.suggestions
        BottomItem.SETTINGS -> R.string.settings
    }
    TopAppBar(title = { Text(text = stringResource(title)) })
}

/**
 * One item a tab. A tap opens the tab's route over the start screen, so that each tab is on the
 * back stack at most once, and reports the tab through onItemSelected.
 */
@Composable
fun BottomNavigationBar(
    navController: NavController,
    items: List<BottomNavItem>,
    selectedBottomItem: BottomItem,
    onItemSelected: (BottomItem) -> Unit
) {
    NavigationBar {
        items.forEach { item ->
            val selected = item.route == selectedBottomItem.toString()
            // A route is compared with the enum's toString and also passed to BottomItem.valueOf,
            // so each route must spell a BottomItem name exactly. Otherwise the item never shows
            // as selected, and a tap throws IllegalArgumentException.
            NavigationBarItem(
                selected = selected,
                onClick = {
                    navController.navigate(item.route) {
                        // Pops everything above the start screen but keeps the start screen
                        // itself. With Home then Suggestions on the stack, tapping Settings leaves
                        // Home then Settings.
                        popUpTo(navController.graph.findStartDestination().id)
                        launchSingleTop = true
                    }
                    onItemSelected(BottomItem.valueOf(item.route))
                },
                icon = {
                    Icon(
                        painter = painterResource(if (selected) item.selectedIcon else item.unselectedIcon),
                        contentDescription = item.label
                    )
                },
                label = { Text(text = item.label) }
            )
        }
    }
}
