/*
 * Request naming one entity by its identifier, sent as "identifiant"; @NotNull makes bean
 * validation refuse it when absent, on top of whatever its parent class checks.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ByIdentifierRequestDto extends AbstractAuditedRequestJsonDto {

    @NotNull @JsonbProperty(JSON_IDENTIFIER) private String identifier;

    public static final String JSON_IDENTIFIER = "identifiant";

    public static final String FIELD_IDENTIFIER = "identifier";
}
