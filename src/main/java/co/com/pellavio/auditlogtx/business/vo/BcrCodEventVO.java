/*
 * Holds one event cache entry: AuditLogUtility keys these by event name, and findEventCode returns
 * the codEvent.
 */
package co.com.pellavio.auditlogtx.business.vo;

public class BcrCodEventVO {
	private String nameEvent = null;
	private String codEvent = null;
	public String getCodEvent() {
		return codEvent;
	}
	public void setCodEvent(String codEvent) {
		this.codEvent = codEvent;
	}
	public String getNameEvent() {
		return nameEvent;
	}
	public void setNameEvent(String nameEvent) {
		this.nameEvent = nameEvent;
	}
}
