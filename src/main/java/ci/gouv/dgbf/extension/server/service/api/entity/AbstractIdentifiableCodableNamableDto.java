/*
 * Adds a name to the coded DTO; the Java property is name but JSON carries it as "libelle", so
 * FIELD_NAME and JSON_NAME hold different keys for different uses.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Setter @Getter @Accessors(chain=true) @EqualsAndHashCode(callSuper=true)
public abstract class AbstractIdentifiableCodableNamableDto extends AbstractIdentifiableCodableDto {
	
	@JsonbProperty(JSON_NAME) private String name;
	
	public static final String FIELD_NAME = "name";
	
	public static final String JSON_NAME = "libelle";

}
