/*
 * Holds one severity cache entry. findSeverityCode looks it up under codEvent_codResp and returns
 * its severity, and a missing entry triggers the warning fallback for known events.
 */
package co.com.pellavio.auditlogtx.business.vo;

public class BcrCodSeverityVO {
	private String codEvent = null;
	private String codResp = null;
	public String getCodEvent() {
		return codEvent;
	}
	public void setCodEvent(String codEvent) {
		this.codEvent = codEvent;
	}
	public String getCodResp() {
		return codResp;
	}
	public void setCodResp(String codResp) {
		this.codResp = codResp;
	}
	public String getSeverity() {
		return severity;
	}
	public void setSeverity(String severity) {
		this.severity = severity;
	}
	private String severity = null;

}
