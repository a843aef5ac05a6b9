package app.interceptor;

import Fq.i_2;

import br.o_2;
import br.s_2;
import br.x_2;

import com.zaldetra.cart.auth.data.CredentialsRepository;

import gr.f_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.Regex;

import tq.h;

/**
 * Puts the stored access token in the Authorization header of every request except those whose
 * path matches the exempt patterns below.
 */
public final class AuthHeaderInterceptor implements o_2 {
    public final CredentialsRepository credentialsRepository;

    public AuthHeaderInterceptor(CredentialsRepository credentialsRepository) {
        i_2.f(credentialsRepository, "credentialsRepository");
        this.credentialsRepository = credentialsRepository;
    }

    @Override // br.o_2
    public final x_2 b(f_2 chain) {
        s_2 request = chain.e;
        s_2.a_2 builder = request.a();
        String path = request.a.c();
        // Every pattern is anchored at the start of the path; the account-recovery one must also
        // match to the end. Matching paths go out without Authorization.
        Iterable iterable = (Iterable) h.E(new String[]{"^/v3/account-recovery/email$", "^/recall/.+/.+", "^/recall-campaign/.+/.+"});
        ArrayList arrayList = new ArrayList(tq.i_2.I(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(new Regex((String) it.next()));
        }
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                if (((Regex) it2.next()).c(path)) {
                    return chain.b(builder.b());
                }
            }
        }
        CredentialsRepository credentialsRepository = this.credentialsRepository;
        String string = credentialsRepository.preferences.getString("accessTokenKey", null);
        // With no stored token the header is still added, just with an empty value.
        if (string == null) {
            string = "";
        }
        builder.a("Authorization", string);
        return chain.b(builder.b());
    }
}
