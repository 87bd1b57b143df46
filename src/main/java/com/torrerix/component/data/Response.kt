package com.torrerix.component.data

/** The backend's envelope around an answer of type T. */
class Response<T>
