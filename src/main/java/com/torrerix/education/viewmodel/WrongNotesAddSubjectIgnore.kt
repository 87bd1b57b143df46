/*
 * An error handler that discards every Throwable passed to it.
 */
package com.torrerix.education.viewmodel

object WrongNotesAddSubjectIgnore : (Throwable)->Unit{
    override fun invoke(e: Throwable) {

    }
}
