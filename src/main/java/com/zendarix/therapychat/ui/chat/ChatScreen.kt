/*
 * Runs one chat: it decodes the persona from its JSON argument, keeps the conversation and the
 * typed text in ChatViewModel, and posts the whole conversation to the chat-completions endpoint
 * on each send. send appends the user's message before the request starts, so requestReply always
 * receives a list that ends with it. send then appends the reply, or shows a toast on failure. One
 * file-level OkHttpClient serves every request from any chat screen.
 */
package com.zendarix.therapychat.ui.chat

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zendarix.therapychat.BuildConfig
import com.zendarix.therapychat.ui.MainActivityContent
import com.zendarix.therapychat.ui.theme.PurpleGrey150
import com.zendarix.therapychat.utils.GptModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The chat with the model that the chat route hands over as Gson JSON. The bars are hidden while
 * it shows and shown again when it leaves. Without a model it goes back at once.
 */
@Composable
fun ChatScreen(
    context: Context,
    navController: NavController,
    gptModel: String?,
    onShowBottomBar: (Boolean) -> Unit
) {
    // This effect sits before the null check, so the bars come back on every way out: the back
    // button, system back, or the immediate pop when no model arrives.
    DisposableEffect(Unit) {
        onShowBottomBar(false)
        onDispose { onShowBottomBar(true) }
    }
    // Keyed on the argument string, so the JSON is parsed once per value and not on every
    // recomposition.
    val model = remember(gptModel) { gptModel?.let { Gson().fromJson(it, GptModel::class.java) } }
    if (model == null) {
        // The pop runs as an effect after composition. Returning here means no view model or UI is
        // created for a missing model.
        LaunchedEffect(Unit) { navController.popBackStack() }
        return
    }
    // Inside a NavHost the default owner is the back stack entry, so the conversation outlives
    // recompositions and is dropped when the chat is popped.
    val viewModel: ChatViewModel = viewModel()
    val items by viewModel.items.collectAsState()
    var loading by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    LaunchedEffect(Unit) {
        // The empty check keeps the greeting from being added twice when this effect runs again
        // for the same entry, which still holds the earlier messages.
        if (model.greet.isNotEmpty() && viewModel.items.value.isEmpty()) {
            viewModel.addItem(Message(text = model.greet, recipientId = "bot"))
        }
    }
    // Keyed on the count, so each added message scrolls the list; with three messages it scrolls
    // to index 2.
    LaunchedEffect(items.size) {
        if (items.isNotEmpty()) listState.animateScrollToItem(items.lastIndex)
    }

    fun send() {
        val text = viewModel.chatValue.value
        // Whitespace-only text returns here, which leaves the field as typed and starts no
        // request.
        if (text.isBlank()) return
        // Added before the request, so the list sent includes this message as its last turn.
        viewModel.addItem(Message(text = text, recipientId = "user", isOut = true))
        viewModel.updateChatValue("")
        loading = true
        // The scope belongs to this composition, so leaving the screen cancels the coroutine.
        scope.launch(Dispatchers.Main) {
            try {
                // execute blocks its thread, so the call runs on the IO dispatcher and only the
                // result comes back to the main thread.
                val reply = withContext(Dispatchers.IO) { requestReply(model.aim, viewModel.items.value) }
                viewModel.addItem(Message(text = reply, recipientId = "bot"))
            } catch (e: Exception) {
                // Rethrowing keeps a cancelled coroutine from being reported as a failed reply.
                if (e is CancellationException) throw e
                // Any other failure, such as a non-success status, a timeout or an unexpected
                // body, shows a toast. The user's message stays in the list.
                Toast.makeText(context, "No reply: ${e.message}", Toast.LENGTH_LONG).show()
            } finally {
                // Runs on success, failure and cancellation, so the indicator is cleared whenever
                // the call ends.
                loading = false
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Image(
                painter = painterResource(id = model.imageResource),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            Text(text = stringResource(id = model.name), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        }
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            items(items) { message ->
                // The side is read from isOut alone.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = if (message.isOut) Alignment.CenterEnd else Alignment.CenterStart
                ) {
                    Text(
                        text = message.text.orEmpty(),
                        fontSize = 16.sp,
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(if (message.isOut) PurpleGrey150 else Color.White)
                            .padding(10.dp)
                    )
                }
            }
        }
        if (loading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                content = MainActivityContent.loadingIndicator
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field reads and writes the view model's chatValue, so the typed text is the same
            // value that send reads and clears.
            OutlinedTextField(
                value = viewModel.chatValue.value,
                onValueChange = { viewModel.updateChatValue(it) },
                modifier = Modifier.weight(1f),
                placeholder = { Text(text = "Message") }
            )
            IconButton(onClick = { send() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.Send, contentDescription = "Send")
            }
        }
    }
}

/**
 * A single client for all calls reuses its connection pool. No timeouts are set, so OkHttp's ten
 * second defaults apply.
 */
private val client = OkHttpClient()

/**
 * Posts the persona's prompt as the system message, then the conversation, to the chat-completions
 * API and returns the reply. The API is the public one unless the system property
 * therapychat.api.url names another base URL; it is read at each call.
 */
private fun requestReply(aim: String, messages: List<Message>): String {
    // Messages the user sent become user turns and all others become assistant turns. A greeting
    // plus one user message therefore gives system, assistant, user.
    val turns = listOf(mapOf("role" to "system", "content" to aim)) +
        messages.map { mapOf("role" to if (it.isOut) "user" else "assistant", "content" to it.text) }
    val body = Gson().toJson(mapOf("model" to "gpt-4o-mini", "messages" to turns))
    // Read on every call, so setting the property at any time before a send redirects it; when it
    // is unset, the default base is used.
    val base = System.getProperty("therapychat.api.url", "https://api.openai.com/v1")
    val request = Request.Builder()
        .url("$base/chat/completions")
        .header("Authorization", "Bearer ${BuildConfig.apiKey}")
        .post(body.toRequestBody("application/json".toMediaType()))
        .build()
    // use closes the response both on return and when the status check throws.
    client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        val answer = Gson().fromJson(response.body!!.string(), JsonObject::class.java)
        // Only the first choice's message content is returned. A body without it throws, and the
        // error reaches the toast in send.
        return answer.getAsJsonArray("choices")[0].asJsonObject
            .getAsJsonObject("message").get("content").asString
    }
}
