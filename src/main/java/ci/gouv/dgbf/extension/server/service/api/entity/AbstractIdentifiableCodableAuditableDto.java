/*
 * Base for identifiable, codable dtos with audit data: an audit object and three string forms
 * (whole audit, creation date, latest update date), each bound to a JSON key by @JsonbProperty.
 * Chained Lombok setters return the dto itself, which lets setAudit implement AuditableDto;
 * equality also covers the parent's fields.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Setter @Getter @Accessors(chain=true) @EqualsAndHashCode(callSuper=true)
public abstract class AbstractIdentifiableCodableAuditableDto extends AbstractIdentifiableCodableDto implements AuditableDto {
	
	@JsonbProperty(JSON_AUDIT) private AuditDto audit;
	@JsonbProperty(JSON_AUDIT_AS_STRING) private String auditAsString;
	@JsonbProperty(JSON_AUDIT_CREATION_DATE_AS_STRING) private String auditCreationDateAsString;
	@JsonbProperty(JSON_AUDIT_LATEST_UPDATE_DATE_AS_STRING) private String auditLatestUpdateDateAsString;
	
	/**
	 * FIELD_ constants hold Java field names, while JSON_ constants hold the keys used in the
	 * serialized JSON.
	 */
	public static final String FIELD_AUDIT = "audit";
	public static final String FIELD_AUDIT_CREATION_DATE_AS_STRING = "auditCreationDateAsString";
	public static final String FIELD_AUDIT_LATEST_UPDATE_DATE_AS_STRING = "auditLatestUpdateDateAsString";
	
	public static final String JSON_AUDIT = "audit";
	public static final String JSON_AUDIT_AS_STRING = "auditChaine";
	public static final String JSON_AUDIT_CREATION_DATE_AS_STRING = "auditDateCreationChaine";
	public static final String JSON_AUDIT_LATEST_UPDATE_DATE_AS_STRING = "auditDerniereDateModificationChaine";

}
