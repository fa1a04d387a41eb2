/*
 * Describes one chat message: optional text, a required recipient id and an outgoing flag.
 */
package com.zendarix.therapychat.ui.chat

data class Message(
    var text: String? = null,
    var recipientId: String,
    var isOut: Boolean = false
)
