/*
 * Contract for dtos whose audit object can be read and set, the setter returning the dto.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import ci.gouv.dgbf.extension.core.segregation.AuditInfosGetter;

public interface AuditableDto extends AuditInfosGetter{

	AuditDto getAudit();
	AuditableDto setAudit(AuditDto value);
}
