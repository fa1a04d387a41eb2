/*
 * Lists the suggestion presets and opens a chat for the one the user taps. SuggestionsScreen reads
 * Utils.suggestionsList, shows each entry as a CustomRow in a one-column lazy grid, and on tap
 * copies the entry into a GptModel. That model is serialized to JSON with Gson and attached to the
 * chat route as a query argument. MyItem is a separate gradient card with a circular image, a name
 * and a subtitle, and MyItemPreview renders one sample card for the design preview.
 */
package com.zendarix.therapychat.ui.suggestions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.gson.Gson
import com.zendarix.therapychat.R
import com.zendarix.therapychat.ui.home.CustomRow
import com.zendarix.therapychat.ui.theme.Purple40
import com.zendarix.therapychat.ui.theme.Purple80
import com.zendarix.therapychat.utils.GptModel
import com.zendarix.therapychat.utils.NavigationItem
import com.zendarix.therapychat.utils.Utils

@Composable
fun SuggestionsScreen(
    navController: NavController,
    onShowBottomBar: (Boolean) -> Unit
) {
    // Only the bottom gets padding, 20dp, so the last row stays clear of whatever sits below the
    // screen. The other edges stay flush.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(16.dp))

        // Grid Layout
        LazyVerticalGrid(
            columns = GridCells.Fixed(1),
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 2.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each entry supplies its own fields to the GptModel built below. The list order is
            // the display order.
            items(Utils.suggestionsList) {
                // it.name is a string resource id, so stringResource turns it into the localized
                // label. The trailing lambda is the row's click handler.
                CustomRow(text = stringResource(id = it.name)) {
                    // name is a string resource id, not display text, so the JSON carries the
                    // id and the receiver has to resolve it again.
                    val json = Gson().toJson(
                        GptModel(
                            name = it.name,
                            gender = it.gender,
                            imageResource = it.imageResource,
                            aim = it.aim,
                            greet = it.greet
                        )
                    )
                    // The raw JSON text is appended after "?GptModel=". The Chat destination
                    // therefore has to declare a GptModel query argument and parse it back with
                    // Gson.
                    navController.navigate(route = NavigationItem.Chat.route + "?GptModel=$json")
                }
            }
        }
    }
}

@Composable
fun MyItem(
    name: String,
    subText: String,
    image: Int,
    onClick: () -> Unit,
) {
    // The gradient runs top to bottom, from Purple80 into Purple40. It is painted behind the
    // padded content, so it fills the card edge to edge.
    val purpleGradient = Brush.verticalGradient(listOf(Purple80, Purple40))
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp / 2
    // The card takes half of the parent's width and a fixed 300dp height. The whole card is the
    // click target, so the image and the texts do not need their own handlers.
    Card(
        modifier = Modifier
            .fillMaxWidth(0.5f)
            .height(300.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(1.dp, Color.LightGray)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(purpleGradient)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The image is cropped to fill a 125dp square and then clipped to a circle. With a
            // null contentDescription, accessibility services skip the image.
            Image(
                painter = painterResource(image),
                contentDescription = null,
                modifier = Modifier
                    .size(125.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            Text(text = name, color = Color.White, fontSize = 21.sp, fontWeight = FontWeight.Bold)
            Text(
                text = subText,
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
fun MyItemPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The preview uses sample text, a drawable from the app and a no-op click, so it runs
        // without navigation or list data.
        MyItem(
            "Emma",
            "Life Coach",
            R.drawable.model_3,
            onClick = {}
        )
    }
}
