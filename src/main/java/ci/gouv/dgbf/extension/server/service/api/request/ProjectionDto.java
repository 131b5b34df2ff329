/*
 * Holds an insertion-ordered set of projection names, serialized under "noms", and answers whether
 * one name, or any of several names, was requested. Names build up through addNames, which creates
 * the set on first use. The queries and the static helpers treat a null projection or a null set
 * as holding no names.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ProjectionDto {

    @JsonbProperty(JSON_NAMES) LinkedHashSet<String> names;

    /**
     * Package-private accessor that creates the set on first call and is used by addNames; the
     * Lombok getter still returns null until a name is added.
     */
    Set<String> names(){
        if(names == null)
            names = new LinkedHashSet<>();
        return names;
    }

    /**
     * A null set prints as "Projections : " with nothing after it; otherwise names are joined with
     * commas in insertion order.
     */
    @Override public String toString() {
        return String.format("Projections : %s"
                ,names == null?"":names.stream().collect(Collectors.joining(","))
        );
    }

    public ProjectionDto addNames(Set<String> names) {
        if(names != null)
            names().addAll(names);
        return this;
    }

    /**
     * A null varargs array is ignored; otherwise the names are copied into an ordered set and
     * merged.
     */
    public ProjectionDto addNames(String... names) {
        if(names != null)
            addNames(new LinkedHashSet<>(Arrays.asList(names)));
        return this;
    }

    public boolean hasName(String name){
        if(names == null)
            return false;
        return names.contains(name);
    }

    public static boolean hasName(ProjectionDto projection, String name){
        if(projection == null)
            return false;
        return projection.hasName(name);
    }

    /**
     * Walks this projection's names and returns true at the first one found in the argument; an
     * empty argument or an empty set gives false.
     */
    public boolean hasOneOfNames(Collection<String> names){
        if(names == null || this.names == null)
            return false;
        for(String name : this.names)
            if(names.contains(name))
                return true;
        return false;
    }

    public boolean hasOneOfNames(String... names){
        if(names == null || this.names == null)
            return false;
        return hasOneOfNames(Arrays.asList(names));
    }

    public static boolean hasOneOfNames(ProjectionDto projection, Collection<String> names){
        if(projection == null)
            return false;
        return projection.hasOneOfNames(names);
    }

    public static boolean hasOneOfNames(ProjectionDto projection, String... names){
        if(projection == null)
            return false;
        return projection.hasOneOfNames(names);
    }

    /**
     * True for a null projection, a null set or an empty set, so an instance that was never given
     * a name counts as empty.
     */
    public static boolean isEmpty(ProjectionDto projection) {
        return projection == null || projection.names == null || projection.names.isEmpty();
    }

    public static final String JSON_NAMES = "noms";

    public static final String FIELD_NAMES = "names";

}
