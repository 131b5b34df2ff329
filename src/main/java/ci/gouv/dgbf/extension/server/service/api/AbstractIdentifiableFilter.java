/*
 * Filter holding an identifier and a search text, read from and written to a FilterDto under the
 * keys "identifiant" and "texteRecherche". The public toDto creates a new FilterDto and fills it
 * through the protected toDto overload, which subclasses extend by calling super first and then
 * writing their own fields.
 */
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FieldDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableFilter extends AbstractFilter {

	protected AbstractIdentifiableFilter(FilterDto dto) {
		super(dto);
	}
	
	protected AbstractIdentifiableFilter() {}
	
	String identifier;
	String searchText;
	
	@Override
	protected void doInitialize(FilterDto filter) {
		identifier = getIdentifier(filter);
		searchText = getSearchText(filter);
	}
	
	@Override
	public FilterDto toDto() {
		// A new dto on each call, kept apart from the dto this filter was built from.
		FilterDto filter = new FilterDto();
		toDto(filter);
		return filter;
	}
	
	/**
	 * Each subclass overrides this, so the fields are written once, from the parent level down.
	 */
	protected void toDto(FilterDto filter) {
		setIdentifier(filter, identifier);
		setSearchText(filter, searchText);
	}
	
	public static final String JSON_IDENTIFIER = "identifiant";
	public static final String JSON_SEARCH_TEXT = "texteRecherche";
	
	/**
	 * Static helpers, so code can build or read a FilterDto directly without making a filter
	 * instance.
	 */
	public static void setIdentifier(FilterDto filter,String identifier) {
		set(filter, JSON_IDENTIFIER, FieldDto::getValueAsString, f -> f.setValueAsString(identifier));
	}
	public static String getIdentifier(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_IDENTIFIER));
	}
	
	public static void setSearchText(FilterDto filter,String search) {
		set(filter, JSON_SEARCH_TEXT, FieldDto::getValueAsString, f -> f.setValueAsString(search));
	}
	public static String getSearchText(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_SEARCH_TEXT));
	}
}
