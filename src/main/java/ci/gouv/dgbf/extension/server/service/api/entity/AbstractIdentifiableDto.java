/*
 * Root of the DTO hierarchy: one string identifier, serialized as "identifiant" while the Java
 * property stays identifier; Lombok generates chained setters and value equality on it.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Setter @Getter @Accessors(chain=true) @EqualsAndHashCode
public abstract class AbstractIdentifiableDto {
	
	@JsonbProperty(JSON_IDENTIFIER) private String identifier;
	
	public static final String FIELD_IDENTIFIER = "identifier";
	
	public static final String JSON_IDENTIFIER = "identifiant";

}
