/*
 * Serializes the identified, coded and named auditable DTOs with JSON-B and checks that each JSON
 * holds its own field under the French key, the nested audit object and one audit string field. It
 * then checks that reading the JSON back and writing it again gives identical text.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import static org.junit.jupiter.api.Assertions.*;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;

import org.junit.jupiter.api.Test;

public class AuditableDtoTest {

	/**
	 * Concrete subclasses give JSON-B a class it can instantiate when reading the JSON back.
	 */
	public static class Identifiable extends AbstractIdentifiableAuditableDto {}
	public static class Codable extends AbstractIdentifiableCodableAuditableDto {}
	public static class Namable extends AbstractIdentifiableCodableNamableAuditableDto {}
	
	static final Jsonb JSONB = JsonbBuilder.create();
	
	@Test
	void auditableDtosGoThroughJsonUnderTheirFrenchNames() {
		AuditDto audit = new AuditDto().setWho("alice");
		Identifiable identifiable = new Identifiable();
		identifiable.setAuditCreationDateAsString("31/01/2026").setAudit(audit).setIdentifier("1");
		// The audit object shows only "acteur": its null date is left out, since JSON-B skips null
		// properties by default.
		assertJson(identifiable, "\"identifiant\":\"1\"", "\"audit\":{\"acteur\":\"alice\"}", "\"auditDateCreationChaine\":\"31/01/2026\"");
		Codable codable = new Codable();
		codable.setAuditLatestUpdateDateAsString("01/02/2026").setAudit(audit).setCode("B");
		assertJson(codable, "\"code\":\"B\"", "\"audit\":{", "\"auditDerniereDateModificationChaine\":\"01/02/2026\"");
		Namable namable = new Namable();
		namable.setAuditAsString("alice, 31/01/2026").setAudit(audit).setName("Budget");
		assertJson(namable, "\"libelle\":\"Budget\"", "\"audit\":{", "\"auditChaine\":\"alice, 31/01/2026\"");
	}
	
	/**
	 * Fragments only prove presence; the round trip compares whole strings, so it also needs
	 * JSON-B to write properties in the same order both times.
	 */
	static void assertJson(AuditableDto dto, String... fragments) {
		String json = JSONB.toJson(dto);
		for(String fragment : fragments)
			assertTrue(json.contains(fragment), json);
		assertEquals(json, JSONB.toJson(JSONB.fromJson(json, dto.getClass())));
	}
}
