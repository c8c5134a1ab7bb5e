/*
 * Requests a reward list from the reward API, not the user API, passing page, type and time
 * unchanged, into rewardListResponse; exceptions go to ExceptionUtil.catchException with a fresh
 * RewardListResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.RewardListResponse

suspend fun MineViewModel.fetchRewardList(page:String, type:String, time:String) {
    try {
        val httpResult = ApiManager().getRewardApi().getRewardList(page, type, time)
        rewardListResponse.postValue(httpResult)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, RewardListResponse(), rewardListResponse)
    }
}
