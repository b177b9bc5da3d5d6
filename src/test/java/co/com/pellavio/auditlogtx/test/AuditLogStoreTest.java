/*
 * Each test stores a record through the facade, then reads its row back from dbo.BCR_AUDIT_LOG by
 * AUDTXID on a separate connection from Conexion. The shared helpers compare columns by name.
 * Columns that the record's type does not carry must come back null. Failure cases check that a
 * record failing validation returns false and leaves no row, and that database errors reach the
 * caller as InternalErrorException wrapping the SQLException. Those errors are a duplicate id, or
 * a database locked with SET EXCLUSIVE.
 */
package co.com.pellavio.auditlogtx.test;

import co.com.pellavio.auditlogtx.business.dao.BcrAuditLogDAO;
import co.com.pellavio.auditlogtx.business.dao.Conexion;
import co.com.pellavio.auditlogtx.business.facade.AuditLogTrasanction;
import co.com.pellavio.auditlogtx.common.domain.vo.AuditLogTransAdditionalVO;
import co.com.pellavio.auditlogtx.common.domain.vo.AuditLogTransactionVO;
import co.com.pellavio.auditlogtx.common.domain.vo.AuditLogVO;
import co.com.pellavio.auditlogtx.example.AuditLogExample;
import co.com.pellavio.auditlogtx.util.exceptions.InternalErrorException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

public class AuditLogStoreTest extends TestCase {

	/**
	 * The order must match the values array built in assertTransfer; the length also sizes its
	 * all-null array.
	 */
	private static final String[] TRANSFER_COLUMNS = { "AUDTXRATE", "AUDTXRATECURRENCY", "AUDTXAMOUNT",
			"AUDTXAMOUNTCURRENCY", "AUDSOURCECODENTITY", "AUDSOURCECODEMP", "AUDSOURCEPRODUCTTYPE", "AUDSOURCEPRODUCT",
			"AUDTARGETCODENTITY", "AUDTARGETCODEMP", "AUDTARGETPRODUCTTYPE", "AUDTARGETPRODUCT" };

	/**
	 * JUnit 3 creates a new TestCase instance for each test method, so every test gets its own
	 * facade.
	 */
	private final AuditLogTrasanction auditLog = new AuditLogTrasanction();

	public void testStoreBasicRecord() throws Exception {
		AuditLogVO audit = AuditLogExample.basicFields(new AuditLogVO(), "110100");
		assertTrue(auditLog.store(audit).getTransactionResult());
		Map<String, Object> row = storedRow(audit);
		// A plain AuditLogVO has no transfer or extension fields, so passing null requires every
		// one of those columns to be null.
		assertTransfer(row, null);
		assertExtensions(row, null);
	}

	public void testStoreTransactionRecord() throws Exception {
		AuditLogTransactionVO audit = AuditLogExample.transferFields(
				AuditLogExample.basicFields(new AuditLogTransactionVO(), "110100"));
		assertTrue(auditLog.store(audit).getTransactionResult());
		Map<String, Object> row = storedRow(audit);
		assertTransfer(row, audit);
		assertExtensions(row, null);
	}

	public void testStoreTransactionRecordWithExtensions() throws Exception {
		AuditLogTransAdditionalVO audit = AuditLogExample.extensionFields(AuditLogExample.transferFields(
				AuditLogExample.basicFields(new AuditLogTransAdditionalVO(), "110100")));
		assertTrue(auditLog.store(audit).getTransactionResult());
		Map<String, Object> row = storedRow(audit);
		assertTransfer(row, audit);
		assertExtensions(row, audit);
	}

	public void testRecordFailingValidationIsNotStored() throws Exception {
		AuditLogVO audit = AuditLogExample.basicFields(new AuditLogVO(), "110100");
		// A response code of two spaces makes store return false, and readRow returning null
		// confirms that no row was written for the id.
		audit.setAudTxRespCode("  ");
		assertFalse(auditLog.store(audit).getTransactionResult());
		assertNull(readRow(audit.getAudTxId()));
	}

	public void testSameRecordStoredTwiceThrows() throws Exception {
		AuditLogVO audit = AuditLogExample.basicFields(new AuditLogVO(), "110100");
		// The first result is not asserted; the second call reuses the same AUDTXID held on the
		// object, so the insert is expected to fail in the database.
		auditLog.store(audit);
		try {
			auditLog.store(audit);
			fail("a duplicate AUDTXID must not be stored");
		} catch (InternalErrorException e) {
			assertTrue(e.getCause() instanceof SQLException);
		}
	}

