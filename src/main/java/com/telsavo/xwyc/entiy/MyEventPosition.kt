package com.telsavo.xwyc.entiy

/**
 * EventBus event asking the home screen to switch to the tab at [data].
 */
class MyEventPosition(var data: Int)
