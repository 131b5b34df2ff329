/*
 * Builds and reads a set of named criteria, each wrapping one FieldDto, serialized under
 * "criteres". Every typed addCriteria overload goes through the Consumer variant, which creates
 * the field, names it and lets the consumer set its value. Lookups go by field name through
 * getCriteriaByName and getFieldByName and then apply a FieldDto getter. The criteria set is
 * created on the first add, so a filter that was never given a criterion holds null and counts as
 * empty. The static set fills a value only when it is absent.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import ci.gouv.dgbf.extension.core.Core;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbTransient;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(of = {"criterias"})
public class FilterDto {
    // A HashSet, so iteration order is unspecified and duplicates are judged by CriteriaDto
    // equality, which Lombok derives from its field.
    @JsonbProperty(JSON_CRITERIAS) private Set<CriteriaDto> criterias;

    // A null argument is ignored; otherwise the criteria are merged, and any that are equal to one
    // already present are dropped by the set.
    public FilterDto addCriterias(Set<CriteriaDto> dtos){
        if(dtos != null) {
            if(criterias == null)
                criterias = new HashSet<>();
            criterias.addAll(dtos);
        }
        return this;
    }

    public FilterDto addCriterias(CriteriaDto...dtos){
        if(dtos != null) {
            addCriterias(new HashSet<>(Arrays.asList(dtos)));
        }
        return this;
    }

    // A null or blank name adds nothing and the consumer is never called; for any other name the
    // consumer must be non-null.
    public FilterDto addCriteria(String name, Consumer<FieldDto> function){
        if(name != null && !name.isBlank()) {
            final CriteriaDto dto = new CriteriaDto();
            dto.setField(new FieldDto());
            dto.getField().setName(name);
            final FieldDto field = dto.getField();
            // The consumer runs before the criterion goes into the set, so the criterion is hashed
            // with its value already in place.
            function.accept(field);
            addCriterias(dto);
        }
        return this;
    }

    public FilterDto addCriteria(String name, String value) {
        return addCriteria(name, field -> field.setValueAsString(value));
    }

    public FilterDto addCriteria(String name, Integer value) {
        return addCriteria(name, field -> field.setValueAsInteger(value));
    }

    public FilterDto addCriteria(String name, LocalDateTime value) {
        return addCriteria(name, field -> field.setValueAsDateTime(value));
    }

    public FilterDto addCriteria(String name, LocalDate value) {
        return addCriteria(name, field -> field.setValueAsDate(value));
    }

    public FilterDto addCriteria(String name, Boolean value) {
        return addCriteria(name, field -> field.setValueAsBoolean(value));
    }

    // Enums are stored by name() as strings, which getFieldValueAsEnum turns back into constants;
    // a null enum reaches the String overload as a null value.
    public FilterDto addCriteria(String name, Enum<?> value) {
        return addCriteria(name, value == null ? null : value.name());
    }

    // The given set is passed through Core.getLinkedHashSet before it is stored on the field.
    public FilterDto addCriteriaIntegersSet(String name, Set<Integer> set){
        return addCriteria(name, field -> field.setValueAsIntegersSet(Core.getLinkedHashSet(set)));
    }

    public FilterDto addCriteriaStringsSet(String name, Set<String> set){
        return addCriteria(name, field -> field.setValueAsStringsSet(Core.getLinkedHashSet(set)));
    }

    public CriteriaDto getCriteriaByName(String name){
        if(name == null || criterias == null)
            return null;
        // Returns the first criterion whose field name matches and skips criteria with a null
        // field; when several match, the HashSet order decides which one comes back.
        return criterias.stream().filter(criteria -> criteria.field != null && name.equals(criteria.field.getName())).findFirst().orElse(null);
    }

    public FieldDto getFieldByName(String name){
        final CriteriaDto criteria = getCriteriaByName(name);
        return criteria == null ? null : criteria.field;
    }

    // Gives null when no criterion has that name, so a missing criterion looks the same as one
    // whose value is null.
    public <R> R getFieldValue(String name, Function<FieldDto,R> function){
        final FieldDto field = getFieldByName(name);
        return field == null ? null : function.apply(field);
    }

    public String getFieldValueAsStringByName(String name){
        return getFieldValue(name, FieldDto::getValueAsString);
    }

    public Integer getFieldValueAsIntegerByName(String name){
        return getFieldValue(name, FieldDto::getValueAsInteger);
    }

    public LocalDateTime getFieldValueAsDateTimeByName(String name){
        return getFieldValue(name, FieldDto::getValueAsDateTime);
    }

    public LocalDate getFieldValueAsDateByName(String name){
        return getFieldValue(name, FieldDto::getValueAsDate);
    }

    public Boolean getFieldValueAsBooleanByName(String name){
        return getFieldValue(name, FieldDto::getValueAsBoolean);
    }

    public Set<String> getFieldValueAsStringsSetByName(String name){
        return getFieldValue(name, FieldDto::getValueAsStringsSet);
    }

    public Set<Integer> getFieldValueAsIntegersSetByName(String name){
        return getFieldValue(name, FieldDto::getValueAsIntegersSet);
    }

    @JsonbTransient
    public boolean isEmpty(){
        return Core.isCollectionEmpty(criterias);
    }

    public static boolean isEmpty(FilterDto filter){
        return filter == null || filter.isEmpty();
    }

    // Maps the stored string with Enum.valueOf. A name matching no constant is logged at SEVERE
    // and yields null instead of throwing, so a stored "X" for an enum without X returns null.
    public <T extends Enum<T>> T getFieldValueAsEnum(String name, Class<T> clazz){
        final String string = getFieldValueAsStringByName(name);
        if(string == null)
            return null;
        try {
            return Enum.valueOf(clazz, string);
        } catch (Exception exception) {
            Logger.getLogger(FilterDto.class.getName()).log(Level.SEVERE, exception.toString());
            return null;
        }
    }

    // Fills a value only when it is missing. A null filter does nothing. With no criterion of that
    // name, one is added through the setter; an existing field whose getter returns null gets the
    // setter applied. A non-null value is left untouched. Null arguments throw
    // IllegalArgumentException, but only after the null-filter check, and a blank name is silently
    // skipped by addCriteria.
    public static void set(final FilterDto filter, final String fieldName, final Function<FieldDto,Object> fieldValueGetter,
                           final Consumer<FieldDto> fieldValueSetter){
        if(filter == null)
            return;
        if(fieldName == null)
            throw new IllegalArgumentException("Le nom du champ ne doit pas être nul");
        if(fieldValueGetter == null)
            throw new IllegalArgumentException("La fonction d'obtention de la valeur du champ ne doit pas être nulle");
        if(fieldValueSetter == null)
            throw new IllegalArgumentException("La fonction d'assignation de la valeur du champ ne doit pas être nulle");
        final FieldDto field = filter.getFieldByName(fieldName);
        if(field == null)
            filter.addCriteria(fieldName, fieldValueSetter);
        else if(fieldValueGetter.apply(field) == null)
            fieldValueSetter.accept(field);
    }

    // One criterion wrapping a single FieldDto under the JSON key "champ"; its equality and hash
    // come from that field alone.
    @Getter @Setter @ToString @EqualsAndHashCode
    public static class CriteriaDto {
        @JsonbProperty(JSON_FIELD)
        private FieldDto field;

        public static final String JSON_FIELD = "champ";
    }

    // The JSON_ constants are the keys on the wire, while the FIELD_ constants are the Java
    // property names.
    public static final String JSON_CRITERIAS = "criteres";

    public static final String FIELD_CRITERIAS = "criterias";
}
