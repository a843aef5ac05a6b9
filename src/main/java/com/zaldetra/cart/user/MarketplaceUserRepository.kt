package com.zaldetra.cart.user

import app.analytics3.AnalyticsContract
import android.content.SharedPreferences
import ui.support.CartBrandFinder
import app.loyalty3.OwnedChassisRequest
import com.zaldetra.cart.deeplink.Deeplink
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.loyalty.SubscribeForm
import com.zaldetra.cart.user.domain.TermsAndConditions
import com.zaldetra.cart.user.domain.UserPendingData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jobs.IoDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.FingerprintHolder
import app.loyalty2.OwnedItemsApi
import app.ui.TextDateUtilsKt.collapseSpaces
import app.ui.TextDateUtilsKt.parseDateOrNull
import app.ui.TextDateUtilsKt.startOfDay
import user.profile.UserApi
import user.profile.UserInfoApi
import user.profile.UserValidationApi
import user3.User
import user3.UserCredential
import user3.UserRepository2
import inappmessaging.InAppMessagingMapper
import app.home.data.HomeUiData
import app.home.data.UserContext
import app.home.data.UserCpf
import app.home.data.UserLoyaltyCategory
import app.remote2.MarketplaceUserV3Request
import app.remote2.RegisterCpfRequest
import app.remote2.RegisterUserEmailRequest
import app.remote2.RegisterUserRequest
import app.remote2.RegisterUserWithoutCpfRequest
import app.remote2.TermsAndConditionsRequest
import app.remote2.UpdatePhoneRequest
import app.remote2.UpdateUserCpfRequest
import app.remote2.UserDataLoyaltyRemote
import app.remote2.UserLoyaltyCategoryRemote
import app.remote2.AddressesRemote
import app.remote2.UserLoyaltyContextRemote
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Repository responsible for handling user data and sessions in CART.
 */
