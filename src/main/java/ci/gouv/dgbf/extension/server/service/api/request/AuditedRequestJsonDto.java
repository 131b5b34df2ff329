/*
 * Concrete request with no fields of its own, carrying only the inherited audit actor and session.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

public class AuditedRequestJsonDto extends AbstractAuditedRequestJsonDto {

}
