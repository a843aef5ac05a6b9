package wallet.campaigns;

import kotlinx.coroutines.flow.Flow;

import app.cart.entries.CommonUiContent;

import com.zaldetra.cart.wallet.main.data.models.BenefitsHistory;
import com.zaldetra.cart.wallet.main.data.models.Campaign;
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard;

import java.util.List;

import ui.support.PagedListRemote;
import kotlin.coroutines.Continuation;

public interface CampaignRepository {
	Flow<List<Campaign>> getCampaigns();

	Flow<CommonUiContent> getCampaignDetail(Campaign campaign);

	Flow getPaymentMethods();

	Flow getTransactions();

	Flow getRewards();

	Flow updateCreditCard(UserCreditCard userCreditCard);

	Flow getInvoices();

	Flow getStatements();

	Flow getCampaignByCode(String str);
	/**
	 * Unlike the other methods, this one delivers its page of BenefitsHistory through continuation
	 * instead of returning a c_2 value.
	 */
	Object fetchCampaignPage(int i, int i2, Continuation<? super PagedListRemote<BenefitsHistory>> continuation);
	Flow getBalanceById(String str);

	Flow getPendingPayments();
}
