/*
 * Base for identifiable dtos that carry audit data: an audit object under "audit" plus the strings
 * "auditChaine" and "auditDateCreationChaine". Lombok's chained setters return this dto, so
 * setAudit matches the return type AuditableDto asks for, and equality also compares the parent's
 * fields.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Setter @Getter @Accessors(chain=true) @EqualsAndHashCode(callSuper=true)
public abstract class AbstractIdentifiableAuditableDto extends AbstractIdentifiableDto implements AuditableDto {
	
	@JsonbProperty(JSON_AUDIT) private AuditDto audit;
	@JsonbProperty(JSON_AUDIT_AS_STRING) private String auditAsString;
	@JsonbProperty(JSON_AUDIT_CREATION_DATE_AS_STRING) private String auditCreationDateAsString;
	
	public static final String FIELD_AUDIT = "audit";
	
	public static final String JSON_AUDIT = "audit";
	public static final String JSON_AUDIT_AS_STRING = "auditChaine";
	public static final String JSON_AUDIT_CREATION_DATE_AS_STRING = "auditDateCreationChaine";

}
