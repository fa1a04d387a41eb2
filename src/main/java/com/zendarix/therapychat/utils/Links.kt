/*
 * Hands a URL to other apps through implicit intents.
 */
package com.zendarix.therapychat.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the link in whatever app views it.
 */
fun openUrl(url: String, context: Context) {
    // If no app can view the URL, startActivity throws ActivityNotFoundException.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Offers the link as plain text through the system share chooser.
 */
fun shareUrl(url: String, context: Context) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
    // A null title leaves the chooser with its system default title.
    context.startActivity(Intent.createChooser(send, null))
}
