/*
 * Who acted and when, sent in JSON as "acteur" and "date"; chained setters let a caller build it
 * inline, as in new AuditDto().setWho(...).
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Setter @Getter @Accessors(chain=true)
public class AuditDto {
	
	@JsonbProperty(JSON_WHO) private String who;
	@JsonbProperty(JSON_WHEN) private LocalDateTime when;
	
	public static final String JSON_WHO = "acteur";
	public static final String JSON_WHEN = "date";

}
