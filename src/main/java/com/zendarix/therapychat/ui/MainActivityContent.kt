/*
 * Builds the app's composable tree once, as stored lambdas: the theme wraps a full screen surface
 * whose Scaffold holds both bars and a NavHost of four destinations. appContent owns two pieces of
 * remembered state that everything below it shares. selectedBottomItem is written by the bottom
 * bar and read by both bars. showBottomBar is written by any screen through onShowBottomBar. The
 * one navController created here goes to the bottom bar and to every screen, so all navigation
 * runs on a single back stack. The state uses remember, so it lasts across recompositions but
 * starts again at HOME with visible bars when the activity is recreated.
 */
package com.zendarix.therapychat.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.zendarix.therapychat.ui.chat.ChatScreen
import com.zendarix.therapychat.ui.home.HomeScreen
import com.zendarix.therapychat.ui.navigation.BottomItem
import com.zendarix.therapychat.ui.navigation.BottomNavItem
import com.zendarix.therapychat.ui.suggestions.SuggestionsScreen
import com.zendarix.therapychat.ui.theme.TherapyChatTheme
import com.zendarix.therapychat.utils.NavigationItem

/**
 * Cached Composable lambdas that capture nothing, so Compose can reuse them
 * across recompositions instead of recreating them each time.
 */
object MainActivityContent {

    // Box content shown while a screen is loading
    internal val loadingIndicator: @Composable BoxScope.() -> Unit = {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }

    // Settings screen content - NavHost composable content
    internal val settingsDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SettingsScreen()
    }

    // Main app content: a full screen surface holding the Scaffold and the NavHost
    internal val appContent: @Composable () -> Unit = {
        val navController = rememberNavController()
        val items = listOf(
            BottomNavItem.Home,
            BottomNavItem.Suggestions,
            BottomNavItem.Settings
        )
        var selectedBottomItem by remember { mutableStateOf(BottomItem.HOME) }
        var showBottomBar by remember { mutableStateOf(true) }

        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color(0x80F0EFEF)
        ) {
            // One flag, showBottomBar, hides the top and bottom bars together. Each screen sets it
            // through onShowBottomBar, so a screen that hides the bars must show them again
            // itself.
            Scaffold(
                topBar = {
                    if (showBottomBar) {
                        // The title follows selectedBottomItem, which changes only through
                        // onItemSelected, not when the destination changes another way.
                        TopBar(selectedBottomItem = selectedBottomItem)
                    }
                },
                bottomBar = {
                    if (showBottomBar) {
                        // The items list sets the order of the tabs. Each tap both navigates and
                        // updates selectedBottomItem, and the new value flows back here to mark
                        // that item as selected.
                        BottomNavigationBar(
                            navController = navController,
                            items = items,
                            selectedBottomItem = selectedBottomItem,
                            onItemSelected = { selectedBottomItem = it }
                        )
                    }
                },
                containerColor = Color(0x80F0EFEF)
            ) { paddingValues ->
                val context = LocalContext.current
                // The Scaffold padding keeps screens clear of the bars and shrinks to zero when
                // they are hidden.
                NavHost(
                    navController = navController,
                    startDestination = BottomNavItem.Home.route,
                    modifier = Modifier.padding(paddingValues)
                ) {
                    // This route must match startDestination, or the NavHost has no start screen.
                    composable(BottomNavItem.Home.route) {
                        // Home is the start destination, and the bottom bar pops back to it on
                        // every tap, so Home stays at the bottom of the back stack under whichever
                        // tab is open.
                        HomeScreen(
                            navController = navController,
                            onShowBottomBar = { showBottomBar = it }
                        )
                    }
                    // Suggestions gets the same navController, so anything it opens is pushed onto
                    // the stack that the bottom bar pops.
                    composable(BottomNavItem.Suggestions.route) {
                        // Every screen gets the same setter, so the last screen to call it decides
                        // whether both bars are shown.
                        SuggestionsScreen(
                            navController = navController,
                            onShowBottomBar = { showBottomBar = it }
                        )
                    }
                    // Only the exact pattern "?GptModel=<value>" fills this argument. The screen
                    // gets null through arguments?.getString when the query is missing, so
                    // ChatScreen must handle a null gptModel. The context passed in is read once
                    // in the Scaffold content, outside the NavHost.
                    composable(
                        route = NavigationItem.Chat.route + "?GptModel={GptModel}",
                        arguments = listOf(navArgument("GptModel") { type = NavType.StringType })
                    ) { backStackEntry ->
                        ChatScreen(
                            context = context,
                            navController = navController,
                            gptModel = backStackEntry.arguments?.getString("GptModel"),
                            onShowBottomBar = { showBottomBar = it }
                        )
                    }
                    // Settings can reuse the cached lambda because it captures nothing. The other
                    // destinations capture navController or state, so they are written inline.
                    composable(BottomNavItem.Settings.route, content = settingsDestination)
                }
            }
        }
    }

    // Activity content: the app theme wrapping the main content
    internal val themedAppContent: @Composable () -> Unit = {
        TherapyChatTheme(content = appContent)
    }
}
