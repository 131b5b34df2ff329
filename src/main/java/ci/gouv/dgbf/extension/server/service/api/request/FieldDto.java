/*
 * One named criterion of a filter, holding its value in typed slots so the JSON states the type:
 * string, integer, date-time, date, boolean, or a set of strings or integers, each under its own
 * key. A value is read back with the getter of the slot it was written to. Slots are independent,
 * so one name can carry a string and an integer at once, as FilterDtoTest shows. The sets are
 * LinkedHashSets, keeping insertion order through JSON, so b then a stays b then a.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.LinkedHashSet;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @ToString
public class FieldDto {

    @JsonbProperty(JSON_NAME) private String name;
    @JsonbProperty(JSON_VALUE_AS_STRING) private String valueAsString;
    @JsonbProperty(JSON_VALUE_AS_INTEGER) private Integer valueAsInteger;
    @JsonbProperty(JSON_VALUE_AS_DATE_TIME) private LocalDateTime valueAsDateTime;
    @JsonbProperty(JSON_VALUE_AS_DATE) private LocalDate valueAsDate;
    @JsonbProperty(JSON_VALUE_AS_BOOLEAN) private Boolean valueAsBoolean;
    @JsonbProperty(JSON_VALUE_AS_STRINGS_SET) private LinkedHashSet<String> valueAsStringsSet;
    @JsonbProperty(JSON_VALUE_AS_INTEGERS_SET) private LinkedHashSet<Integer> valueAsIntegersSet;

    public static final String JSON_NAME = "nom";
    public static final String JSON_VALUE_AS_STRING = "valeurChaine";
    public static final String JSON_VALUE_AS_INTEGER = "valeurEntier";
    public static final String JSON_VALUE_AS_DATE_TIME = "valeurDateHeure";
    public static final String JSON_VALUE_AS_DATE = "valeurDate";
    public static final String JSON_VALUE_AS_BOOLEAN = "valeurBooleen";
    public static final String JSON_VALUE_AS_STRINGS_SET = "valeurEnsembleChaines";
    public static final String JSON_VALUE_AS_INTEGERS_SET = "valeurEnsembleEntiers";
}
