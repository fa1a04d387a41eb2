package com.zendarix.therapychat.ui.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChatViewModel : ViewModel() {

    var chatValue: MutableState<String> = mutableStateOf("")
        private set
    /**
     * Callers get a read-only List view; the backing ArrayList stays private to this class.
     */
    private val _items = MutableStateFlow(ArrayList<Message>())
    val items: StateFlow<List<Message>> = _items.asStateFlow()


    /**
     * Compose readers of chatValue recompose when this writes a new value.
     */
    fun updateChatValue(message: String) {
        chatValue.value = message
    }

    fun addItem(item: Message) {
        _items.value.add(item)
    }
}
