package com.telsavo.xwyc.entiy

/**
 * A row of the in-transit income/expense details list. The screen that names it reads no field
 * of it, so it has none.
 */
class ZaituSZDetailsBean
