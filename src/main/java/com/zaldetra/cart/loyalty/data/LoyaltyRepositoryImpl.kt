/*
 * Implements LoyaltyDataSource by turning calls on several remote services and the user repository
 * into cold Kotlin flows that map responses to domain values. Flows built with the flow builder
 * defer their network call until collection and emit once. The two flows built on the user
 * repository's loyalty category emit again each time that flow emits. Brand-based queries first
 * read the current cart brand from CartBrandFinder. Dealer lookups, registration status and the
 * dealer activation submit move upstream work to the IO dispatcher with flowOn, while the other
 * flows run on the collector's dispatcher.
 */
package com.zaldetra.cart.loyalty.data

import app.network.api.BenefitsService
import app.network.api.DealerApi
import app.network.api.LeadApi
import app.network.api.LoyaltyApi
import app.network.api.OnboardingContentApi
import app.network.api.OwnedVehicleApi
import app.network.api.VehicleApi
import ui.support.CartBrandFinder
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.loyalty.domain.model.CarData
import com.zaldetra.cart.loyalty.domain.model.LoyaltyRegisterStatus
import com.zaldetra.cart.user.Address
import com.google.gson.Gson
import app.loyalty2.LoyaltyDataSource
import app.cart.entries.EntryData.LoyaltyItemFilterData
import app.loyalty.home.LoyaltyHomeBenefitEntryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.commonui.mapping.CommonUiResponseMapper
import loyalty.model.LoyaltyButton
import loyalty.model.LoyaltyButtonAction
import loyalty.model.LoyaltyContentInfo
import loyalty.model.LoyaltyDealerState
import loyalty.model.LoyaltyHome
import loyalty.model.LoyaltyOnboarding
import app.loyalty3.AddressResource
import app.loyalty3.Contact
import app.loyalty3.DealerActivationRequest
import app.loyalty3.EmailRemote
import app.loyalty3.LoyaltyOnboardingRemote
import app.loyalty3.SendLeadRequest
import app.loyalty3.UserResource
import user3.User
import user3.UserRepository2
import java.util.Locale

