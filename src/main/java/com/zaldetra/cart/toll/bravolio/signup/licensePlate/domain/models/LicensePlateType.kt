package com.zaldetra.cart.toll.bravolio.signup.licensePlate.domain.models

/** The format a typed plate matches: the old Brazilian one, Mercosul, or neither. */
enum class LicensePlateType { DEFAULT, MERCOSUL, INVALID }
