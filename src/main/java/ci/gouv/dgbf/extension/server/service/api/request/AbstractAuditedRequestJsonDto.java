/*
 * Carries the audit actor and audit session sent with a JSON request. The actor is required by
 * bean validation and travels under the key "auditActeur". A caller can fill a missing session
 * with a random UUID before handling the request.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import ci.gouv.dgbf.extension.core.Core;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.constraints.NotNull;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter @Setter @Accessors(chain = true)
public abstract class AbstractAuditedRequestJsonDto extends AbstractRequestDto implements AuditableRequest {

    @NotNull @JsonbProperty("auditActeur") private String auditWho;
    @JsonbProperty(JSON_AUDIT_SESSION) private String auditSession;

    /**
     * Only a null or blank session, as judged by Core.isStringBlank, is replaced, so a second call
     * keeps the UUID generated by the first.
     */
    public void generateAuditSessionIfBlank() {
        if (Core.isStringBlank(auditSession))
            auditSession = UUID.randomUUID().toString();
    }

    public static final String JSON_AUDIT_SESSION = "auditSession";

    public static final String FIELD_AUDIT_SESSION = "auditSession";
}
