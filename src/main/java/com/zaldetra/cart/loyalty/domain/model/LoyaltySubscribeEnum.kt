package com.zaldetra.cart.loyalty.domain.model

/**
 * The brand loyalty programmes a user can join from the subscribe form: the programme's name, the
 * issuer its terms are accepted under, the terms page and the loyalty context sent with the form.
 */
enum class LoyaltySubscribeEnum(
    val loyaltyName: String,
    private val issuer: String,
    private val termsAndConditions: String,
    val context: String,
) {
    FIAT("Fiat Club", "FIATCLUB", "https://loyalty.example/fiat/terms", "FIATCLUB"),
    JEEP("Jeep Nation", "NATION", "https://loyalty.example/jeep/terms", "NATION"),
    RAM("Ram Society", "RAMSOCIETY", "https://loyalty.example/ram/terms", "RAMSOCIETY"),
    PEUGEOT("Peugeot Lions", "PEUGEOTLIONS", "https://loyalty.example/peugeot/terms", "PEUGEOTLIONS");

    fun getIssuer() = issuer

    fun getTermsAndConditions() = termsAndConditions

    /** Only Ram's programme asks for (and checks) the car's chassis. */
    fun isRamSociety() = this == RAM

    companion object {
        /** The programme of a build flavour ("fiat", "jeep", ...); brands without one of their own get Fiat's. */
        fun fromBrand(flavorName: String) = entries.firstOrNull { it.name.equals(flavorName, ignoreCase = true) } ?: FIAT
    }
}
