/*
 * Drives MainActivity under Robolectric, finding nodes by their visible text, so the tests depend
 * on the app's English strings. The rule starts a fresh activity for each test, so every test
 * begins on Home with both bars. Before any test runs, the companion starts a local Python
 * chat-completions server and points the therapychat.api.url property at it. requestReply reads
 * that property at each call, so every chat reply asserted here comes from that server.
 */
package com.zendarix.therapychat.ui

import android.content.Intent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import com.zendarix.therapychat.utils.Utils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import java.net.Socket

/**
 * Runs the app's jobs from MainActivity, as a user would. The chat talks to the stand-in server of
 * stubs/, which these tests start on a free port of this machine.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Matches only an indeterminate progress bar, which is how the chat's loading indicator
     * reports itself.
     */
    private val loading = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)

    /**
     * The three labels appear only in the bars, so if none of them exists, both bars are gone.
     */
    private fun barsHidden() = listOf("Home", "Suggestions", "Settings").forEach {
        rule.onNodeWithText(it).assertDoesNotExist()
    }

    private fun openChat(name: String) {
        rule.onNodeWithText(name).performClick()
        rule.waitForIdle()
    }

    private fun send(text: String) {
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNodeWithContentDescription("Send").performClick()
    }

    /**
     * Polls for up to ten seconds and matches substrings, so only part of a reply needs to be
     * known.
     */
    private fun waitForText(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun startsOnHomeWithBothBarsAndTheModels() {
        // Home's title and its bottom-bar label; the other tabs by their labels alone.
        rule.onAllNodesWithText("Home").assertCountEquals(2)
        rule.onNodeWithText("Suggestions").assertExists()
        rule.onNodeWithText("Settings").assertExists()
        rule.onNodeWithText("Elite Tools").assertExists()
        listOf("AI Assistant", "William Shakespeare", "Therapist", "Life Coach").forEach {
            rule.onNodeWithText(it).assertExists()
        }
        println(rule.onRoot().printToString())
    }

    @Test
    fun tabsShowTheirScreensAndTitles() {
        rule.onNodeWithText("Suggestions").performClick()
        rule.onAllNodesWithText("Suggestions").assertCountEquals(2)
        rule.onNodeWithText("Science Talk").assertExists()
        rule.onNodeWithText("Settings").performClick()
        rule.onAllNodesWithText("Settings").assertCountEquals(2)
        rule.onNodeWithText("Share the App").assertExists()
        rule.onNodeWithText("Home").performClick()
        rule.onAllNodesWithText("Home").assertCountEquals(2)
        rule.onNodeWithText("Elite Tools").assertExists()
    }

    @Test
    fun settingsSharesTheStoreLink() {
        rule.onNodeWithText("Settings").performClick()
        rule.onNodeWithText("Share the App").performClick()
        val chooser = shadowOf(rule.activity).nextStartedActivity
        // shareUrl wraps the send intent in a chooser, so the link is read from the intent inside
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(
            "https://play.google.com/store/apps/details?id=com.ai.gpt.therapychat",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun homeOpensTheChatOfTheTappedModel() {
        openChat("William Shakespeare")
        rule.onNodeWithText("William Shakespeare").assertExists()
        rule.onNodeWithText("Hello!").assertExists()
        // Home's content is gone because the chat replaced it as the current destination.
        rule.onNodeWithText("Elite Tools").assertDoesNotExist()
    }

    @Test
    fun suggestionOpensTheChatWithItsPromptIntact() {
        rule.onNodeWithText("Suggestions").performClick()
        // A lazy list composes only the items near the viewport, so the entry is scrolled into
        // view before it is clicked.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Time Management"))
        openChat("Time Management")
        rule.onNodeWithText("Time Management").assertExists()
        send("Where do I start?")
        // The stand-in tells the prompt's first words and its length in words.
        val words = Utils.suggestionsList[10].aim.split(Regex("\\s+")).filter { it.isNotEmpty() }
        // Index 10 of suggestionsList must be the entry titled Time Management; otherwise the
        // expected word count belongs to another prompt.
        waitForText("[Provide effective strategies and... in ${words.size} words]")
    }

    @Test
    fun chatSendsTheMessageAndShowsTheReply() {
        openChat("Therapist")
        send("I feel anxious today")
        rule.onNodeWithText("I feel anxious today").assertExists()
        rule.onNode(hasSetTextAction()).assert(hasText(""))
        waitForText("[You are an expert... in ")
        // Turn numbers count every message sent after the system prompt: the greeting and this
        // message make 2, and the reply plus the next message make 4.
        waitForText("You said \"I feel anxious today\"; this is turn 2.")
        send("Thank you")
        waitForText("You said \"Thank you\"; this is turn 4.")
    }

    @Test
    fun blankMessageIsNotSent() {
        openChat("Therapist")
        send("   ")
        // The text stays because send returns before clearing the field, and with no request there
        // is no indicator.
        rule.onNode(hasSetTextAction()).assert(hasText("   "))
        rule.onNode(loading).assertDoesNotExist()
    }

    @Test
    fun failedCallIsToldAndTheChatGoesOn() {
        // The stand-in, stopped by SIGSTOP, takes the connection but never answers.
        signalStub("STOP")
        try {
            openChat("Therapist")
            send("Are you there?")
            // The indicator shows while the request waits on the stopped server.
            rule.onNode(loading).assertExists()
            // The call times out, and the indicator goes.
            rule.waitUntil(20_000) { rule.onAllNodes(loading).fetchSemanticsNodes().isEmpty() }
            // The toast comes after OkHttp's ten second default read timeout, well inside the 20
            // second wait.
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No reply"))
        } finally {
            // Resumes the server even if an assertion fails, so later tests still get replies.
            signalStub("CONT")
        }
        // A failed call leaves the user's message in the list and the input still usable.
        rule.onNodeWithText("Are you there?").assertExists()
        send("Still there?")
        waitForText("You said \"Still there?\"")
    }

    @Test
    fun leavingTheChatShowsTheBarsAgain() {
        openChat("AI Assistant")
        barsHidden()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Elite Tools").assertExists()
        rule.onAllNodesWithText("Home").assertCountEquals(2)
        openChat("AI Assistant")
        barsHidden()
        // System back goes through the activity's dispatcher on the UI thread and pops the chat
        // just as the back button does.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        rule.onNodeWithText("Elite Tools").assertExists()
        // Settings appears once, as a bar label only, because the title is still Home.
        rule.onAllNodesWithText("Settings").assertCountEquals(1)
    }

    companion object {
        private lateinit var stub: Process

        @BeforeClass
        @JvmStatic
        fun startStub() {
            // Port 0 makes the OS pick a free port. The socket is then closed so the server
            // process can bind that port.
            val port = ServerSocket(0).use { it.localPort }
            // Output is discarded, so the server never blocks on a full pipe that nothing reads.
            stub = ProcessBuilder("python3", "stubs/chat_completions_stub.py", port.toString())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
            System.setProperty("therapychat.api.url", "http://127.0.0.1:$port/v1")
            // Waits for the server to accept connections: up to 100 tries, 100 ms apart, about ten
            // seconds in all.
            repeat(100) {
                if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return
                Thread.sleep(100)
            }
            error("the stand-in server did not start")
        }

        private fun signalStub(signal: String) {
            // Sends the signal to the server's pid with kill and waits for kill to finish before
            // returning.
            ProcessBuilder("kill", "-$signal", stub.pid().toString()).start().waitFor()
        }

        @AfterClass
        @JvmStatic
        fun stopStub() {
            stub.destroy()
        }
    }
}
