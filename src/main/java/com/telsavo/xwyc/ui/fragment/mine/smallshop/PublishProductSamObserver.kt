/*
 * Wraps a lambda as a LiveData Observer whose equals and hashCode follow the wrapped function, so
 * two wrappers around the same lambda count as one observer.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PublishProductSamObserver<TT>(private val function: (TT?) -> Unit) : Observer<TT?>,
    FunctionAdapter {

    override fun onChanged(t: TT?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
