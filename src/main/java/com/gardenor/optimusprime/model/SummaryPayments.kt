/*
 * Serializable payment summary with an optional type and amount, copied field by field from a
 * SummaryPaymentsFeed.
 */
package com.gardenor.optimusprime.model

import com.gardenor.optimusprime.api.feed.SummaryPaymentsFeed

import java.io.Serializable

class SummaryPayments(
  var type: String? = null,
  var amount: Int? = null
) : Serializable {
  constructor(summaryFeed: SummaryPaymentsFeed) : this(
      summaryFeed.type,
      summaryFeed.amount
  )
}
