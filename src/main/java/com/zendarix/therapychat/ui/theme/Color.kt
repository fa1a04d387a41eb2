/*
 * Declares fixed colour constants; the 80 and 40 sets feed the dark and light fallback schemes in
 * TherapyChatTheme.
 */
package com.zendarix.therapychat.ui.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val PurpleGrey100 = Color(0x80E9E0FA)
val PurpleGrey150 = Color(0xFFE9E0FA)
val PurpleGrey200 = Color(0xFFD9C4FF)
val MyLightGray = Color(0xFFE2E2E2)
