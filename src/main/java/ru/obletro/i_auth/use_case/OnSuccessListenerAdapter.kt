/*
 * Adapts a plain Kotlin function to the Play Services OnSuccessListener, passing each success
 * result, even null, straight to it.
 */
package ru.obletro.i_auth.use_case

import com.google.android.gms.tasks.OnSuccessListener

internal class OnSuccessListenerAdapter(private val function: (Any?) -> Unit) :
    OnSuccessListener<Any?> {
    override fun onSuccess(any: Any?) {
        function(any)
    }

}
