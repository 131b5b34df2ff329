/*
 * Tests FilterDto's typed criteria: each value type added with addCriteria or the set adders
 * survives a JSON-B round trip and reads back with its matching getter. The static set helper
 * fills a field's slot only while that slot is null and refuses null arguments with French
 * messages. A name matching no enum constant reads as null, and a null or criterion-less filter
 * counts as empty.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import static org.junit.jupiter.api.Assertions.*;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;

import java.time.LocalDate;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class FilterDtoTest {

    /**
     * One constant is enough: RED checks a match, and the string BLUE checks a name with no match.
     */
    enum Color { RED }

    @Test
    void criteriaOfEachTypeGoThroughJsonAndBack() {
        LocalDate date = LocalDate.of(2026, 1, 31);
        // The sets are built in b, a and 2, 1 order, not sorted, so comparing them as lists checks
        // that insertion order survives the JSON.
        FilterDto filter = new FilterDto().addCriteria("s", "texte").addCriteria("i", 7).addCriteria("d", date)
                .addCriteria("dt", date.atTime(8, 30)).addCriteria("b", true).addCriteria("e", Color.RED)
                .addCriteriaStringsSet("ss", new LinkedHashSet<>(List.of("b", "a")))
                .addCriteriaIntegersSet("is", new LinkedHashSet<>(List.of(2, 1)));
        Jsonb jsonb = JsonbBuilder.create();
        FilterDto read = jsonb.fromJson(jsonb.toJson(filter), FilterDto.class);
        assertEquals("texte", read.getFieldValueAsStringByName("s"));
        assertEquals(7, read.getFieldValueAsIntegerByName("i"));
        assertEquals(date, read.getFieldValueAsDateByName("d"));
        assertEquals(date.atTime(8, 30), read.getFieldValueAsDateTimeByName("dt"));
        assertTrue(read.getFieldValueAsBooleanByName("b"));
        assertEquals(Color.RED, read.getFieldValueAsEnum("e", Color.class));
        assertEquals(List.of("b", "a"), List.copyOf(read.getFieldValueAsStringsSetByName("ss")));
        assertEquals(List.of(2, 1), List.copyOf(read.getFieldValueAsIntegersSetByName("is")));
    }

    @Test
    void setFillsOnlyAnAbsentOrNullValueAndRefusesNullArguments() {
        // The filter is checked before the other arguments: a null filter returns quietly even
        // with every argument null, while a real filter with one null argument throws.
        FilterDto.set(null, null, null, null);
        FilterDto filter = new FilterDto();
        assertEquals("Le nom du champ ne doit pas être nul", assertThrows(IllegalArgumentException.class,
                () -> FilterDto.set(filter, null, FieldDto::getValueAsString, f -> {})).getMessage());
        assertEquals("La fonction d'obtention de la valeur du champ ne doit pas être nulle", assertThrows(IllegalArgumentException.class,
                () -> FilterDto.set(filter, "n", null, f -> {})).getMessage());
        assertEquals("La fonction d'assignation de la valeur du champ ne doit pas être nulle", assertThrows(IllegalArgumentException.class,
                () -> FilterDto.set(filter, "n", FieldDto::getValueAsString, null)).getMessage());
        // Trace for field n: the first call writes "a" to the string slot; the second finds "a"
        // already there and writes nothing; the third finds the integer slot null and writes 1
        // into the same field, hence one criterion holding both values.
        FilterDto.set(filter, "n", FieldDto::getValueAsString, f -> f.setValueAsString("a"));
        FilterDto.set(filter, "n", FieldDto::getValueAsString, f -> f.setValueAsString("b"));
        FilterDto.set(filter, "n", FieldDto::getValueAsInteger, f -> f.setValueAsInteger(1));
        assertEquals("a", filter.getFieldValueAsStringByName("n"));
        assertEquals(1, filter.getFieldValueAsIntegerByName("n"));
        assertEquals(1, filter.getCriterias().size());
    }

    @Test
    void unknownEnumConstantAndEmptyFilters() {
        // The criterion is stored as a plain string, and reading it as a Color gives null rather
        // than an exception because BLUE names no constant.
        FilterDto filter = new FilterDto().addCriteria("e", "BLUE");
        assertNull(filter.getFieldValueAsEnum("e", Color.class));
        assertFalse(FilterDto.isEmpty(filter));
        assertTrue(FilterDto.isEmpty(null));
        // A filter whose criteria were set from an empty set counts as empty, the same as a null
        // filter.
        assertTrue(FilterDto.isEmpty(new FilterDto().addCriterias(Set.of())));
    }
}
