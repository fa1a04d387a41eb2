package com.zendarix.therapychat.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * These dark and light fallbacks apply when dynamic colour is off or the SDK is below Android 12
 * (S). Roles not set here keep the Material 3 defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Purple80,
    secondary = PurpleGrey80,
    tertiary = Pink80
)

private val LightColorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40
)

/**
 * Wraps content in MaterialTheme with a colour scheme chosen from the dark-mode flag and, on
 * Android 12 or newer, the system dynamic colours. Outside edit mode, it also sets the status bar
 * colour from the chosen scheme after each composition.
 */
@Composable
fun TherapyChatTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // Branch order matters: dynamic colour is checked first. For example, dynamicColor true on API
    // 30 fails the SDK check and falls through to DarkColorScheme or LightColorScheme.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    // The block below casts the view's context to Activity to reach its window. In edit mode that
    // window code is skipped.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful composition, so the status bar follows the current
        // colorScheme.
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.primary.toArgb()
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkTheme
        }
    }

    // Typography overrides only bodyLarge, so the other text styles keep the Material 3 defaults.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
