package com.telsavo.xwyc.entiy

/**
 * Immutable carrier of one boolean, fixed at construction and without a default value.
 */
class PauseVideoEvent(val isPlayOrPause: Boolean)
