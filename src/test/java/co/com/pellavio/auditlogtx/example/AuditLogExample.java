/*
 * Records are filled by three chained helpers, basicFields, transferFields and extensionFields,
 * each returning the object it was given so the calls nest from the base type outward. Each filled
 * record goes to AuditLogTrasanction.store, and report prints its id and the boolean result. The
 * event code from findEventCode runs first because every record carries it. AuditLogStoreTest
 * reuses the same helpers, so values set here are the ones its column checks expect.
 */
package co.com.pellavio.auditlogtx.example;

import co.com.pellavio.auditlogtx.business.facade.AuditLogTrasanction;
import co.com.pellavio.auditlogtx.business.result.AuditStoreResultVO;
import co.com.pellavio.auditlogtx.common.domain.vo.AuditLogTransAdditionalVO;
import co.com.pellavio.auditlogtx.common.domain.vo.AuditLogTransactionVO;
import co.com.pellavio.auditlogtx.common.domain.vo.AuditLogVO;
import co.com.pellavio.auditlogtx.util.exceptions.InternalErrorException;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * Does the portal's part: looks up an event code and its severities, then stores one record of
 * each type through the facade and one record that validate() rejects. Runs on the stand-ins in
 * stubs/.
 */
public class AuditLogExample {

	/**
	 * main does not catch InternalErrorException, so a failing lookup or store ends the run at
	 * that call, and the later records are never attempted.
	 */
	public static void main(String[] args) throws InternalErrorException {
		AuditLogTrasanction auditLog = new AuditLogTrasanction();

		String codEvent = auditLog.findEventCode("portal.login");
		System.out.println("Event code of portal.login: " + codEvent);
		System.out.println("Severity of " + codEvent + " with response 00: " + auditLog.findSeverityCode(codEvent, "00"));
		System.out.println("Severity of " + codEvent + " with response 50: " + auditLog.findSeverityCode(codEvent, "50"));
		// This code is passed as given rather than looked up, so its severity lookup does not
		// depend on findEventCode.
		System.out.println("Severity of 110147 with response 00: " + auditLog.findSeverityCode("110147", "00"));

		AuditLogVO basic = basicFields(new AuditLogVO(), codEvent);
		report("AuditLogVO", basic, auditLog.store(basic));
		AuditLogTransactionVO transaction = transferFields(basicFields(new AuditLogTransactionVO(), codEvent));
		report("AuditLogTransactionVO", transaction, auditLog.store(transaction));
		AuditLogTransAdditionalVO additional = extensionFields(transferFields(basicFields(new AuditLogTransAdditionalVO(), codEvent)));
		report("AuditLogTransAdditionalVO", additional, auditLog.store(additional));
		// This record is built like the first one, and only the terminal id is changed, to a
		// single space, so any difference in its printed result comes from that field.
		AuditLogVO blank = basicFields(new AuditLogVO(), codEvent);
		blank.setAudTerminalId(" ");
		report("AuditLogVO with a blank terminal id", blank, auditLog.store(blank));
	}

	/**
	 * The id is read after store has run; none of the fillers sets it.
	 */
	private static void report(String type, AuditLogVO audit, AuditStoreResultVO result) {
		System.out.println("Store " + type + " " + audit.getAudTxId() + ": " + result.getTransactionResult());
	}

	/**
	 * The type parameter returns the caller's subtype, so the result can go straight into
	 * transferFields without a cast.
	 */
	public static <T extends AuditLogVO> T basicFields(T audit, String codEvent) {
		Calendar start = Calendar.getInstance();
		// Milliseconds are zeroed so both times are whole seconds, which AuditLogStoreTest
		// compares exactly against the stored timestamps; a start of 10:00:05.000 gives a finish
		// of 10:00:07.000.
		start.set(Calendar.MILLISECOND, 0);
		// Cloning gives finish its own Calendar, so adding two seconds leaves start unchanged.
		Calendar finish = (Calendar) start.clone();
		finish.add(Calendar.SECOND, 2);
		audit.setAudTxCanal("WEB");
		audit.setAudSessionId("SESSION-0001");
		audit.setAudCustomerId("1020304050");
		audit.setAudCustomerIdType("CC");
		audit.setAudUserId("USER-0001");
		audit.setAudUserIdType("INT");
		audit.setAudLoginUser("jdoe");
		audit.setAudTxCodEvent(codEvent);
		audit.setAudTxStartDate(start);
		audit.setAudTxFinishDate(finish);
		audit.setAudTerminalId("TERMINAL-01");
		audit.setAudTxSeverity("INFO");
		audit.setAudTxRespCode("00");
		audit.setAudConfirmationCode("CONF-0001");
		return audit;
	}

	/**
	 * The amounts are built from strings so their scale is exact, six places for the rate and four
	 * for the amount; the test compares them with BigDecimal.equals, which also compares scale.
	 */
	public static <T extends AuditLogTransactionVO> T transferFields(T audit) {
		audit.setAudTxRate(new BigDecimal("3850.250000"));
		audit.setAudTxRateCurrency("COP");
		audit.setAudTxAmount(new BigDecimal("1500.5000"));
		audit.setAudTxAmountCurrency("USD");
		audit.setAudSourceCodEntity("0001");
		audit.setAudSourceCodEmp("0101");
		audit.setAudSourceProductType("SAV");
		audit.setAudSourceProduct("123456789");
		audit.setAudTargetCodEntity("0002");
		audit.setAudTargetCodEmp("0202");
		audit.setAudTargetProductType("CHK");
		audit.setAudTargetProduct("987654321");
		return audit;
	}

	/**
	 * This takes the concrete type, since it is always the outermost call and no subtype needs to
	 * pass through it.
	 */
	public static AuditLogTransAdditionalVO extensionFields(AuditLogTransAdditionalVO audit) {
		audit.setAudExtension01("ext-01");
		audit.setAudExtension02("ext-02");
		audit.setAudExtension03("ext-03");
		audit.setAudExtension04("ext-04");
		audit.setAudExtension05("ext-05");
		audit.setAudExtension06("ext-06");
		audit.setAudExtension07("ext-07");
		audit.setAudExtension08("ext-08");
		audit.setAudExtension09("ext-09");
		audit.setAudExtension10("ext-10");
		return audit;
	}
}
