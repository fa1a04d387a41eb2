package com.zendarix.therapychat.ui.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ChatViewModel : ViewModel() {

    var chatValue: MutableState<String> = mutableStateOf("")
        private set
    /**
     * Callers get a read-only List view; the backing ArrayList stays private to this class and
     * is replaced, never changed in place, so that each new list reaches the collectors.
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
        _items.update { ArrayList(it + item) }
    }
}
