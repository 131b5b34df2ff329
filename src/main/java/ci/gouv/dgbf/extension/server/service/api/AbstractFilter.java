/*
 * Base for filters that read their values out of a FilterDto and write them back into one. The dto
 * constructor calls initialize, which keeps the dto and passes it to the subclass hook
 * doInitialize only when it is non-null.
 */
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FieldDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import java.util.function.Consumer;
import java.util.function.Function;

import lombok.Getter;

@Getter
public abstract class AbstractFilter {
	FilterDto dto;
	
	protected AbstractFilter(FilterDto dto) {
		initialize(dto);
	}
	
	protected AbstractFilter() {}
	
	/**
	 * Runs during the superclass constructor, so subclass fields filled in doInitialize must have
	 * no initializers, or those would overwrite the values afterwards.
	 */
	void initialize(FilterDto dto){
		this.dto = dto;
		if(dto != null)
			doInitialize(dto);
	}
	
	protected abstract void doInitialize(FilterDto filter);
	
	public Object[] asLogInputs() {
		return new Object[] {getClass().getName(),this};
	}
	
	public abstract FilterDto toDto();
	
	/**
	 * A null dto gives null without calling function, so every getter built on this returns null
	 * for a missing filter.
	 */
	protected static <T> T get(FilterDto dto,Function<FilterDto,T> function) {
		if(dto == null)
			return null;
		return function.apply(dto);
	}
	
	public static void set(FilterDto filter,String fieldName,Function<FieldDto, Object> fieldValueGetter,Consumer<FieldDto> fieldValueSetter) {
		FilterDto.set(filter, fieldName, fieldValueGetter, fieldValueSetter);
	}
}
