/*
 * Builds one clickable consent sentence for a list row. It loads the full sentence and three
 * phrases from string resources, finds each phrase inside the sentence and lays a ClickableSpan
 * over it. A tap on a span fires the matching SingleLiveEvent, and the observing screen reacts to
 * it.
 */
package com.gardenor.optimusprime.ui.common

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.common.list.ItemViewModel
import com.gardenor.optimusprime.utils.livedata.SingleLiveEvent
import com.gardenor.optimusprime.utils.livedata.call

import java.util.Locale

class ConsentPrivacyPurchaseVM(
    override val item: OrderItem,
    val consentGiven: MutableLiveData<Boolean>,
    context: Context,
    index: Int
) : ItemViewModel<OrderItem>(item, index) {

    /**
     * Lowercased with the device locale because indexOf below is case-sensitive, so the sentence
     * must contain this exact lowercase form; the do-not-sell phrase is matched as stored, without
     * lowercasing.
     */
    var privacyPolicyText = context.getString(R.string.privacy_policy_consent_purchase).lowercase(Locale.getDefault())
    var termAndConditionsText = context.getString(R.string.terms_and_conditions).lowercase(Locale.getDefault())
    var doNotSellPesonnalInfoText = context.getString(R.string.do_not_sell_personnal_info)
    var completeText = context.getString(R.string.text_consent_purchase)
    var clickOnTermsAndConditions = SingleLiveEvent<Unit>()
    var clickOnPrivacyPolicy = SingleLiveEvent<Unit>()
    var clickOnDoNotSellMyPersonnalInformations = SingleLiveEvent<Unit>()

    var privacyPolicyClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) { clickOnPrivacyPolicy.call() }
    }

    var termsAndConditionsClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) { clickOnTermsAndConditions.call() }
    }

    var doNotSellPersonnalInfosClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) { clickOnDoNotSellMyPersonnalInformations.call() }
    }

    var spannable: SpannableStringBuilder = SpannableStringBuilder(completeText).apply {
        setSpan(
            termsAndConditionsClick,
            completeText.indexOf(termAndConditionsText),
            completeText.indexOf(termAndConditionsText) + termAndConditionsText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            doNotSellPersonnalInfosClick,
            completeText.indexOf(doNotSellPesonnalInfoText),
            completeText.indexOf(doNotSellPesonnalInfoText) + doNotSellPesonnalInfoText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            privacyPolicyClick,
            completeText.indexOf(privacyPolicyText),
            completeText.indexOf(privacyPolicyText) + privacyPolicyText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Same builder instance as spannable, exposed as a read-only property.
     */
    val text: SpannableStringBuilder = spannable
}
