/*
 * Callback contract: implementers receive one TransferInfo each time confirm is called.
 */
package com.telsavo.xwyc.dialog

import com.telsavo.xwyc.entiy.TransferInfo

interface TransferInfoListener {
    fun confirm(transferInfo: TransferInfo)
}
