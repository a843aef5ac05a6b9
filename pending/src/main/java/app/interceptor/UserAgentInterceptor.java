package app.interceptor;

import br.o_2;
import br.s_2;
import br.x_2;

import gr.f_2;

/**
 * Forwards each request after one builder call on its user-agent header entry.
 */
public final class UserAgentInterceptor implements o_2 {
    @Override // br.o_2
    public final x_2 b(f_2 chain) {
        s_2.a_2 builder = chain.e.a();
        builder.c.d("user-agent");
        return chain.b(builder.b());
    }
}