class LoyaltyRepositoryImpl(
    private val benefitsService: BenefitsService,
    private val dealerService: DealerApi,
    private val loyaltyService: LoyaltyApi,
    private val loyaltyCartService: LeadApi,
    private val onboardingService: OnboardingContentApi,
    private val commonUiRemoteToEntryDataMapper: CommonUiResponseMapper,
    private val userRepository: UserRepository2,
    private val gson: Gson,
    private val carService: VehicleApi,
    private val garageService: OwnedVehicleApi,
) : LoyaltyDataSource {

    /**
     * The emitted Unit only signals that sendLead returned; an exception from the service
     * propagates to the collector instead.
     */
    override fun sendLead(request: SendLeadRequest): Flow<Unit> = flow {
        loyaltyCartService.sendLead(request)
        emit(Unit)
    }

    override fun getLoyaltyOnboardingText(loyaltyMember: String): Flow<LoyaltyContentInfo> = flow {
        // Lowercasing with Locale.ROOT keeps the brand value independent of the device locale, for
        // example a Turkish locale's dotted i.
        val brandName = CartBrandFinder.findCartBrand().brandName.lowercase(Locale.ROOT)

        val response = onboardingService.getOnboardingContent(brandName, loyaltyMember).content
        // The content arrives as an escaped JSON string; strip line breaks and backslashes before parsing
        val contentInfoString = response.replace("\n", "").replace("\\", "")
        // Any parsing or mapping exception yields a LoyaltyContentInfo whose onboarding text
        // fields and button are all empty strings, so collectors get a value rather than an error;
        // exceptions from the onboarding request itself are not caught here.
        val contentInfo = try {
            LoyaltyContentInfo(gson.fromJson(contentInfoString, LoyaltyOnboardingRemote::class.java).toDomain())
        } catch (e: Exception) {
            LoyaltyContentInfo(
                LoyaltyOnboarding(
                    "",
                    "",
                    "",
                    LoyaltyButton(
                        "",
                        LoyaltyButtonAction(
                            "",
                            "",
                        ),
                    ),
                    "",
                ),
            )
        }
        emit(contentInfo)
    }

    /**
     * A null or blank associatedDealer maps to the shared NoDealer instance; any other value, such
     * as "123", becomes Dealer("123").
     */
    override fun getAssociatedDealer() = userRepository.getLoyaltyCategory().map { data ->
        val category = data.associatedDealer?.ifBlank { null }
        category?.let {
            LoyaltyDealerState.Dealer(category)
        } ?: LoyaltyDealerState.NoDealer.instance
    }.flowOn(Dispatchers.IO)

    override fun getDealers(deviceLocation: DeviceLocation) = flow {
        val brand = CartBrandFinder.findCartBrand().brandName
        val response = dealerService.findDealersNearby(
            brand,
            deviceLocation.latitude,
            deviceLocation.longitude,
            1,
            10,
        )
        emit(response.map { it.toDomain() })
    }.flowOn(Dispatchers.IO)

    override fun getChassisVehicle(chassis: String): Flow<CarData> = flow {
        val response = carService.getVehicleByVin(chassis)
        emit(response.toCarData())
    }

    override fun getLoyaltyHomeData(filter: LoyaltyItemFilterData?): Flow<LoyaltyHome> = flow {
        val response = loyaltyCartService.getShowcase()
        val commonUiData = CommonUiResponseMapper.mapResponse(response, filter)

        // Only an explicit redeemed == true requests redeemed benefits; a null filter or false
        // requests available ones.
        val benefitsStatus = if (filter?.redeemed == true) {
            "redeemed"
        } else {
            "available"
        }
        val response2 = benefitsService.getBenefits(benefitsStatus, filter?.benefitType)
        val benefits = response2.map { benefit ->
            val images = benefit.images.orEmpty()
            // Image choice: the first image typed CARD, else the first image, else an empty
            // string. The subtitle falls back to the description, then to empty, and a missing
            // userInfo counts as not redeemed.
            LoyaltyHomeBenefitEntryData(
                benefit.id,
                images.find { it.type == "CARD" }?.url ?: images.firstOrNull()?.url.orEmpty(),
                benefit.title.orEmpty(),
                benefit.subtitle ?: benefit.description.orEmpty(),
                benefit.userInfo?.redeemed ?: false,
            )
        }

        // The showcase mapping and the benefits request run in sequence, so a failure in either
        // ends the flow without emitting; benefits are copied into an ArrayList for LoyaltyHome.
        emit(
            LoyaltyHome(
                commonUiData,
                ArrayList(benefits),
            ),
        )
    }

    override fun getIsValidChassis(chassis: String): Flow<Boolean> = flow {
        val response = garageService.validateOwnedVehicle(chassis)
        emit(response.isValid())
    }

    override fun getDealersByCityId(code: String?) = flow {
        val brand = CartBrandFinder.findCartBrand().brandName
        // The city code is passed through as is, including null; only the brand comes from the
        // cart.
        val response = dealerService.findDealersByBrand(brand, code, "peugeot/BR")
        emit(response.map { it.toDomain() })
    }.flowOn(Dispatchers.IO)

    /**
     * associatedDealer is wrapped unchanged, null or blank included, whereas getAssociatedDealer
     * treats blank as no dealer.
     */
    override fun getLoyaltyRegisterStatus(): Flow<LoyaltyRegisterStatus> = userRepository.getLoyaltyCategory().map {
        LoyaltyRegisterStatus(it.associatedDealer)
    }.flowOn(Dispatchers.IO)

    override fun sendGiftOrEventLead(
        user: User,
        address: Address,
        profileImage: String?,
    ): Flow<Unit> {
        // The request objects are built when this method is called, not when the flow is
        // collected, so an exception from user.id.toInt() or the field reads reaches the caller
        // directly. The phone is sent both as a field and as the single contact, and the email
        // fills both EmailRemote fields.
        val userResource = UserResource(
            user.id.toInt(),
            user.fullName,
            user.firstName,
            user.lastName,
            user.cpf,
            user.rg,
            user.gender?.name.orEmpty(),
            user.phone,
            user.birthday.toString(),
            listOf(Contact(user.phone)),
            listOf(EmailRemote(user.email, user.email)),
        )
        val addressResource = AddressResource(
            address.id,
            address.street,
            address.number,
            address.complement,
            address.neighborhood,
            address.postalCode,
            address.stateCode,
            address.stateName,
            address.cityCode.orEmpty(),
            address.cityName,
        )
        val dealerActivationRequest = DealerActivationRequest(userResource, addressResource)
        // Only the submit runs inside the flow, on IO; emitting Unit marks that it returned.
        return flow {
            loyaltyCartService.submitDealerActivation(dealerActivationRequest)
            emit(Unit)
        }.flowOn(Dispatchers.IO)
    }
}
