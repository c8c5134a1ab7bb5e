/*
 * Callback receiving a mobile number that TransferPhoneDialog already matched against
 * AppConfig.RegexMOBILE.
 */
package com.telsavo.xwyc.dialog

interface TransferPhoneListener {
    fun queryTransUser(mobile: String)
}
