package validation

import addcard.di.CommonUtils

/** `cpf.isValidCpf()` of the Kotlin forms: the same rule as [CommonUtils.isValidCpf] (masked or plain digits). */
fun String.isValidCpf(): Boolean = CommonUtils.isValidCpf(this)
