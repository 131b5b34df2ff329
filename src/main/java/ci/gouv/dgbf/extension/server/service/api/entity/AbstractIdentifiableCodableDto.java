/*
 * Adds a code to the identified DTO, written to JSON under "code"; chained setters return this
 * class, and equality also covers the parent's identifier through callSuper.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Setter @Getter @Accessors(chain=true) @EqualsAndHashCode(callSuper=true)
public abstract class AbstractIdentifiableCodableDto extends AbstractIdentifiableDto {
	
	@JsonbProperty(JSON_CODE) private String code;
	
	public static final String FIELD_CODE = "code";
	
	public static final String JSON_CODE = "code";

}
