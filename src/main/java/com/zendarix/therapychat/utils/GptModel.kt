package com.zendarix.therapychat.utils

/**
 * A chat persona or suggested topic. name is a string resource id and imageResource a drawable id;
 * aim is the prompt sent as the system message and greet, when not empty, opens the chat.
 * The model travels to the chat route as Gson JSON, so its fields keep these names both ways.
 */
data class GptModel(
    val name: Int,
    val gender: String?,
    val greet: String,
    val aim: String,
    val imageResource: Int,
    val occupation: String = ""
)
