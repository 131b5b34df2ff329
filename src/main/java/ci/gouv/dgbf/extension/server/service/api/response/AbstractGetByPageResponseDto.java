/*
 * Base for paged responses: subclasses supply the typed item list, while this class keeps the
 * page's item count and the overall total, serialized under the JSON names defined below and
 * ordered datas, count, total.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import ci.gouv.dgbf.extension.core.Core;
import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonbPropertyOrder({"datas","count","total"})
public abstract class AbstractGetByPageResponseDto<T extends AbstractIdentifiableDto> extends AbstractResponseDto {

    @JsonbProperty(JSON_COUNT)
    private Integer count;
    @JsonbProperty(JSON_TOTAL)
    private Long total;
    
    public abstract List<T> getDatas();
    public abstract void setDatas(List<T> datas);
    
    // Sets count to zero when the list is null, otherwise to the list size; call it after setDatas
    // so count matches the current list.
    public void setCountFromDatas() {
    	var datas = getDatas();
    	count = datas == null ? 0 : datas.size();
    }
    
    public static final String FIELD_DATAS = "datas";
    public static final String FIELD_COUNT = "count";
    public static final String FIELD_TOTAL = "total";
    
    public static final String JSON_DATAS = "donnees";
	public static final String JSON_COUNT = "compte";
	public static final String JSON_TOTAL = "total";
	
	// True for a null response as well as one whose items Core reports as empty.
	public static boolean isDatasEmpty(AbstractGetByPageResponseDto<?> response) {
		return response == null || Core.isCollectionEmpty(response.getDatas());
	}
	
}
