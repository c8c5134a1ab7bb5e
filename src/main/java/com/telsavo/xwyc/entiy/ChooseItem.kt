package com.telsavo.xwyc.entiy

/**
 * One option of a picker dialog: the label shown and the id sent as the filter ("" = all).
 */
class ChooseItem(var name: String, var id: String)
