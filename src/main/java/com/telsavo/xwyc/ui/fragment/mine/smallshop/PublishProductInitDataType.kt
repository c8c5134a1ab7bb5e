/*
 * Gson type token that keeps ArrayList<String> past erasure for JSON parsing.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class PublishProductInitDataType : TypeToken<ArrayList<String>>() {
}
