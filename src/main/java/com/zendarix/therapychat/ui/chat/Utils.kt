/*
 * Holds a fixed, hard-coded list of chat messages built from the Message data class, usable
 * wherever a List<Message> of sample content is wanted.
 */
package com.zendarix.therapychat.ui.chat

/**
 * listOf returns a read-only List, so callers cannot add to or remove from it. Every entry sets
 * recipientId because Message gives it no default. Every entry also sets isOut, even where it
 * repeats the false default. Message is a data class, so equality is by value: repeated greeting
 * entries with the same isOut compare equal. Code that de-duplicates, or that finds an entry with
 * indexOf, cannot tell those entries apart.
 */
val messageDummy = listOf(
    Message(
        text = "Great!",
        recipientId = "bot",
        isOut = false
    ),
    Message(
        text = "I am good",
        recipientId = "user",
        isOut = true
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = false
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = false
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = true
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = false
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = true
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = false
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = true
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = false
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = true
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = false
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = false
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = true
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = false
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = true
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = false
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = true
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = true
    ),
    Message(
        text = "hi, how are you",
        recipientId = "bot",
        isOut = false
    ),
)
