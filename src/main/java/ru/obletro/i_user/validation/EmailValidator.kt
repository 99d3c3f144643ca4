package ru.obletro.i_user.validation

import android.util.Patterns

class EmailValidator {

    fun validate(email: String): Boolean {
        // The whole text must be one address; callers trim it first where the user may type
        // spaces around it.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

}
