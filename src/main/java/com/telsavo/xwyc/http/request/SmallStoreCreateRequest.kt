/*
 * Immutable request body for creating a small store: license, bank images and phone, and company
 * and personal card names, numbers and images. Every field is required.
 */
package com.telsavo.xwyc.http.request

class SmallStoreCreateRequest(
    val type: String,
    val company_license: String,
    val front_bank_img: String,
    val back_bank_img: String,
    val bank_phone: String,
    val company_card_name: String,
    val company_card_number: String,
    val company_card_front_img: String,
    val company_card_back_img: String,
    val card_name: String,
    val card_number: String,
    val card_front_img: String,
    val card_back_img: String
)
