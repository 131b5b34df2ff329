/*
 * Checks ProjectionDto's names: a new projection is empty and matches nothing, added names are
 * found by both the instance and static lookups, hasOneOfNames takes varargs or a list and is true
 * if any name matches, the static forms treat null as empty and matching nothing, and JSON-B
 * writes the names in order under "noms".
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import static org.junit.jupiter.api.Assertions.*;

import jakarta.json.bind.JsonbBuilder;

import java.util.List;

import org.junit.jupiter.api.Test;

class ProjectionDtoTest {

    @Test
    void namesAreAddedFoundAndWrittenUnderNoms() {
        ProjectionDto projection = new ProjectionDto();
        assertTrue(ProjectionDto.isEmpty(projection));
        assertFalse(projection.hasName("code"));
        projection.addNames("code", "libelle");
        assertFalse(ProjectionDto.isEmpty(projection));
        assertTrue(ProjectionDto.hasName(projection, "code"));
        assertFalse(projection.hasName("total"));
        assertTrue(ProjectionDto.hasOneOfNames(projection, "total", "libelle"));
        assertFalse(ProjectionDto.hasOneOfNames(projection, List.of("total")));
        assertTrue(ProjectionDto.isEmpty(null));
        assertFalse(ProjectionDto.hasName(null, "code"));
        assertFalse(ProjectionDto.hasOneOfNames((ProjectionDto) null, "code"));
        assertEquals("{\"noms\":[\"code\",\"libelle\"]}", JsonbBuilder.create().toJson(projection));
    }
}
