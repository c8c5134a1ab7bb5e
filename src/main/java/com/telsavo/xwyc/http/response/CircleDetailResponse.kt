/*
 * Models the body of a circle detail response: an optional CircleData record that nests one Topic
 * and one User beside its own text, media lists and flags.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class CircleDetailResponse :NewMineBaseResponse() {

    /**
     * Stays null until assigned, so readers must null-check before reaching CircleData.
     */
    var data: CircleData? = null

    /**
     * Every property is non-null, so each value must be supplied; like, views and shows are
     * Strings while favorite is an Int.
     */
    data class CircleData(
        var content: String,
        var id: String,
        var image: List<String>,
        var is_like: Boolean,
        var is_self: Boolean,
        var like: String,
        var status: String,
        var status_text: String,
        var title: String,
        var reject: String,
        var topic: Topic,
        var topic_id: String,
        var type: String,
        var type_text: String,
        var create_date: String,
        var update_date: String,
        var is_follow: Boolean,
        var is_collection:Boolean,
        var favorite: Int,
        var user: User,
        var user_id: String,
        var video: List<String>,
        var views: String,
        var shows: String,
        var user_hot: String
    )

    data class Topic(
        var id: String,
        var image: String,
        var name: String
    )

    /**
     * is_official is a String, unlike the Boolean flags in CircleData.
     */
    data class User(
        var avatar: String,
        var id: String,
        var is_official: String,
        var jointime_text: String,
        var logintime_text: String,
        var nickname: String,
        var prevtime_text: String
    )
}
