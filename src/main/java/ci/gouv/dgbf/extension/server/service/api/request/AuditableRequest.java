/*
 * Read access to the actor and session a request is audited under.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

public interface AuditableRequest {

    String getAuditWho();
    String getAuditSession();
}
