/*
 * Checks the paged response: datas, count and total go to JSON under "donnees", "compte" and
 * "total" and read back, setCountFromDatas gives 0 when no datas were set, and isDatasEmpty is
 * true for a null response, null datas or an empty list.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import static org.junit.jupiter.api.Assertions.*;

import ci.gouv.dgbf.extension.server.service.api.entity.AuditableDtoTest.Namable;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;
import jakarta.json.bind.annotation.JsonbProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.junit.jupiter.api.Test;

class AbstractGetByPageResponseDtoTest {

    /**
     * Lombok supplies the accessors for the concrete List<Namable>, which is what JSON-B reads the
     * "donnees" elements into.
     */
    @Getter @Setter
    public static class Page extends AbstractGetByPageResponseDto<Namable> {
        @JsonbProperty(JSON_DATAS) private List<Namable> datas;
    }

    @Test
    void datasCountAndTotalGoUnderDonneesCompteAndTotal() {
        Namable namable = new Namable();
        namable.setName("Budget");
        Page page = new Page();
        // The second Namable has every field null and is still counted, so the count becomes 2.
        page.setDatas(List.of(namable, new Namable()));
        page.setCountFromDatas();
        page.setTotal(10L);
        Jsonb jsonb = JsonbBuilder.create();
        String json = jsonb.toJson(page);
        // The first element is written as just {"libelle":"Budget"}: its null identifier, code and
        // audit fields are left out by JSON-B's default of skipping nulls.
        assertTrue(json.contains("\"compte\":2") && json.contains("\"total\":10") && json.contains("\"donnees\":[{\"libelle\":\"Budget\"}"), json);
        Page read = jsonb.fromJson(json, Page.class);
        assertEquals("Budget", read.getDatas().get(0).getName());
        assertEquals(2, read.getCount());
    }

    @Test
    void datasAreEmptyForANullResponseOrNoDatas() {
        Page page = new Page();
        // With no datas set the count comes out as 0 rather than staying unset.
        page.setCountFromDatas();
        assertEquals(0, page.getCount());
        assertTrue(AbstractGetByPageResponseDto.isDatasEmpty(null));
        assertTrue(AbstractGetByPageResponseDto.isDatasEmpty(page));
        page.setDatas(List.of());
        assertTrue(AbstractGetByPageResponseDto.isDatasEmpty(page));
        page.setDatas(List.of(new Namable()));
        assertFalse(AbstractGetByPageResponseDto.isDatasEmpty(page));
    }
}
