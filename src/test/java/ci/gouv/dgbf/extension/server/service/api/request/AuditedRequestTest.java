/*
 * Runs the audited request DTOs through JSON-B and bean validation: a count request keeps its
 * filter criteria, actor and session across a round trip, create and update requests read their
 * name and identifier, a session is generated only when blank, and validation reports a missing
 * actor or identifier by property path.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import static org.junit.jupiter.api.Assertions.*;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;
import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class AuditedRequestTest {

    /**
     * Empty concrete subclasses so JSON-B and the validator have instantiable types to work on.
     */
    public static class CreateRequest extends AbstractNamableCreateRequestJsonDto {}
    public static class UpdateRequest extends AbstractNamableUpdateRequestJsonDto {}

    Jsonb jsonb = JsonbBuilder.create();

    @Test
    void countRequestGoesThroughJsonWithItsFilterAndAudit() {
        CountRequestDto request = new CountRequestDto();
        // filter() hands back a FilterDto held by the request even on a new one, since the
        // criterion added here shows up under "filtre" in the JSON.
        request.filter().addCriteria("code", "B");
        request.setAuditWho("alice").generateAuditSessionIfBlank();
        String json = jsonb.toJson(request);
        assertTrue(json.contains("\"filtre\":{\"criteres\":[") && json.contains("\"auditActeur\":\"alice\""), json);
        // The session is generated on the sending side, so the expected fragment is built from the
        // value the request now holds.
        assertTrue(json.contains("\"auditSession\":\"" + request.getAuditSession() + "\""), json);
        CountRequestDto read = jsonb.fromJson(json, CountRequestDto.class);
        assertEquals("alice", read.getAuditWho());
        assertEquals(request.getAuditSession(), read.getAuditSession());
        assertEquals("B", read.filter().getFieldValueAsStringByName("code"));
    }

    @Test
    void namableRequestsCarryTheirNameAndIdentifier() {
        CreateRequest create = jsonb.fromJson("{\"libelle\":\"Budget\",\"auditActeur\":\"alice\"}", CreateRequest.class);
        assertEquals("Budget", create.getName());
        assertEquals("alice", create.getAuditWho());
        // The update JSON has no actor yet still reads, since deserializing does not validate.
        UpdateRequest update = jsonb.fromJson("{\"identifiant\":\"1\",\"libelle\":\"Budget\"}", UpdateRequest.class);
        assertEquals("Budget", update.getName());
        assertEquals("1", update.getIdentifier());
    }

    @Test
    void auditSessionIsGeneratedOnlyWhenBlank() {
        AuditedRequestJsonDto request = new AuditedRequestJsonDto();
        // A whitespace-only session counts as blank and is replaced, while "s1" is kept as given.
        request.setAuditSession(" ").generateAuditSessionIfBlank();
        assertFalse(request.getAuditSession().isBlank());
        request.setAuditSession("s1").generateAuditSessionIfBlank();
        assertEquals("s1", request.getAuditSession());
    }

    @Test
    void requestsWithoutActorOrIdentifierAreRefused() {
        // An empty count request fails only on auditWho, so a missing filter is allowed; an update
        // with an actor fails only on identifier, so a missing name passes.
        assertEquals(Set.of("auditWho"), violations(new CountRequestDto()));
        UpdateRequest update = new UpdateRequest();
        update.setAuditWho("alice");
        assertEquals(Set.of("identifier"), violations(update));
    }

    /**
     * Property paths are turned into strings and collected into a set, so each test compares names
     * without caring about order.
     */
    static Set<String> violations(Object request) {
        Set<ConstraintViolation<Object>> violations = Validation.buildDefaultValidatorFactory().getValidator().validate(request);
        return violations.stream().map(violation -> violation.getPropertyPath().toString()).collect(Collectors.toSet());
    }
}
