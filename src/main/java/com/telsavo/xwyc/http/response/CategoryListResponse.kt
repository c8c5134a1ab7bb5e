/*
 * Response model for a category list, where each entry holds an icon, an id and a name.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 * @ClassName CategoryListResponse
 * @Description 分类列表
 */
class CategoryListResponse : NewMineBaseResponse() {

    /**
     * Here, Category refers to the nested class below, not the top-level Category in this package.
     */
    var data: MutableList<Category>? = null

    data class Category(
        val icon: String,
        val id: String,
        val name: String
    )
}
