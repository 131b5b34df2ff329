// A calling service's use of the library: a count request with a typed filter, its validation, and a page response.
// Run from the project's root with the README's example command (Yasson and Hibernate Validator from the test classpath).
import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableCodableFilter;
import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;
import ci.gouv.dgbf.extension.server.service.api.request.CountRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;
import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.util.List;

public class Example {

    /**
     * A filter subclass only has to forward the DTO constructor to read a received filter. The
     * no-argument constructor builds a filter to send.
     */
    public static class BudgetFilter extends AbstractIdentifiableCodableFilter {
        BudgetFilter(FilterDto dto) { super(dto); }
        BudgetFilter() {}
    }

    public static class Budget extends AbstractIdentifiableCodableNamableAuditableDto {}

    /**
     * Each page subclass declares its own list under JSON_DATAS, so the element type is concrete
     * when the JSON is read back.
     */
    public static class BudgetPage extends AbstractGetByPageResponseDto<Budget> {
        @JsonbProperty(JSON_DATAS) private List<Budget> datas;
        public List<Budget> getDatas() { return datas; }
        public void setDatas(List<Budget> datas) { this.datas = datas; }
    }

    public static void main(String[] args) {
        Jsonb jsonb = JsonbBuilder.create();
        Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

        BudgetFilter filter = new BudgetFilter();
        filter.setCode("B01");
        filter.setSearchText("général");
        CountRequestDto request = new CountRequestDto();
        // Extra criteria travel in the same DTO as the filter's own fields. Read them back by
        // name, as "exercice" is further down.
        request.setFilter(filter.toDto().addCriteria("exercice", 2026));
        // A session is generated only if none is set, so a caller-supplied session is kept.
        request.setAuditWho("alice").generateAuditSessionIfBlank();
        String json = jsonb.toJson(request);
        System.out.println("Request sent: " + json);

        // Parsing the sent JSON plays the receiving side, which must validate before trusting the
        // request.
        CountRequestDto received = jsonb.fromJson(json, CountRequestDto.class);
        System.out.println("Violations of the request received: " + validator.validate(received).size());
        BudgetFilter read = new BudgetFilter(received.getFilter());
        System.out.printf("Read back: code=%s, search text=%s, exercice=%s, actor=%s%n", read.getCode(), read.getSearchText(),
                received.getFilter().getFieldValueAsIntegerByName("exercice"), received.getAuditWho());

        // A request with no actor fails validation on auditWho.
        for (ConstraintViolation<CountRequestDto> violation : validator.validate(new CountRequestDto()))
            System.out.println("Request without actor: " + violation.getPropertyPath() + " " + violation.getMessage());

        BudgetPage page = new BudgetPage();
        page.setDatas(List.of(budget("1", "B01", "Budget général"), budget("2", "B02", "Budget annexe")));
        // Count is the size of this page (2 here), while total (12) covers every page, so it is
        // set separately.
        page.setCountFromDatas();
        page.setTotal(12L);
        System.out.println("Page response: " + jsonb.toJson(page));
    }

    static Budget budget(String identifier, String code, String name) {
        Budget budget = new Budget();
        budget.setName(name).setCode(code).setIdentifier(identifier);
        return budget;
    }
}
