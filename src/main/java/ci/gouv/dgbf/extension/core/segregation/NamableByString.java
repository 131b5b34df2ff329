/*
 * Contract for types whose name is read as a single String.
 */
package ci.gouv.dgbf.extension.core.segregation;

public interface NamableByString {

	String getName();
}
