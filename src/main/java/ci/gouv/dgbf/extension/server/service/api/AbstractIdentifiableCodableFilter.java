/*
 * Adds a code to the identifiable filter, stored in the dto under the key "code". doInitialize and
 * toDto first run the parent steps for identifier and search text, then read or write the code, so
 * a round trip through toDto carries all three values.
 */
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FieldDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableCodableFilter extends AbstractIdentifiableFilter {

	protected AbstractIdentifiableCodableFilter(FilterDto dto) {
		super(dto);
	}
	
	protected AbstractIdentifiableCodableFilter() {}
	
	String code;
	
	@Override
	protected void doInitialize(FilterDto filter) {
		super.doInitialize(filter);
		code = getCode(filter);
	}
	
	@Override
	protected void toDto(FilterDto filter) {
		super.toDto(filter);
		setCode(filter, code);
	}
	
	public static final String JSON_CODE = "code";
	
	public static void setCode(FilterDto filter,String code) {
		set(filter, JSON_CODE, FieldDto::getValueAsString, f -> f.setValueAsString(code));
	}
	public static String getCode(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_CODE));
	}
	
}
