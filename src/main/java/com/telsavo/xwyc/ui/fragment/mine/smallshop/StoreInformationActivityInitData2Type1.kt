/*
 * Gson TypeToken that captures the generic type ArrayList<String> for deserialising.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class StoreInformationActivityInitData2Type1 : TypeToken<ArrayList<String>>()
