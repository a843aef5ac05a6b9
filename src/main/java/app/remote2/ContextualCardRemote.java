package app.remote2;

import app.analytics3.AnalyticsContract;

import app.home.data.ContextualCard;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import com.google.gson.annotations.SerializedName;

/**
 * Representação remota de um cartão contextual.
 *
 * Mapeia a resposta da API para um cartão contextual que pode ser convertido
 * para o modelo de domínio {@link ContextualCard} através do método
 * {@link #toContextualCard(AnalyticsContract)}.
 */
public final class ContextualCardRemote {
    /**
     * Identificador único do cartão contextual.
     */
    @SerializedName("id")
    private Long contextualCardId;

    /**
     * Tipo ou categoria do cartão contextual.
     */
    @SerializedName("type")
    private String type;

    /**
     * URL da imagem a ser exibida no cartão.
     */
    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Deep link para navegação quando o cartão é acionado.
     */
    @SerializedName("deepLink")
    private String deepLink;

    /**
     * Prioridade de exibição do cartão.
     */
    @SerializedName("priority")
    private Integer priority;

    /**
     * Converte este modelo remoto para o modelo de domínio {@link ContextualCard}.
     *
     * Se {@code id}, {@code imageUrl} ou {@code deepLink} estiverem ausentes, o erro
     * é registrado no serviço fornecido e o retorno é {@code null}.
     *
     * @param logService Serviço para registrar erros durante a conversão
     * @return Instância de {@link ContextualCard} ou {@code null} em caso de erro
     */
    public final ContextualCard toContextualCard(final AnalyticsContract logService) {
        // This call sits outside the try, so anything it throws reaches the caller instead of
        // being recorded.
        Intrinsics.checkNotNullParameter(logService, "logService");
        // Any Throwable raised inside, including the explicit checks below and failures in the
        // ContextualCard constructor, is recorded and turned into null. Callers must handle a null
        // result.
        try {
            final Long l = this.contextualCardId;
            if (l == null) {
                throw new IllegalArgumentException("ContextualCard id is required");
            }
            final long jLongValue = l.longValue();
            // type and priority are optional. A null type becomes empty text, and a null priority
            // becomes 0.
            final String string = this.type == null ? "" : this.type;
            final String str = this.imageUrl;
            if (str == null) {
                throw new IllegalArgumentException("ContextualCard imageUrl is required");
            }
            final String str2 = this.deepLink;
            if (str2 == null) {
                throw new IllegalArgumentException("ContextualCard deepLink is required");
            }
            final Integer num = this.priority;
            final int priorityValue = num != null ? num.intValue() : 0;
            return new ContextualCard(jLongValue, string, str, str2, priorityValue);
        } catch (Throwable th) {
            logService.logFailure(th);
            return null;
        }
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextualCardRemote)) {
            return false;
        }
        final ContextualCardRemote contextualCardRemote2 = (ContextualCardRemote) other;
        return Intrinsics.areEqual(this.contextualCardId, contextualCardRemote2.contextualCardId) && Intrinsics.areEqual(this.type, contextualCardRemote2.type) && Intrinsics.areEqual(this.imageUrl, contextualCardRemote2.imageUrl) && Intrinsics.areEqual(this.deepLink, contextualCardRemote2.deepLink) && Intrinsics.areEqual(this.priority, contextualCardRemote2.priority);
    }

    public int hashCode() {
        final Long l = this.contextualCardId;
        // Uses the same five fields as equals, with null hashing as 0.
        final int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        final String str = this.type;
        final String str2 = this.imageUrl;
        final String str3 = this.deepLink;
        final Integer num = this.priority;
        return ((str3 == null ? 0 : str3.hashCode()) + (((str2 == null ? 0 : str2.hashCode()) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31 + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        final Long l = this.contextualCardId;
        final String str = this.type;
        final String str2 = this.imageUrl;
        final String str3 = this.deepLink;
        final Integer num = this.priority;
        // The output labels contextualCardId as id, its serialized name.
        final StringBuilder str4 = new StringBuilder("ContextualCardRemote(id=");
        str4.append(l);
        str4.append(", type=");
        str4.append(str);
        str4.append(", imageUrl=");
        NavArgsHelper.appendFields(str4, str2, ", deepLink=", str3, ", priority=");
        str4.append(num);
        str4.append(")");
        return str4.toString();
    }
}
