/*
 * Builds the home screen UI in Compose. The main content is a fixed-height card that lists every
 * entry of Utils.modelList. Tapping an entry turns it into a GptModel, serialises that to JSON
 * with Gson and navigates to the chat route with the JSON appended as the GptModel query argument.
 * The other composables are standalone pieces: a tinted text card, a fixed-size icon-and-text
 * button, and a promotional banner that opens an external page through openUrl, with a preview for
 * that banner.
 */
package com.zendarix.therapychat.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.gson.Gson
import com.zendarix.therapychat.R
import com.zendarix.therapychat.ui.theme.PurpleGrey150
import com.zendarix.therapychat.utils.GptModel
import com.zendarix.therapychat.utils.NavigationItem
import com.zendarix.therapychat.utils.Utils
import com.zendarix.therapychat.utils.openUrl

/**
 * Lays out the home content inside a vertically scrolling column. The only navigation this screen
 * triggers comes from the model list's click handlers.
 */
@Composable
fun HomeScreen(navController: NavController, onShowBottomBar: (Boolean) -> Unit) {
    val context = LocalContext.current
    val storeList = arrayListOf(
        "Science Talk",
        "Translator",
        "Love, Money, Mood, Health",
        "Poetry Generator",
        "Dating Tips",
    )
    // The column scrolls vertically. Because of that, the LazyColumn nested inside it must keep
    // its explicit 315 dp height. Compose rejects a vertically scrolling lazy list measured with
    // unbounded height inside another vertical scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 6.dp, vertical = 2.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = "Elite Tools",
                fontSize = 18.sp,
                modifier = Modifier.padding(start = 7.dp),
                fontWeight = FontWeight.SemiBold
            )
            // Color(0xBFFFFFFF) is ARGB: white with alpha 0xBF (191 of 255), so the card is about
            // 75% opaque over whatever lies behind it.
            Card(
                modifier = Modifier,
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xBFFFFFFF))
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(315.dp),
                    contentPadding = PaddingValues(8.dp)
                ) {
                    // Items are generated by index, and each click lambda captures that index and
                    // reads Utils.modelList again when tapped. The name handed to GptModel is the
                    // string resource id, not the resolved text. stringResource resolves it here
                    // only for display. The second GptModel argument is passed as null.
                    items(Utils.modelList.size) { index ->
                        ChatModelLazyRowItem(
                            modelImage = Utils.modelList[index].imageResource,
                            modelName = stringResource(Utils.modelList[index].name),
                            modelDesc = "",
                            onClick = {
                                // The selected model is handed to the chat screen as JSON in the route
                                val gptString = Gson().toJson(
                                    GptModel(
                                        Utils.modelList[index].name,
                                        null,
                                        Utils.modelList[index].greet,
                                        Utils.modelList[index].aim,
                                        Utils.modelList[index].imageResource
                                    )
                                )

                                navController.navigate(
                                    NavigationItem.Chat.route + "?GptModel=" + gptString
                                )
                            },
                        )
                        // A divider follows every row except the last. With five models, dividers
                        // appear after indices 0 to 3, four in total. An empty list produces no
                        // rows and no dividers.
                        if (index < Utils.modelList.size - 1) {
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 6.dp),
                                thickness = 0.5.dp,
                                color = Color(0x80CCCCCC)
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
            }
        }
    }
}

/**
 * Wraps the given text in a PurpleGrey150 card. The whole card is the tap target and forwards taps
 * to onClick. The text is centred horizontally and aligned to the top of the row.
 */
@Composable
fun CustomRow(text: String, onClick: () -> Unit) {
    Card(
        modifier = Modifier.clickable {
            onClick()
        },
        colors = CardDefaults.cardColors(containerColor = PurpleGrey150)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .width(36.dp)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = text, fontSize = 17.sp)
        }
    }
}

/**
 * Draws one row of the model list: a thumbnail and the model name side by side, vertically
 * centred, 16 dp apart. The whole row forwards taps to onClick.
 */
@Composable
fun ChatModelLazyRowItem(
    modelImage: Int,
    modelName: String,
    modelDesc: String,
    onClick: () -> Unit
) {
    // Modifiers apply from the outside in. Because clickable comes after padding, the 5 dp
    // horizontal padding lies outside the tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 5.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // FillBounds stretches the drawable to exactly 64 by 64 dp regardless of its aspect ratio.
        // The clip then rounds its corners by 8 dp.
        Image(
            painter = painterResource(id = modelImage),
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name uses a single-font family built from the bundled fredoka_condensed_medium
            // resource, so every model name renders in that face.
            val fredokaFontFamily = FontFamily(
                Font(R.font.fredoka_condensed_medium)
            )
            Text(
                text = modelName,
                fontSize = 18.sp,
                fontFamily = fredokaFontFamily,
            )
        }

    }
}

/**
 * Draws a fixed 160 by 75 dp white elevated button. A 1 dp corner radius makes it nearly
 * square-cornered. Inside, a teal-tinted icon sits above the centred label.
 */
@Composable
fun CustomButton(text: String, icon: ImageVector) {
    ElevatedButton(
        onClick = { },
        modifier = Modifier
            .width(160.dp)
            .height(75.dp),
        shape = RoundedCornerShape(1.dp), colors = ButtonDefaults.elevatedButtonColors(
            containerColor = Color.White
        )
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(imageVector = icon, contentDescription = null, tint = Color(0xFF18B1A1))
            Text(
                text = text,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws a 200 dp tall promotional banner. Tapping anywhere on it opens an external store page
 * through openUrl, using this composition's context.
 */
@Composable
fun AppAds() {
    val context = LocalContext.current
    // Modifier order matters here. clip comes before background, so the white fill gets the 16 dp
    // rounded corners. clickable comes before padding, so the 8 dp inset still counts as part of
    // the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .clickable {
                openUrl(
                    "https://play.google.com/store/apps/details?id=com.clarity.wallpapers",
                    context
                )
            }
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The text column and the image share the row by weight, 1.15 to 1. The text gets
        // 1.15/2.15, about 53% of the width left after padding, and the image gets about 47%.
        Column(
            modifier = Modifier
                .weight(1.15f)
                .fillMaxHeight()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Text(
                text = "Clarity Wallpaper",
                fontSize = 21.sp,
                fontWeight = FontWeight.SemiBold
            )

            Text(
                text = stringResource(id = R.string.text_app_ads),
                fontSize = 15.sp
            )
        }
        // Crop scales the banner image until it covers its weighted slot at full height, trimming
        // whatever overflows.
        Image(
            painter = painterResource(id = R.drawable.app_ads_2),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Renders the banner on its own in the IDE preview. It needs no NavController, unlike HomeScreen.
 */
@Composable
@Preview
fun AppAdsPreview() {
    AppAds()
}
