/*
 * Base for create requests that carry a name, read from the JSON key "libelle" while the Java
 * property stays "name", alongside the inherited audit fields.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import ci.gouv.dgbf.extension.core.segregation.NamableByString;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractNamableCreateRequestJsonDto extends AbstractAuditedRequestJsonDto implements NamableByString {

    @JsonbProperty(JSON_NAME) private String name;

    public static final String JSON_NAME = "libelle";

    public static final String FIELD_NAME = "name";
}
