/*
 * Contract for types that expose their audit details as one string.
 */
package ci.gouv.dgbf.extension.core.segregation;

public interface AuditInfosGetter {

	String getAuditAsString();
}
