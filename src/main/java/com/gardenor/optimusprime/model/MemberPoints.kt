/*
 * Turns a points feed into its total plus one MemberPointsTypeBalances per feed entry; a null feed
 * or list gives a null total and empty list.
 */
package com.gardenor.optimusprime.model

import com.gardenor.optimusprime.api.feed.MemberPointsFeed

class MemberPoints{

    val memberPointsTypeBalances = ArrayList<MemberPointsTypeBalances>()
    val pointsTotal: Int?

    constructor(memberPoints: MemberPointsFeed?){
        pointsTotal = memberPoints?.pointsTotal
        for (item in memberPoints?.memberPointsTypeBalances.orEmpty()) {
            memberPointsTypeBalances.add(MemberPointsTypeBalances(item))
        }
    }

}
