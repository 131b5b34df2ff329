/*
 * Count request holding an optional filter, serialized under "filtre", plus the inherited audit
 * fields.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class CountRequestDto extends AbstractAuditedRequestJsonDto {

    @JsonbProperty(JSON_FILTER) protected FilterDto filter;

    /**
     * Creates an empty filter on first call so callers can chain criteria without null checks; the
     * plain getter still returns null until this runs.
     */
    public FilterDto filter() {
        if(filter == null)
            filter = new FilterDto();
        return filter;
    }

    public static final String JSON_FILTER = "filtre";

    public static final String FIELD_FILTER = "filter";
}