	public void testDatabaseRefusingConnectionsThrows() throws Exception {
		// A store first, so the lookup caches load while connections are still allowed.
		AuditLogVO audit = AuditLogExample.basicFields(new AuditLogVO(), "110100");
		assertTrue(auditLog.store(audit).getTransactionResult());
		try (Connection con = Conexion.getConexion(); Statement st = con.createStatement()) {
			// Exclusive mode is set on this connection, so the connections opened inside store and
			// findAllEvent are refused; it must be reset on this same connection before it closes.
			st.execute("SET EXCLUSIVE 1");
			try {
				auditLog.store(AuditLogExample.basicFields(new AuditLogVO(), "110100"));
				fail("a record must not be reported stored without a connection");
			} catch (InternalErrorException e) {
				assertTrue(e.getCause() instanceof SQLException);
			}
			try {
				// The DAO is called directly, past the facade and its caches, so the event query
				// itself has to hit the locked database.
				new BcrAuditLogDAO().findAllEvent();
				fail("the event cache must not load without a connection");
			} catch (InternalErrorException e) {
				assertTrue(e.getCause() instanceof SQLException);
			} finally {
				st.execute("SET EXCLUSIVE 0");
			}
		}
	}

	/**
	 * Checks the twelve columns common to every record type and returns the row for the
	 * type-specific checks.
	 */
	private Map<String, Object> storedRow(AuditLogVO audit) throws SQLException {
		Map<String, Object> row = readRow(audit.getAudTxId());
		assertNotNull(row);
		String[] columns = { "AUDTXCANAL", "AUDSESSIONID", "AUDCUSTOMERID", "AUDCUSTOMERIDTYPE", "AUDUSERID",
				"AUDUSERIDTYPE", "AUDLOGINUSER", "AUDTXCODEVENT", "AUDTERMINALID", "AUDTXSEVERITY", "AUDTXRESPCODE",
				"AUDCONFIRMATIONCODE" };
		Object[] values = { audit.getAudTxCanal(), audit.getAudSessionId(), audit.getAudCustomerId(),
				audit.getAudCustomerIdType(), audit.getAudUserId(), audit.getAudUserIdType(), audit.getAudLoginUser(),
				audit.getAudTxCodEvent(), audit.getAudTerminalId(), audit.getAudTxSeverity(), audit.getAudTxRespCode(),
				audit.getAudConfirmationCode() };
		for (int i = 0; i < columns.length; i++) {
			assertEquals(columns[i], values[i], row.get(columns[i]));
		}
		// The VO holds Calendar and the row holds Timestamp, so both are compared as epoch
		// milliseconds.
		assertEquals(audit.getAudTxStartDate().getTimeInMillis(), ((Timestamp) row.get("AUDTXSTARTDATE")).getTime());
		assertEquals(audit.getAudTxFinishDate().getTimeInMillis(), ((Timestamp) row.get("AUDTXFINISHDATE")).getTime());
		// Only presence is checked, because no field on the record supplies the insert date.
		assertNotNull(row.get("AUDTXINSERTDATE"));
		return row;
	}

	private void assertTransfer(Map<String, Object> row, AuditLogTransactionVO audit) {
		// A null audit gives twelve nulls, so each transfer column must be null.
		Object[] values = audit == null ? new Object[TRANSFER_COLUMNS.length] : new Object[] { audit.getAudTxRate(),
				audit.getAudTxRateCurrency(), audit.getAudTxAmount(), audit.getAudTxAmountCurrency(),
				audit.getAudSourceCodEntity(), audit.getAudSourceCodEmp(), audit.getAudSourceProductType(),
				audit.getAudSourceProduct(), audit.getAudTargetCodEntity(), audit.getAudTargetCodEmp(),
				audit.getAudTargetProductType(), audit.getAudTargetProduct() };
		for (int i = 0; i < TRANSFER_COLUMNS.length; i++) {
			assertEquals(TRANSFER_COLUMNS[i], values[i], row.get(TRANSFER_COLUMNS[i]));
		}
	}

	private void assertExtensions(Map<String, Object> row, AuditLogTransAdditionalVO audit) {
		String[] values = audit == null ? new String[10] : new String[] { audit.getAudExtension01(),
				audit.getAudExtension02(), audit.getAudExtension03(), audit.getAudExtension04(),
				audit.getAudExtension05(), audit.getAudExtension06(), audit.getAudExtension07(),
				audit.getAudExtension08(), audit.getAudExtension09(), audit.getAudExtension10() };
		for (int i = 0; i < values.length; i++) {
			// The column name is built from the index: i = 0 gives AUDEXTENSION01 and i = 9 gives
			// AUDEXTENSION10.
			String column = String.format("AUDEXTENSION%02d", i + 1);
			assertEquals(column, values[i], row.get(column));
		}
	}

	/**
	 * Returns null when no row matches; otherwise the map is keyed by the column names the
	 * metadata reports, which the uppercase constants above must match.
	 */
	private Map<String, Object> readRow(String audTxId) throws SQLException {
		try (Connection con = Conexion.getConexion();
				PreparedStatement st = con.prepareStatement("SELECT * FROM dbo.BCR_AUDIT_LOG WHERE AUDTXID = ?")) {
			st.setString(1, audTxId);
			ResultSet rs = st.executeQuery();
			if (!rs.next()) {
				return null;
			}
			Map<String, Object> row = new HashMap<String, Object>();
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
				row.put(rs.getMetaData().getColumnName(i), rs.getObject(i));
			}
			return row;
		}
	}
}
