/*
 * Checks that a new AuditLogTrasanction resolves the "portal.login" event name to a code, returns
 * null for an unknown name, and picks a severity for that code according to the response code
 * given.
 */
package co.com.pellavio.auditlogtx.test;

import co.com.pellavio.auditlogtx.business.facade.AuditLogTrasanction;

import junit.framework.TestCase;

public class AuditLogTrasanctionTest extends TestCase {

	public void testStoreAuditLog4() {
		
		AuditLogTrasanction auditLog = new AuditLogTrasanction();	
		// Severity checks below reuse this looked-up code instead of a fixed literal.
		String evCode = auditLog.findEventCode("portal.login");	
		assertNull(auditLog.findEventCode("portal.unknown"));
		// Severity depends on the response code. For event code 110147 with "00" the lookup
		// returns null.
		assertEquals("INFO", auditLog.findSeverityCode(evCode, "00"));
		// Response codes other than "00" are expected to give different severities, "12" ERROR and
		// "50" WARN.
		assertEquals("ERROR", auditLog.findSeverityCode(evCode, "12"));
		assertEquals("WARN", auditLog.findSeverityCode(evCode, "50"));			
		assertNull( auditLog.findSeverityCode("110147", "00") );
	}
}
