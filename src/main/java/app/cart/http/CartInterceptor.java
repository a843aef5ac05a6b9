/*
 * Decorates each outgoing OkHttp request with fixed product headers and turns failed responses
 * into typed exceptions. intercept first picks the platform from deviceType, or from the static
 * AppFlags.enabled flag while deviceType is null, and then sets the headers. It then proceeds down
 * the chain. 2xx and 3xx responses come back untouched. Any other status has its body peeked and
 * parsed into an HttpErrorDetail, and is then logged, closed and mapped to an error class by
 * status code. Every exception leaving the try block is either passed on as is or wrapped in a
 * timeout or unknown HTTP error.
 */
package app.cart.http;

import android.os.Build;

import app.analytics3.AnalyticsContract;

import app.toggle2.AppFlags;

import com.zaldetra.cart.error.CartHttpException;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartConflictRequestError;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartForbiddenRequestError;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartInternalServerError;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartUnauthorizedRequestError;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartGenericHttpError;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartHttpError;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartTimeoutHttpError;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartUnkownHttpError;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.ResponseMapperError;
import com.zaldetra.cart.provider.device.model.CartDeviceType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import http.error.HttpErrorDetail;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Locale;

import kotlin.text.StringsKt;

import logging.FingerprintHolder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ui.support.CartBrandFinder;

// 1) Interceptor que define campos comuns de product headers quando for fazer request e controla o retorno de dados de exceção
public final class CartInterceptor implements Interceptor {

    /**
     * Set from outside after construction. While it stays null, the platform header falls back to
     * the global AppFlags.enabled flag. Once it is set, only AUTO yields "headunit" and any other
     * value yields "mobile".
     */
    public CartDeviceType deviceType; // Variável tipo Enum
    public final AnalyticsContract logService;
    public final AppFlags carConnectedInfo;

    public CartInterceptor(AnalyticsContract logService, AppFlags carConnectedInfo) {
        this.logService = logService;
        this.carConnectedInfo = carConnectedInfo;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // Starts from a copy of the incoming request. header() replaces any value already present
        // under the same name rather than adding a second one.
        Request.Builder requestBuilder = chain.request().newBuilder();

        // 1.1) Selecionando o tipo de device que estará fazendo a request (Headunit ou Mobile)
        CartDeviceType currentDeviceType = this.deviceType;
        boolean isConnected;
        if (currentDeviceType != null) {
            isConnected = currentDeviceType == CartDeviceType.AUTO;
        } else {
            isConnected = AppFlags.enabled;
        }

        String platform = isConnected ? "headunit" : "mobile";

        // 1.2) Adicionar campos do Header nas requests
        // Device
        requestBuilder.header("Device", Build.BRAND + " " + Build.MODEL);
        // Application Version
        requestBuilder.header("App-Version", "3.07.0");
        // SO Name
        requestBuilder.header("Operating-System-Name", "Android");
        // SO Version
        requestBuilder.header("Operating-System-Version", String.valueOf(Build.VERSION.SDK_INT));
        // Platform
        requestBuilder.header("Platform", platform);
        // Brand
        requestBuilder.header("Brand", "cart");
        // Market
        String locale = Locale.getDefault().getLanguage();
        // Only the language "es" maps to "es-ar". Every other language, such as "pt" or "en", ends
        // up as "pt-br", because for "pt" the first test is already false.
        if (!"pt".equals(locale) && "es".equals(locale)) { locale = "es-ar"; } else { locale = "pt-br"; }
        requestBuilder.header("Custom-Market", locale);
        // Hub Context Request Param [ x-hub-context ]
        requestBuilder.header("x-hub-context", "benefits." + CartBrandFinder.findCartBrand().getFlavorName() + ".com");

        // 2) Controle de retorno de status e erros na request
        try {
            // 2.1 ) Executa a request e trata se der status de sucesso
            Response response = chain.proceed(requestBuilder.build());
            if (response.isSuccessful()) {
                return response;
            }

            // 2.2 ) Verifica se o response é um redirect
            int code = response.code();
            // Example: a 304 passes this check and is returned without logging or mapping. So only
            // codes below 200 or from 400 up reach the error path.
            boolean isRedirect = 300 <= code && code < 400;
            if (isRedirect) {
                return response;
            }

            // 2.3 ) Lê o erro do response e joga no tracer
            String responseErrorMessage = response.peekBody(2000000L).string(); // Lê o erro do read como string
            Gson gson = new GsonBuilder().create();

            HttpErrorDetail responseError;
            try {
                // A body that is not valid JSON for HttpErrorDetail leaves responseError null, and
                // the mapped errors below are then built with null.
                responseError = gson.fromJson(responseErrorMessage, HttpErrorDetail.class);
            } catch (Exception ex) {
                responseError = null;
            }

            String tracerParam = response.toString();
            CartHttpException networkException = new CartHttpException(tracerParam, responseError);

            // A 404 is recognised either by the HTTP status or by the status field inside the
            // parsed body, and it goes to FingerprintHolder.AppLogger. Every other failure goes to
            // the injected logService.
            if (code == 404 || (responseError != null && responseError.getStatus() == 404)) {
                FingerprintHolder.AppLogger.logError(networkException);
            } else {
                logService.logError(networkException);
            }

            // Closed here because this response is never returned. The exception thrown next is
            // the caller's only result.
            response.close();

            // 2.4 ) Make request error throw mapped domain-specific exceptions
            switch (code) {
                case 400:
                    throw new CartBadRequestError(responseError);
                case 401:
                    throw new CartUnauthorizedRequestError(responseError);
                case 403:
                    throw CartForbiddenRequestError.INSTANCE;
                case 404:
                    throw new CartNotFoundRequestError(responseError);
                case 409:
                    throw new CartConflictRequestError(responseError);
                case 500:
                    throw new CartInternalServerError(responseError);
                default:
                    throw new CartGenericHttpError(code);
            }
        } catch (Exception error) {
            String errorMessage = "Error: " + error.getMessage() + " - Cause: " + error.getCause() + " - " + error;

            // 2.5 ) Trata demais exceptions que não seram de características conhecidas
            if (error instanceof ResponseMapperError || error instanceof CartHttpError) {
                throw rethrow(error);
            } else if (error instanceof SocketException || error instanceof SocketTimeoutException) {
                // "001" parses to 1, so the timeout error gets reason code 1. The fallback only
                // applies if the parse fails.
                Integer reason = StringsKt.toIntOrNull("001");
                throw rethrow(new CartTimeoutHttpError(errorMessage, reason != null ? reason : 1));
            } else {
                // Any other exception is wrapped with reason code 0, parsed from "000", together
                // with its message and cause text.
                Integer reason = StringsKt.toIntOrNull("000");
                throw rethrow(new CartUnkownHttpError(errorMessage, reason != null ? reason : 0));
            }
        }
    }

    // Lança qualquer Throwable sem precisar declará-lo na assinatura
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so a checked exception escapes without a
        // throws clause. The method never returns. Its RuntimeException return type lets callers
        // write throw rethrow(e), so the compiler sees that path end.
        throw (T) thrown;
    }
}
