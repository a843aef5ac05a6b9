/*
 * Combines several unrelated roles in one class whose untyped fields first and second are cast
 * differently by each role, so an instance works only in the role its fields were filled for. As a
 * Cognito authentication handler, first is a wq.b_2 sink and second a CredentialsRepository. That
 * flow either supplies the user name and continues, or ends in onFailure or onSuccess, which pass
 * a failure Result or the JWT string to the sink. As a Vp.q_2 observer, first is an
 * AtomicReference and second the downstream observer. The Sn.a_2 constructor prepares the
 * error-correction encoder, whose second field caches generator polynomials by degree.
 */
package app.facebook;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.zaldetra.cart.auth.data.CredentialsRepository;
import com.zaldetra.cart.error.FailureWhileRefreshingTokenException;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRefreshHandler implements Vp.q_2, AuthenticationHandler {

    /**
     * Cast per role: the wq.b_2 sink, the AtomicReference of the observer, the Sn.a_2 field of the
     * encoder, or the result slot that LatchedCallable writes.
     */
    public Object first;

    /**
     * Cast per role: the CredentialsRepository, the downstream Vp.q_2, the ArrayList generator
     * cache, or the CountDownLatch that LatchedCallable reads.
     */
    public Object second;

    public AuthRefreshHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Errors and items are forwarded unchanged to the downstream observer held in second.
     */
    @Override
    public void a(Throwable e) {
        ((Vp.q_2) second).a(e);
    }

    @Override
    public void onFailure(Exception exception) {
        // Every failure path, including those forced below by a missing user id, a challenge or
        // MFA, first reports FailureWhileRefreshingTokenException to the repository's log service.
        // It then completes the sink in first with the original exception wrapped as a Result
        // failure, so the sink never sees the reported exception.
        Intrinsics.checkNotNullParameter(exception, "exception");
        ((CredentialsRepository) second).logService.report(FailureWhileRefreshingTokenException.INSTANCE);
        Result.Failure failure = ResultKt.createFailure(exception);
        ((wq.b_2) first).f(failure);
    }

    @Override
    public void c(Object item) {
        ((Vp.q_2) second).c(item);
    }

    @Override
    public void d(Xp.b_2 disposable) {
        // RxJava's DisposableHelper.replace stores the new disposable atomically without disposing
        // the one it replaces, and disposes the new one if the reference was already disposed.
        DisposableHelper.replace((AtomicReference) first, disposable);
    }

    @Override
    public void getAuthenticationDetails(AuthenticationContinuation continuation, String userId) {
        // A refresh proceeds only with a known user id; without one the sink receives a failure
        // instead of the flow continuing.
        if (userId != null) {
            Pair[] pairs = {new Pair<>("USERNAME", userId)};
            int capacity = tq.s_2.H(1);
            LinkedHashMap parameters = new LinkedHashMap<>(capacity);
            MapsKt.putAll(parameters, pairs);
            LinkedHashMap extraData = new LinkedHashMap<>();
            // The details carry the id under USERNAME in a map sized by tq.s_2.H for one entry,
            // and are stored on the continuation's f field before continuation.a() resumes the
            // flow.
            continuation.f = new AuthenticationDetails(userId, parameters, extraData);
            continuation.a();
        } else {
            onFailure(new RuntimeException("Failed to refresh aws token"));
        }
    }

    @Override
    public void authenticationChallenge(ChallengeContinuation continuation) {
        // Any extra challenge ends the refresh as a failure with the same message as a missing
        // user id.
        onFailure(new RuntimeException("Failed to refresh aws token"));
    }

    @Override
    public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        // The token string read from userSession.b.a is the success value delivered to the sink;
        // newDevice is not used.
        String jwtToken = userSession.b.a;
        Intrinsics.checkNotNullExpressionValue(jwtToken, "getJWTToken(...)");
        ((wq.b_2) first).f(jwtToken);
    }

    @Override
    public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
        // MFA is handled like a challenge: the sink receives a failure rather than a code being
        // supplied.
        onFailure(new RuntimeException("Failed to refresh aws token"));
    }

    // Reed-Solomon: writes the error correction codewords into the last ecBytes slots of toEncode.
    public void encode(int[] toEncode, int ecBytes) {
        // Both checks run before the cache is touched, so toEncode must hold at least one data
        // slot and one error-correction slot; ecBytes equal to toEncode.length fails the second
        // check.
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        // second is the cache where entry k is the generator of degree k, seeded with the constant
        // {1} by the Sn.a_2 constructor; first is the field all arithmetic runs in.
        ArrayList generators = (ArrayList) second;
        int size = generators.size();
        Sn.a_2 field = (Sn.a_2) first;
        // Extend the cached generator polynomials up to the requested degree.
        if (ecBytes >= size) {
            Sn.b_2 lastGenerator = (Sn.b_2) Hp.a_2.e(generators, 1);
            // The cache grows one degree per pass from its current size up to ecBytes. A call with
            // ecBytes 3 on a fresh cache appends degrees 1, 2 and 3, and later calls with smaller
            // ecBytes reuse them.
            for (int degree = generators.size(); degree <= ecBytes; degree++) {
                int[] factor = new int[2];
                factor[0] = 1;
                // The factor for degree d is the two-coefficient polynomial {1, field.a[d - 1 +
                // field.f]}, so each appended degree takes the next entry of field.a.
                int exponent = degree - 1 + field.f;
                factor[1] = field.a[exponent];
                if (factor[0] == 0) {
                    int firstNonZero;
                    for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) {}
                    if (firstNonZero == 2) {
                        factor = new int[]{0};
                    } else {
                        int trimmedLength = 2 - firstNonZero;
                        int[] trimmed = new int[trimmedLength];
                        System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength);
                        factor = trimmed;
                    }
                }
                Sn.a_2 generatorField = lastGenerator.a;
                if (!generatorField.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                // The product with the previous generator combines each coefficient pair through
                // generatorField.a and accumulates by XOR at index i + j. A generator of length n
                // times the two-term factor therefore gives length n + 1, which keeps entry k at k
                // + 1 coefficients.
                if (!lastGenerator.c() && factor[0] != 0) {
                    int[] coefficients = lastGenerator.b;
                    int length = coefficients.length;
                    int factorLength = factor.length;
                    int[] product = new int[length + factorLength - 1];
                    for (int i = 0; i < length; i++) {
                        int coefficient = coefficients[i];
                        for (int j = 0; j < factorLength; j++) {
                            product[i + j] ^= generatorField.a(coefficient, factor[j]);
                        }
                    }
                    lastGenerator = new Sn.b_2(generatorField, product);
                } else {
                    lastGenerator = generatorField.c;
                }
                generators.add(lastGenerator);
            }
        }
        // After extension, the entry at index ecBytes has degree ecBytes, which limits the
        // remainder to at most ecBytes coefficients.
        Sn.b_2 generator = (Sn.b_2) generators.get(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        // Only the data prefix is copied; the tail of toEncode is overwritten at the end whatever
        // it held.
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        if (dataBytes == 0) {
            throw new IllegalArgumentException();
        }
        // Leading zero data values are dropped so the first coefficient is non-zero: data {0, 0,
        // 5, 7} becomes {5, 7}, and all-zero data becomes {0}.
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0; firstNonZero++) {}
            if (firstNonZero == dataBytes) {
                infoCoefficients = new int[]{0};
            } else {
                int trimmedLength = dataBytes - firstNonZero;
                int[] trimmed = new int[trimmedLength];
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                infoCoefficients = trimmed;
            }
        }
        if (ecBytes < 0) {
            throw new IllegalArgumentException();
        }
        int infoLength = infoCoefficients.length;
        // Appending ecBytes zero slots after the data coefficients raises the polynomial by
        // ecBytes degrees, so the remainder later fits those slots. With two data coefficients and
        // ecBytes 3, shifted has length 5 and its last three entries stay 0.
        int[] shifted = new int[infoLength + ecBytes];
        for (int i = 0; i < infoLength; i++) {
            shifted[i] = field.a(infoCoefficients[i], 1);
        }
        Sn.b_2 remainder = new Sn.b_2(field, shifted);
        if (!field.equals(generator.a)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.c()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int generatorDegree = generator.b();
        int[] generatorCoefficients = generator.b;
        // Coefficients are stored highest degree first, so the leading coefficient sits at index
        // length - 1 - degree.
        int leadingCoefficient = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
        if (leadingCoefficient == 0) {
            throw new ArithmeticException();
        }
        // The inverse of the leading coefficient is looked up once as field.a[field.d -
        // field.b[lead] - 1] and reused in every division step.
        int logarithm = field.b[leadingCoefficient];
        int inverseExponent = field.d - logarithm - 1;
        int inverse = field.a[inverseExponent];
        Sn.b_2 quotient;
        Sn.b_2 zero = quotient = field.c;
        Sn.b_2 term;
        // Polynomial long division by the generator; the remainder holds the error correction codewords.
        for (; remainder.b() >= generator.b() && !remainder.c(); remainder = remainder.a(term)) {
            // Each step scales the generator by the remainder's leading coefficient times the
            // inverse and shifts it by the degree difference. Adding that term through remainder.a
            // cancels the leading coefficient, and the loop ends once the remainder's degree falls
            // below the generator's.
            int degreeDifference = remainder.b() - generator.b();
            int remainderDegree = remainder.b();
            int[] remainderCoefficients = remainder.b;
            int scale = field.a(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverse);
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            Sn.a_2 divisorField = generator.a;
            if (scale == 0) {
                term = divisorField.c;
            } else {
                int divisorLength = generatorCoefficients.length;
                // The trailing degreeDifference zeros shift the scaled generator up by that many
                // degrees; divisor length 4 and difference 2 give a term of length 6.
                int[] product = new int[divisorLength + degreeDifference];
                for (int i = 0; i < divisorLength; i++) {
                    product[i] = divisorField.a(generatorCoefficients[i], scale);
                }
                term = new Sn.b_2(divisorField, product);
            }
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            Sn.b_2 monomial;
            if (scale == 0) {
                monomial = zero;
            } else {
                degreeDifference++;
                int[] monomialCoefficients = new int[degreeDifference];
                monomialCoefficients[0] = scale;
                monomial = new Sn.b_2(field, monomialCoefficients);
            }
            quotient = quotient.a(monomial);
        }
        int[] remainderCoefficients = (new Sn.b_2[]{quotient, remainder})[1].b;
        // A remainder shorter than ecBytes has lost leading zero coefficients, so zeros are
        // written first to right-align it. With ecBytes 4 and a remainder of length 3,
        // toEncode[dataBytes] becomes 0 and the remainder fills the next three slots.
        int zeroCount = ecBytes - remainderCoefficients.length;
        for (int i = 0; i < zeroCount; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(remainderCoefficients, 0, toEncode, dataBytes + zeroCount, remainderCoefficients.length);
    }

    /**
     * Sets up the encoder role: field goes to first, and the cache in second starts with the
     * constant polynomial {1}, the degree-0 generator that encode extends from.
     */
    public AuthRefreshHandler(Sn.a_2 field) {
        first = field;
        ArrayList generators = new ArrayList<>();
        second = generators;
        generators.add(new Sn.b_2(field, new int[]{1}));
    }

    /**
     * Both fields start null; LatchedCallable accepts a null second and writes first itself.
     */
    public AuthRefreshHandler() {}
}
