/*
 * Builds a settings screen as a vertical list of tappable text rows; the one row here passes a
 * store listing URL and the current context to shareUrl. MyRowButton draws each row, makes the
 * text and its divider one clickable area, and forwards taps to the caller's lambda. The preview
 * shows rows with no-op actions.
 */
package com.zendarix.therapychat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendarix.therapychat.ui.theme.PurpleGrey100
import com.zendarix.therapychat.utils.shareUrl

@Preview
@Composable
fun SettingsScreen() {
    // LocalContext can only be read during composition, so the context is captured here for the
    // click lambda, which runs later.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyRowButton("Share the App",onClick = {

            shareUrl("https://play.google.com/store/apps/details?id=com.ai.gpt.therapychat", context)

        })
    }



}



@Composable
fun MyRowButton(text:String,onClick:()->Unit) {


        Column (
            modifier = Modifier.clickable { onClick() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

        // Height comes before padding, so the 8dp padding sits inside the 50dp row, leaving 34dp
        // for the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            Text(text = text, fontSize = 16.sp)
        }
        Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = PurpleGrey100)

    }

}

@Preview
@Composable
fun SettingsScreenPreview() {
    MyRowButton("Share the App",onClick = {})
    MyRowButton("Share the App",onClick = {})

}
