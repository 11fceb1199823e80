/*
 * Opens a chooser of mail apps with a support email prefilled with device, OS, app version and
 * locale details. JvmName exposes the function to Java as ContactUtil.
 */
@file:JvmName("ContactUtil")

package com.gardenor.util.contact

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Patterns
import com.gardenor.util.R
import com.gardenor.util.application.versionCode
import com.gardenor.util.application.versionName
import java.util.Locale

/**
 * JvmOverloads also generates a Java overload without text.
 */
@JvmOverloads
fun Context.sendSupportMail(address: String, subject: String, text: String? = null) {
    // If the address is invalid or the subject is blank, nothing happens and no error is raised.
    if (address.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(address).matches() && subject.isNotBlank()) {
        // The arguments are positional, so their order must match the placeholders in
        // support_mail_body. A null text becomes an empty string.
        val emailBody = getString(
            R.string.support_mail_body,
            Build.MODEL,
            Build.VERSION.SDK_INT,
            "${versionName} ($versionCode)",
            Locale.getDefault().displayLanguage,
            Locale.getDefault().displayCountry,
            text ?: ""
        )

        // The selector limits which apps can resolve the intent, while the extras still carry the
        // recipient, subject and body.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, emailBody)
        // Limit the chooser to apps handling mailto: links
        emailIntent.selector = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:"))

        // The chooser title comes from the contact_us string.
        startActivity(Intent.createChooser(emailIntent, getString(R.string.contact_us)))
    }
}
