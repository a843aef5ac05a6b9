package wallet.campaigns;

import Sq.c_2;

import app.cart.entries.CommonUiContent;

import com.zaldetra.cart.wallet.main.data.models.BenefitsHistory;
import com.zaldetra.cart.wallet.main.data.models.Campaign;
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard;

import java.util.List;

import ui.support.PagedListRemote;

public interface CampaignRepository {
	c_2<List<Campaign>> getCampaigns();

	c_2<CommonUiContent> getCampaignDetail(Campaign campaign);

	c_2 getPaymentMethods();

	c_2 getTransactions();

	c_2 getRewards();

	c_2 updateCreditCard(UserCreditCard userCreditCard);

	c_2 getInvoices();

	c_2 getStatements();

	c_2 getCampaignByCode(String str);
	/**
	 * Unlike the other methods, this one delivers its page of BenefitsHistory through continuation
	 * instead of returning a c_2 value.
	 */
	Object fetchCampaignPage(int i, int i2, wq.a_2<? super PagedListRemote<BenefitsHistory>> continuation);
	c_2 getBalanceById(String str);

	c_2 getPendingPayments();
}