class MarketplaceUserRepository(
    internal val remoteService: UserApi,
    internal val localSource: UserInfoApi,
    private val gson: Gson,
    private val sessionStore: AnalyticsContract,
    private val loyaltyService: UserValidationApi,
    internal val userStore: InAppMessagingMapper,
    internal val analyticsTracker: OwnedItemsApi,
    private val sharedPreferences: SharedPreferences,
) : UserRepository2 {
    /**
     * Time in milliseconds at which the current logged session started.
     * Used to determine if the user session is still active.
     */
    private var sessionStartTime = 0L

    /**
     * Gets stored deeplink data.
     */
    private var deepLink: Deeplink? = null

    /**
     * Internal map to store the user data locally.
     */
    private val userDataMap = linkedMapOf<String, String>()

    /**
     * Type of the user credentials list kept as JSON in the user data map.
     */
    private val userCredentialsType = object : TypeToken<List<UserCredential?>?>() {}.type

    /**
     * Internal data structure to hold user pending data.
     */
    private val pendingDataMap = linkedMapOf<UserPendingData, String?>()

    /**
     * Determines whether the user session is still active.
     * The session is considered active for 10 minutes after it was started.
     */
    override fun isSessionActive(): Boolean {
        val sessionDurationMinutes = sessionStartTime
        val sessionStart = Date(sessionDurationMinutes)
            .toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
        val currentTime = LocalDateTime.now()
        // MINUTES.between truncates, so 10 min 59 s counts as 10 and the session is still active.
        // Example: started 09:00:00, now 09:10:40, diff 10, active with 0 minutes remaining. After
        // resetSessionTime the start is the epoch, so the diff is huge and the result is false.
        val diffSession = ChronoUnit.MINUTES.between(sessionStart, currentTime)
        if (diffSession <= 10) {
            FingerprintHolder.AppLogger.info("=====> Car Logged Session Remaining Time: ${10 - diffSession} minutes.")
        }
        return diffSession <= 10
    }

    override fun updateUserData(userLoyaltyForm: SubscribeForm): Flow<Unit> =
        flow {
            // An empty CNPJ is sent as null rather than "".
            val cnpjUserData =
                userLoyaltyForm.cnpj.takeIf { userLoyaltyForm.cnpj.isNotEmpty() }
            val userRemote =
                UserDataLoyaltyRemote(
                    cnpjUserData,
                    userLoyaltyForm.cpf,
                    userLoyaltyForm.phone,
                )
            remoteService.updateUserSalesforceIntegration(
                true,
                userRemote,
            )

            emit(Unit)
        }.flowOn(IoDispatcher.io)

    /**
     * The call runs once per collection of the flow, on the IO dispatcher.
     */
    override fun getLoyaltyValidate(loyaltyType: String): Flow<retrofit2.Response<Unit>> =
        flow {
            val response = loyaltyService.validateUser(loyaltyType)
            emit(response)
        }.flowOn(IoDispatcher.io)

    override fun saveSelectedCar(car: Car) {
        // A single slot holds one car as JSON, so saving replaces the previous one.
        sharedPreferences
            .edit()
            .putString("selected_car", Gson().toJson(car))
            .apply()
    }

    /**
     * Retrieves the current user details from the Marketplace.
     * @return The current user, or null if it could not be retrieved.
     */
    override suspend fun getLoggedUserFromRemote(): User? =
        runCatching { getRemoteUser() }
            .getOrElse { error ->
                resetSessionTime()
                FingerprintHolder.AppLogger.error(error)
                null
            }

    /**
     * Clears the stored preferences and the cached user data.
     */
    override fun clearSession() {
        // Removes every preference, including the selected car. The user cache is emptied, so the
        // next lookup goes to the network. Session time, pending data and the stored deeplink are
        // kept.
        sharedPreferences.edit().clear().apply()
        userDataMap.clear()
    }

    /**
     * Unlike the other delegating methods, no IO dispatcher is applied here.
     */
    override fun generateAutomotiveCode(userBirthDate: String): Flow<String> = generateAutomotiveCodeFlow(userBirthDate)

    override fun updateAddress(address: Address): Flow<AddressesRemote> = flow { updateAddressStep(address, this) }.flowOn(IoDispatcher.io)

    override fun getUserContexts(codContexts: String): Flow<List<UserContext>> =
        getUserContextsFlow(codContexts).flowOn(IoDispatcher.io)

    override fun setDeepLink(deepLink: Deeplink) {
        this.deepLink = deepLink
    }

    /**
     * Each collection of the flow queries the service again.
     */
    override fun getCpfLinkedSituation(cpf: String): Flow<List<String>> =
        flow {
            emit(remoteService.verifyMarketplaceUser(cpf))
        }.flowOn(IoDispatcher.io)

    /**
     * A null modelName passes a null request on to getOwnedChassisFlow.
     */
    override fun ownedChassis(loyaltyForm: SubscribeForm): Flow<Unit> =
        loyaltyForm
            .modelName
            ?.let { modelName ->
                OwnedChassisRequest(
                    CartBrandFinder.findCartBrand().flavorName,
                    loyaltyForm.chassis,
                    buildLoyaltyContext(),
                    modelName,
                )
            }.let { request -> flow { ownedChassisStep(request, this) } }.flowOn(IoDispatcher.io)

    override fun createAddress(address: Address): Flow<AddressesRemote> = createAddressFlow(address).flowOn(IoDispatcher.io)

    /**
     * The deeplink is one-shot: the first call returns it and clears it, and later calls return
     * null until setDeepLink is called again.
     */
    override fun consumeDeepLink(): Deeplink? {
        val deepLinkRef = deepLink
        deepLink = null
        return deepLinkRef
    }

    private fun getStoredUser(): User {
        // Only id, email and phone are required to rebuild the user from the cache. Every other
        // field falls back to empty, false or null.
        val id = userDataMap["userId"] ?: throw LoggedUserNotFoundException()
        val fullName = userDataMap["userFullName"] ?: ""
        val firstName = userDataMap["userFirstName"] ?: ""
        val lastName = userDataMap["userLastName"] ?: ""
        val cpf = userDataMap["userCpf"] ?: ""
        val rg = userDataMap["userRg"] ?: ""
        val motherName = userDataMap["userMotherName"] ?: ""
        val gender = GenderType.GenderTypeCompanion.fromString(userDataMap["userGender"])
        val certified = userDataMap["userCertified"]?.toBoolean() ?: false
        // The cached birthday text is parsed into a date
        val birthDateValue = userDataMap["userBirthDay"] ?: ""
        val birthDate =
            if (birthDateValue.isNotBlank()) {
                parseDateOrNull(birthDateValue, "dd/MM/yyyy")
            } else {
                null
            }
        // At this point, birth date is converted to a LocalDateTime type
        val birthday = birthDate?.let { startOfDay(it) }
        // Deserialize the user credentials cached in the user data map.
        val credentials = gson.fromJson<List<UserCredential>>(userDataMap["userCredentials"], userCredentialsType)

        // Email and phone are checked after credentials are parsed, so a JSON error there surfaces
        // before a missing email or phone.
        val email = userDataMap["userEmail"] ?: throw LoggedUserNotFoundException()
        val phone = userDataMap["userPhone"] ?: throw LoggedUserNotFoundException()

        return User(
            id,
            fullName,
            firstName,
            lastName,
            cpf,
            email,
            phone,
            rg,
            motherName,
            gender,
            birthday,
            credentials,
            emptyList(),
            certified,
        )
    }

    /**
     * Retrieves the current user details from local source or Remote Service if not already stored locally.
     * @return The current user.
     */
    private suspend fun getLoggedUserOrThrow(): User {
        try {
            // try to get current user from local source
            return getStoredUser()
        } catch (exception: LoggedUserNotFoundException) {
            // A missing cached id, email or phone falls through to the network. Exceptions from
            // getRemoteUser leave this method unchanged; the public callers reset the session time
            // and log them.
            return getRemoteUser()
        } catch (exception: Throwable) {
            // Any other failure, such as unreadable cached credentials JSON, also ends the
            // session. It is rethrown as LoggedUserNotFoundException, so callers see a single "not
            // logged in" type.
            resetSessionTime()
            FingerprintHolder.AppLogger.error(exception)
            throw LoggedUserNotFoundException()
        }
    }

    /**
     * Retrieves the current user details from the Remote Service.
     * If the user lacks the marketplace_user role, asks the remote service to create it.
     * @return The current user.
     */
    private suspend fun getRemoteUser(): User {
        val user =
            remoteService
                .getUser()
                .toUser()

        // A failure here is only logged; the user is still returned and cached.
        val isMarketplaceUserRole: Boolean =
            user.roles.any { role ->
                role.role.contains("marketplace_user")
            }
        // The role is matched by substring, so any role name containing "marketplace_user" counts.
        // The user is cached with the roles fetched above, even if the create call below succeeds.
        if (!isMarketplaceUserRole) {
            runCatching {
                loyaltyService
                    .createMarketplaceUserV3(
                        MarketplaceUserV3Request(
                            user.firstName,
                            user.lastName,
                            user.fullName,
                            user.email,
                        ),
                    )
            }.onFailure { failure ->
                FingerprintHolder.AppLogger.error(failure = failure)
            }
        }

        // Caches the user data.
        user.storeUserData()
        return user
    }

    /**
     * The loyalty context is built at collection time from the current app brand.
     */
    override fun getLoyaltyCategory(): Flow<UserLoyaltyCategory> =
        flow {
            val loyaltyContext = buildLoyaltyContext()
            val userLoyaltyCategoryRemote =
                remoteService
                    .getLoyaltyCategory(loyaltyContext)
                    .toUserLoyaltyCategory()
            emit(userLoyaltyCategoryRemote)
        }.flowOn(IoDispatcher.io)

    override fun updateUserCpf(cpf: String): Flow<User?> {
        // Strips everything except letters, digits and spaces. Example: "123.456.789-09" becomes
        // "12345678909".
        var regexCpf = cpf.replace(Regex("[^A-Za-z0-9 ]"), "")
        val userCPF =
            RegisterCpfRequest(
                regexCpf,
            )
        return flow { updateUserCpfRegisterStep(userCPF, this) }.flowOn(IoDispatcher.io)
    }

    override fun markSessionStart() {
        // Restarts the 10-minute window used by isSessionActive.
        sessionStartTime = System.currentTimeMillis()
        FingerprintHolder.AppLogger.info("=====> New Car Logged Session Time: ${Date(sessionStartTime)}.")
    }

    override fun removeSelectedCar(car: Car) {
        val currentSelectedCar = getSelectedCar()

        // Only clears the slot when the stored car has the same id. Otherwise it does nothing.
        if (currentSelectedCar?.id == car.id) {
            sharedPreferences
                .edit()
                .remove("selected_car")
                .apply()
        }
    }

    override fun updateUserCpf(form: UserCpf): Flow<User?> {
        val userCPF =
            UpdateUserCpfRequest(
                form.cpf.replace(Regex("[^A-Za-z0-9 ]"), ""),
            )
        return flow { updateUserCpfStep(userCPF, this) }.flowOn(IoDispatcher.io)
    }

    /**
     * Returns null when no car has been saved or after clearSession.
     */
    override fun getSelectedCar(): Car? =
        sharedPreferences.getString("selected_car", null)?.let { carJson ->
            Gson().fromJson(carJson, object : TypeToken<Car>() {}.type)
        }

    override fun getHomeData(path: String): Flow<HomeUiData> =
        getHomeDataFlow(path)
            .flowOn(IoDispatcher.io)

    override fun createLoyaltyUserData(userLoyaltyForm: SubscribeForm): Flow<Unit> {
        // The request is built right away, but enrollLoyalty only runs when the flow is collected.
        val userLoyaltyContextRemote =
            UserLoyaltyContextRemote(
                userLoyaltyForm.loyaltyContext,
                null,
            )
        return flow {
            remoteService.enrollLoyalty(userLoyaltyContextRemote)
            emit(Unit)
        }.flowOn(IoDispatcher.io)
    }

    /**
     * Returns the user pending data. Used for checking if the user has pending data to be completed.
     * If user data is not completed return a list of pending UserPendingData
     * If user data is completed return an emptyList()
     */
    override suspend fun getUserPendingData(): List<UserPendingData> =
        runCatching {
            val user = getLoggedUserOrThrow()
            val pendingDataList =
                buildList {
                    if (user.phone.isBlank()) {
                        add(UserPendingData.PHONE)
                    }
                    if (user.cpf.isBlank()) {
                        add(UserPendingData.CPF)
                    }
                }
            pendingDataList
        }.getOrElse { exception ->
            sessionStore.logFailure(exception)
            // On any failure this reports no pending data, the same answer as a complete profile.
            // isUserIncomplete answers true on failure instead.
            emptyList()
        }

    override fun getUserAddresses(): Flow<List<Address>?> =
        getUserAddressesFlow()
            .flowOn(IoDispatcher.io)

    /**
     * The parameter is sent as termsAndConditionsId. The loyalty context always comes from the app
     * brand.
     */
    override fun updateLoyaltyContext(loyaltyContext: String): Flow<Unit> {
        // Update User Loyalty Context Parameters
        val loyaltyContextRequest =
            UserLoyaltyContextRemote(
                buildLoyaltyContext(),
                loyaltyContext,
            )
        return flow {
            val loyaltyContext = buildLoyaltyContext()
            remoteService.updateLoyalty(loyaltyContext, loyaltyContextRequest)
            emit(Unit)
        }.flowOn(IoDispatcher.io)
    }

    /**
     * Retrieves the current user details, from the cached user data or from the remote service.
     * @return The current user (authenticated) or null if not present yet.
     */
    override suspend fun getLoggedUser(): User? =
        runCatching { getLoggedUserOrThrow() }
            .getOrElse { error ->
                resetSessionTime()
                FingerprintHolder.AppLogger.error(error)
                null
            }

    override fun hasSelectedCar(): Boolean = getSelectedCar() != null

    override fun putPendingData(
        pendingData: UserPendingData,
        value: String?,
    ) {
        // A later value for the same key replaces the earlier one. Insertion order of first puts
        // is kept.
        pendingDataMap[pendingData] = value
    }

    override fun updatePhoneNumber(phoneNumber: String): Flow<User?> {
        val request = UpdatePhoneRequest(phoneNumber)
        return flow { updatePhoneNumberStep(request, this) }.flowOn(IoDispatcher.io)
    }

    /**
     * Any failure to resolve the user also ends the timed session.
     */
    override suspend fun isUserLoggedIn(): Boolean =
        runCatching {
            getLoggedUserOrThrow()
            true
        }.getOrElse { error ->
            resetSessionTime()
            FingerprintHolder.AppLogger.error(error)
            false
        }

    override fun resetSessionTime() {
        // Zero marks "no session". isSessionActive then returns false.
        sessionStartTime = 0L
    }

    override fun registerAddress(address: Address): Flow<AddressesRemote> = flow { registerAddressStep(address, this) }.flowOn(IoDispatcher.io)

    /**
     * Returns the live map itself, so callers' changes are seen by putPendingData and the other
     * way round.
     */
    override fun getPendingDataMap(): LinkedHashMap<UserPendingData, String?> = pendingDataMap

    override fun User.storeUserData() {
        userDataMap["userId"] = id
        userDataMap["userFullName"] = fullName
        userDataMap["userFirstName"] = firstName
        userDataMap["userLastName"] = lastName
        userDataMap["userCpf"] = cpf
        userDataMap["userEmail"] = email
        userDataMap["userPhone"] = phone
        userDataMap["userRg"] = rg
        userDataMap["userGender"] = gender?.name.orEmpty()
        // getStoredUser reads this back with the pattern dd/MM/yyyy. A blank value gives a null
        // birthday.
        userDataMap["userBirthDay"] = this.birthdayText
        userDataMap["userMotherName"] = motherName
        // Serialize the credentials to a JSON array string to keep them in the user data map.
        userDataMap["userCredentials"] =
            gson.toJson(credentials, userCredentialsType)
        userDataMap["userCredentials"] =
            gson.toJson(credentials, userCredentialsType)
        userDataMap["userCertified"] = certified.toString()
    }

    override fun deleteAddress(addressId: String): Flow<Unit> = deleteAddressFlow(addressId).flowOn(IoDispatcher.io)

    /**
     * Returns the user is incomplete. Used for checking if the user has personal data to be completed.
     * If user data is not completed return true
     * If user data is completed return false
     */
    override suspend fun isUserIncomplete(): Boolean =
        runCatching {
            val user = getLoggedUserOrThrow()
            // Only CPF and names are checked here. Phone is checked by getUserPendingData.
            user.cpf.isBlank() || user.firstName.isBlank() || user.lastName.isBlank()
        }.getOrElse { exception ->
            FingerprintHolder.AppLogger.error(exception)
            // On failure the user is treated as incomplete.
            true
        }

    override fun updateWithoutCpfUser(user: User): Flow<User?> {
        // The first word of the name becomes the first name, the remaining words the last name
        val nameParts =
            collapseSpaces(if (user.fullName.isBlank()) user.firstName else user.fullName)
                .split(" ")
                .toMutableList()
        // Example: "Maria da Silva" gives first name "Maria" and last name "da Silva". A
        // single-word name gives an empty last name.
        val firstName = nameParts.removeFirstOrNull()?.let { collapseSpaces(it) } ?: user.firstName
        val lastName = nameParts.joinToString(" ") { namePart -> collapseSpaces(namePart) }
        val emails = listOf(RegisterUserEmailRequest(user.email))
        val genderName = user.gender?.name
        val request =
            RegisterUserWithoutCpfRequest(
                firstName,
                lastName,
                emails,
                user.phone,
                user.rg,
                user.motherName,
                user.birthdayDate,
                genderName,
            )
        return flow { updateWithoutCpfUserStep(request, this) }.flowOn(IoDispatcher.io)
    }

    override fun updateUser(user: User): Flow<User?> {
        // The first word of the name becomes the first name, the remaining words the last name
        val nameParts =
            collapseSpaces(if (user.fullName.isBlank()) user.firstName else user.fullName)
                .split(" ")
                .toMutableList()
        // Example: "Maria da Silva" gives first name "Maria" and last name "da Silva". A
        // single-word name gives an empty last name.
        val firstName = nameParts.removeFirstOrNull()?.let { collapseSpaces(it) } ?: user.firstName
        val lastName = nameParts.joinToString(" ") { namePart -> collapseSpaces(namePart) }
        val emails = listOf(RegisterUserEmailRequest(user.email))
        // Same stripping as updateUserCpf: only letters, digits and spaces are kept.
        val cpf = user.cpf.replace(Regex("[^A-Za-z0-9 ]"), "")
        val genderName = user.gender?.name
        val request =
            RegisterUserRequest(
                firstName,
                lastName,
                emails,
                user.phone,
                cpf,
                user.rg,
                user.motherName,
                user.birthdayDate,
                genderName,
            )
        return flow { updateUserStep(request, this) }.flowOn(IoDispatcher.io)
    }

    override fun getUserLoyaltyCategory(): Flow<UserLoyaltyCategoryRemote> =
        flow {
            // Example: brand name "Brand" gives "loyalty.brand.com.br". This matches
            // buildLoyaltyContext, which lowercases the whole string.
            val loyaltyUrl = CartBrandFinder.findCartBrand().brandName.lowercase(Locale.ROOT)
            val loyaltyContext = "loyalty.$loyaltyUrl.com.br"
            val userLoyaltyPTO =
                loyaltyService.getLoyaltyCategoryStatus(loyaltyContext)
            emit(userLoyaltyPTO)
        }.flowOn(IoDispatcher.io)

    /**
     * No network call happens until the returned flow is collected. Each collection sends the
     * agreement again.
     */
    override fun acceptTermsAndConditions(conditions: TermsAndConditions): Flow<Unit> {
        val request =
            TermsAndConditionsRequest(
                conditions.content,
                conditions.issuer,
                conditions.type,
            )

        return flow {
            loyaltyService.acceptAgreement(request)
            emit(Unit)
        }.flowOn(IoDispatcher.io)
    }

    companion object {
        /**
         * Builds the loyalty context based on the app brand.
         * @return The loyalty context.
         */
        fun buildLoyaltyContext() =
            "loyalty.${CartBrandFinder.findCartBrand().brandName}.com.br".lowercase(Locale.ROOT)
    }
}
