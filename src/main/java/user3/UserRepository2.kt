/*
 * Declares what the app's user repository offers: session timing, the signed-in user, pending
 * profile data, profile and CPF updates, addresses, loyalty, the selected car and a stored deep
 * link. The default bodies below pass other names on to these members, so an implementation writes
 * each behaviour once and every alias follows it. getHours, getUser, fetchUser,
 * getPendingDataValues, setPendingDataValue, generateCode and saveUser return exactly what their
 * target returns, while registerPhone and registerCpf also drop null users.
 */
package user3

import app.home.data.HomeUiData
import app.home.data.UserContext
import app.home.data.UserCpf
import app.home.data.UserLoyaltyCategory
import app.remote2.AddressesRemote
import app.remote2.UserLoyaltyCategoryRemote
import com.zaldetra.cart.deeplink.Deeplink
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.loyalty.SubscribeForm
import com.zaldetra.cart.user.Address
import com.zaldetra.cart.user.domain.TermsAndConditions
import com.zaldetra.cart.user.domain.UserPendingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The user repository: the members com.zaldetra.cart.user.MarketplaceUserRepository implements. */
interface UserRepository2 : userdata.UserRepository {
    /** The scheduling calendar's hours (DependencyProvider case 7 hands it this repository): its pending data. */
    override suspend fun getHours(): List<*> = getUserPendingData()

    fun isSessionActive(): Boolean
    fun markSessionStart()
    fun resetSessionTime()
    /**
     * getUser returns this result unchanged, null included.
     */
    suspend fun getLoggedUser(): User?
    /** The signed-in user (the profile screens' name for getLoggedUser). */
    suspend fun getUser(): User? = getLoggedUser()
    /**
     * fetchUser forwards here, so both give the same user or null.
     */
    suspend fun getLoggedUserFromRemote(): User?

    /** The signed-in user as the back end has it now (getLoggedUserFromRemote). */
    suspend fun fetchUser(): User? = getLoggedUserFromRemote()

    suspend fun isUserLoggedIn(): Boolean
    suspend fun isUserIncomplete(): Boolean
    /**
     * getHours returns this same list, typed only as List<*> for the calendar.
     */
    suspend fun getUserPendingData(): List<UserPendingData>
    /**
     * getPendingDataValues returns this very map; a LinkedHashMap iterates in insertion order.
     */
    fun getPendingDataMap(): LinkedHashMap<UserPendingData, String?>
    /**
     * setPendingDataValue forwards here unchanged, and the signature lets the value be null.
     */
    fun putPendingData(pendingData: UserPendingData, value: String?)
    /**
     * A member extension, so it can only be called with this repository in scope; saveUser calls
     * it with the user as receiver.
     */
    fun User.storeUserData()
    fun clearSession()
    fun updateUser(user: User): Flow<User?>
    fun updateWithoutCpfUser(user: User): Flow<User?>
    fun updateUserCpf(cpf: String): Flow<User?>
    /**
     * registerCpf goes through this form overload, not the String one above.
     */
    fun updateUserCpf(form: UserCpf): Flow<User?>
    /**
     * registerPhone wraps this flow and drops its null emissions.
     */
    fun updatePhoneNumber(phoneNumber: String): Flow<User?>
    fun getCpfLinkedSituation(cpf: String): Flow<List<String>>
    /**
     * generateCode forwards here with the same birth-date string.
     */
    fun generateAutomotiveCode(userBirthDate: String): Flow<String>
    fun getUserAddresses(): Flow<List<Address>?>
    fun createAddress(address: Address): Flow<AddressesRemote>
    fun registerAddress(address: Address): Flow<AddressesRemote>
    fun updateAddress(address: Address): Flow<AddressesRemote>
    fun deleteAddress(addressId: String): Flow<Unit>
    fun getUserContexts(codContexts: String): Flow<List<UserContext>>
    fun getHomeData(path: String): Flow<HomeUiData>
    fun getLoyaltyCategory(): Flow<UserLoyaltyCategory>
    fun getUserLoyaltyCategory(): Flow<UserLoyaltyCategoryRemote>
    /**
     * Unlike the other flows, this one emits the Retrofit Response itself, so the caller must read
     * its status.
     */
    fun getLoyaltyValidate(loyaltyType: String): Flow<retrofit2.Response<Unit>>
    fun createLoyaltyUserData(userLoyaltyForm: SubscribeForm): Flow<Unit>
    fun updateUserData(userLoyaltyForm: SubscribeForm): Flow<Unit>
    fun updateLoyaltyContext(loyaltyContext: String): Flow<Unit>
    fun ownedChassis(loyaltyForm: SubscribeForm): Flow<Unit>
    fun acceptTermsAndConditions(conditions: TermsAndConditions): Flow<Unit>
    fun saveSelectedCar(car: Car)
    fun removeSelectedCar(car: Car)
    /**
     * May be null; hasSelectedCar has no default body, so an implementation answers it separately.
     */
    fun getSelectedCar(): Car?
    fun hasSelectedCar(): Boolean
    fun setDeepLink(deepLink: Deeplink)
    /**
     * SecureUserRepository.getPendingDeeplink's default body returns this call's result.
     */
    fun consumeDeepLink(): Deeplink?

    /** The car screens' names: the values typed for the pending data so far, and one more of them. */
    fun getPendingDataValues(): LinkedHashMap<UserPendingData, String?> = getPendingDataMap()
    fun setPendingDataValue(pendingData: UserPendingData, value: String?) = putPendingData(pendingData, value)

    /** The car screens' phone and CPF saves (updatePhoneNumber, updateUserCpf): the saved user, once stored. */
    fun generateCode(userBirthDate: String): Flow<String> = generateAutomotiveCode(userBirthDate)
    fun saveUser(user: User) = user.storeUserData()
    /**
     * filterNotNull skips null emissions; if every emission is null, the collector gets no user at
     * all.
     */
    fun registerPhone(phoneNumber: String): Flow<User> = updatePhoneNumber(phoneNumber).filterNotNull()
    fun registerCpf(form: UserCpf): Flow<User> = updateUserCpf(form).filterNotNull()
}
