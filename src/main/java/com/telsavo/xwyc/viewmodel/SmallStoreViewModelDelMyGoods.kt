/*
 * Deletes one goods entry by goods_id through the small-store API and posts the reply to the
 * shared view model's delMyGoodsResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.NoDataResponse

class SmallStoreViewModelDelMyGoods(
    private val goods_id: String,
    private val viewModel: SmallStoreViewModel
) {
    suspend operator fun invoke() {
        viewModel.apply {
            try {
                // Because this is inside the try, an exception while building ApiManager also goes
                // to the handler below.
                val service = ApiManager().smallStoreApi
                val responsed = service.delMyGoods(
                    goods_id
                )
                delMyGoodsResponse.postValue(responsed)
            } catch (e: Exception) {
                // On failure ExceptionUtil receives a new NoDataResponse and delMyGoodsResponse,
                // the same LiveData the success path writes.
                ExceptionUtil.catchException(e, NoDataResponse(),delMyGoodsResponse)
            }
        }
    }
}
