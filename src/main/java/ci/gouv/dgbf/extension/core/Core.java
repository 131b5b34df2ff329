/*
 * Null-tolerant helpers: a string is blank when null or whitespace only, a collection is empty
 * when null or of size zero, and an insertion-ordered copy passes null through.
 */
package ci.gouv.dgbf.extension.core;

import java.util.Collection;
import java.util.LinkedHashSet;

public interface Core {

	static boolean isStringBlank(String string) {
		return string == null || string.isBlank();
	}
	
	static boolean isCollectionEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}
	
	static <T> LinkedHashSet<T> getLinkedHashSet(Collection<T> collection) {
		return collection == null ? null : new LinkedHashSet<>(collection);
	}
}
