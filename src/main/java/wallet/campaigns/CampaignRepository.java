/*
 * Defines the wallet data contract: each query returns a Kotlin Flow of campaigns, campaign
 * content, user signatures, benefit balances or credit cards, which callers collect to get
 * results. Lookups by code or id take a String key, and updateCreditCard reports a SignatureState
 * for the card it is given.
 */
package wallet.campaigns;

import kotlinx.coroutines.flow.Flow;

import app.cart.entries.CommonUiContent;

import app.signatures.SignatureState;
import app.signatures.UserSignatures;
import com.zaldetra.cart.wallet.main.data.models.FiatBenefitsBalance;
import com.zaldetra.cart.wallet.main.data.models.FiatBenefitsHistory;
import com.zaldetra.cart.wallet.main.data.models.Campaign;
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard;

import java.util.List;

import ui.support.PagedListRemote;
import kotlin.coroutines.Continuation;

public interface CampaignRepository {
	Flow<List<Campaign>> getCampaigns();

	Flow<CommonUiContent> getCampaignDetail(Campaign campaign);

	Flow<UserSignatures> getPaymentMethods();

	Flow<kotlin.Unit> getTransactions();

	Flow<Boolean> getRewards();

	Flow<SignatureState> updateCreditCard(UserCreditCard userCreditCard);

	Flow<FiatBenefitsBalance> getInvoices();

	Flow<List<UserCreditCard>> getStatements();

	Flow<kotlin.Unit> getCampaignByCode(String str);
	/**
	 * Unlike the other methods, this one delivers its page of BenefitsHistory through continuation
	 * instead of returning a Flow value.
	 */
	Object fetchCampaignPage(int i, int i2, Continuation<? super PagedListRemote<FiatBenefitsHistory>> continuation);
	/**
	 * Looks up one UserCreditCard by its String id and emits it through the returned Flow.
	 */
	Flow<UserCreditCard> getBalanceById(String str);

	Flow<UserCreditCard> getPendingPayments();
}
