package user3

import com.zaldetra.cart.user.GenderType
import java.time.LocalDateTime

/** Kotlin callers' named-argument copy of [User]: the fields not named keep the user's values (User.copy does the work). */
fun User.copy(
    fullName: String = this.fullName,
    firstName: String? = this.firstName,
    cpf: String? = this.cpf,
    phone: String? = this.phone,
    rg: String? = this.rg,
    motherName: String? = this.motherName,
    gender: GenderType? = this.gender,
    birthday: LocalDateTime? = this.birthday,
): User = User.copy(this, fullName, firstName, cpf, phone, rg, motherName, gender, birthday, 0)
