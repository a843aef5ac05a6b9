package app.remote.api2;

import app.fuel.history.CyreDexPageRemote;
import app.fuel.remote.FuelPreferencesRemote;
import app.velmetro.remote.AuthorizeVelmetroRequest;
import app.velmetro.remote.CancelVelmetroRequest;
import app.velmetro.remote.Co2AmountRemote;
import app.velmetro.remote.VelmetroRemote;
import app.velmetro.remote.HoseRemote;
import app.velmetro.remote.PaymentConclusionRemote;
import app.velmetro.remote.PaymentDataRemote;
import app.velmetro.remote.PaymentRequest;
import app.velmetro.remote.ReserveRemote;
import app.velmetro.remote.ReserveRequest;

import java.util.List;

import tr.f_2;
import tr.o_2;
import tr.t_2;

/**
 * Velmetro endpoints. The history paths start with "/" and all the others do not, so keep each
 * path exactly as written when adding or editing one.
 */
public interface VelmetroApi {

    @f_2(value = "/v3/velmetro-history/preferences")
    Object getPreferences(wq.a_2<? super FuelPreferencesRemote> continuation);

    @f_2(value = "velmetro/payment")
    Object getPayment(@t_2(value = "reserveId") String reserveId, wq.a_2<? super PaymentConclusionRemote> continuation);

    @f_2(value = "velmetro/hose")
    Object getHoses(@t_2(value = "reserveId") String reserveId, wq.a_2<? super List<HoseRemote>> continuation);

    /**
     * Both ints are passed under the names "page" and "limitPerPage", and no range is checked
     * here.
     */
    @f_2(value = "/v3/velmetro-history")
    Object getHistoryPage(@t_2(value = "page") int page, @t_2(value = "limitPerPage") int limitPerPage, wq.a_2<? super CyreDexPageRemote> continuation);

    /**
     * Reserve, cancel and authorize all yield a ReserveRemote, so callers read the same
     * reservation shape after each step.
     */
    @o_2(value = "velmetro/reserve")
    Object reserve(@tr.a_2 ReserveRequest reserveRequest, wq.a_2<? super ReserveRemote> continuation);

    @o_2(value = "velmetro/cancel")
    Object cancel(@tr.a_2 CancelVelmetroRequest cancelVelmetroRequest, wq.a_2<? super ReserveRemote> continuation);

    @o_2(value = "velmetro/authorize")
    Object authorize(@tr.a_2 AuthorizeVelmetroRequest authorizeVelmetroRequest, wq.a_2<? super ReserveRemote> continuation);

    /**
     * Paying uses the "v2" path and returns PaymentDataRemote. getPayment instead reads a
     * PaymentConclusionRemote by reserveId.
     */
    @o_2(value = "v2/velmetro/payment")
    Object payV2(@tr.a_2 PaymentRequest paymentRequest, wq.a_2<? super PaymentDataRemote> continuation);

    @f_2(value = "velmetro")
    Object getVelmetro(@t_2(value = "reserveId") String reserveId, wq.a_2<? super VelmetroRemote> continuation);

    @f_2(value = "velmetro/co2")
    Object getCo2(@t_2(value = "reserveId") String reserveId, wq.a_2<? super Co2AmountRemote> continuation);
}
