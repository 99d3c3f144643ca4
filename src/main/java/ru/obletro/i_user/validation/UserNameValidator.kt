/*
 * Accepts a name only when its trimmed length falls between 2 and 50 characters inclusive.
 */
package ru.obletro.i_user.validation

class UserNameValidator {

    fun validate(name: String): Boolean {
        val length = name.trim().length
        return length in 2..50
    }

}
