/*
 * Copies one balance entry of a points feed into mutable fields; MemberPoints builds one per list
 * item, and a null entry leaves every field null.
 */
package com.gardenor.optimusprime.model

import com.gardenor.optimusprime.api.feed.MemberPointsTypeBalancesFeed

class MemberPointsTypeBalances{

    var total: Int?
    var name: String?
    var balanceId: String?
    var expiryDate: String?


    constructor(memberPointsTypeBalances: MemberPointsTypeBalancesFeed?){
        total = memberPointsTypeBalances?.total
        name = memberPointsTypeBalances?.name
        balanceId = memberPointsTypeBalances?.balanceId
        expiryDate = memberPointsTypeBalances?.expiryDate
    }

}
