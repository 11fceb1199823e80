/*
 * An empty class, so Gson writes providerValues as an empty JSON object.
 */
package com.gardenor.optimusprime.api

class PaymentProvider
