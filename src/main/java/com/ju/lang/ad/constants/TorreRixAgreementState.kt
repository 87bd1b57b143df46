package com.ju.lang.ad.constants

/** The answer of the privacy agreement page; [value] is the code the page reports. */
enum class TorreRixAgreementState(val value: Int) {
    USER_AGREE(0),
}
