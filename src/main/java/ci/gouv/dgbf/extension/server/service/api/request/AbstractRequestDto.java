/*
 * Empty common base for request DTOs, with no fields or behavior.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

public abstract class AbstractRequestDto {

}
