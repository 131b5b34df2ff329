/*
 * Empty common base for response DTOs, with no fields or behavior.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

public abstract class AbstractResponseDto {

}
