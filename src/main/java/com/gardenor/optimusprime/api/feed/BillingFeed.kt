package com.gardenor.optimusprime.api.feed

/**
 * The billing part of an order's payments; nothing of it is read.
 */
class BillingFeed
