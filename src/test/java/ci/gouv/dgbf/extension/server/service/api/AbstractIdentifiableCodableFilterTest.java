/*
 * Checks that a filter subclass takes its identifier, search text and code from the criteria named
 * "identifiant", "texteRecherche" and "code" of a FilterDto, and that toDto writes the same three
 * values into a new FilterDto instead of handing back the one it was built from.
 */
package ci.gouv.dgbf.extension.server.service.api;

import static org.junit.jupiter.api.Assertions.*;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import org.junit.jupiter.api.Test;

class AbstractIdentifiableCodableFilterTest {

	static class Filter extends AbstractIdentifiableCodableFilter {
		Filter(FilterDto dto) {
			super(dto);
		}
	}
	
	@Test
	void readsItsValuesFromAFilterDtoAndWritesThemBack() {
		FilterDto dto = new FilterDto().addCriteria("identifiant", "1").addCriteria("texteRecherche", "bud").addCriteria("code", "B");
		Filter filter = new Filter(dto);
		assertEquals("1", filter.getIdentifier());
		assertEquals("bud", filter.getSearchText());
		assertEquals("B", filter.getCode());
		FilterDto written = filter.toDto();
		assertNotSame(dto, written);
		assertEquals("1", written.getFieldValueAsStringByName("identifiant"));
		assertEquals("bud", written.getFieldValueAsStringByName("texteRecherche"));
		assertEquals("B", written.getFieldValueAsStringByName("code"));
	}
}
