/*
 * Persists audit records into BCR_AUDIT_LOG and loads the severity and event lookup tables into
 * maps. Each method opens its own connection through Conexion.getConexion and runs one statement.
 * Each method closes what it opened in its finally block, so no JDBC state is shared between
 * calls. Every SQLException, including the row-count and empty-table checks the methods raise
 * themselves, is logged and rethrown as InternalErrorException.
 */
package co.com.pellavio.auditlogtx.business.dao;

import co.com.pellavio.auditlogtx.business.vo.BcrAuditLogVO;
import co.com.pellavio.auditlogtx.business.vo.BcrCodEventVO;
import co.com.pellavio.auditlogtx.business.vo.BcrCodSeverityVO;
import co.com.pellavio.auditlogtx.util.FunUtils;
import co.com.pellavio.auditlogtx.util.exceptions.InternalErrorException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class BcrAuditLogDAO 
{

	private static Logger logger = Logger.getLogger(BcrAuditLogDAO.class);

	/**
	 * Inserts one audit row. All 37 placeholders must be bound in column order, and the insert
	 * date comes from the database rather than from the caller.
	 */
	public void create(BcrAuditLogVO auditRegister) throws InternalErrorException 
	{
		StringBuffer strSQL = new StringBuffer();
		Connection con = null;
		PreparedStatement st = null;
		logger.debug("Creando en DB un BcrAuditLogVO");
		try 
		{
			con = Conexion.getConexion();
			strSQL.append("INSERT INTO dbo.BCR_AUDIT_LOG(");
			strSQL.append("AUDTXID, AUDTXCANAL, AUDSESSIONID, AUDCUSTOMERID, AUDCUSTOMERIDTYPE, AUDUSERID, ");
			strSQL.append("AUDUSERIDTYPE, AUDLOGINUSER, AUDTXCODEVENT, AUDTXSTARTDATE, AUDTXFINISHDATE, AUDTXINSERTDATE, ");
			strSQL.append("AUDTERMINALID, AUDTXSEVERITY, AUDTXRESPCODE, AUDCONFIRMATIONCODE, AUDSOURCECODENTITY, AUDSOURCECODEMP, ");
			strSQL.append("AUDSOURCEPRODUCTTYPE, AUDSOURCEPRODUCT, AUDTARGETCODENTITY, AUDTARGETCODEMP, AUDTARGETPRODUCTTYPE, AUDTARGETPRODUCT, ");
			strSQL.append("AUDTXRATE, AUDTXRATECURRENCY, AUDTXAMOUNT, AUDTXAMOUNTCURRENCY, ");
			strSQL.append("AUDEXTENSION01, AUDEXTENSION02, AUDEXTENSION03, AUDEXTENSION04, AUDEXTENSION05, ");
			strSQL.append("AUDEXTENSION06, AUDEXTENSION07, AUDEXTENSION08, AUDEXTENSION09, AUDEXTENSION10) ");
			// AUDTXINSERTDATE takes getdate() instead of a marker, so the 38 columns need only 37
			// markers. From AUDTERMINALID onward, each parameter index is one less than its column
			// position: AUDTERMINALID is column 13 but parameter 12.
			strSQL.append("VALUES( ? , ? , ? , ? , ? , ?, ?, ?, ?, ?, ?, getdate(), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )");
						
			st = con.prepareStatement(strSQL.toString());

			st.setString(1, auditRegister.getAudTxId());
			st.setString(2, auditRegister.getAudTxCanal());
			st.setString(3, auditRegister.getAudSessionId());
			st.setString(4, auditRegister.getAudCustomerId());
			st.setString(5, auditRegister.getAudCustomerIdType());
			st.setString(6, auditRegister.getAudUserId());
			st.setString(7, auditRegister.getAudUserIdType());
			st.setString(8, auditRegister.getAudLoginUser());
			st.setString(9, auditRegister.getAudTxCodEvent());
			// Start and finish dates are Calendar values converted through epoch milliseconds.
			// Both must be non-null, because a null here raises NullPointerException, which the
			// SQLException handler does not catch.
			st.setTimestamp(10, new Timestamp(auditRegister.getAudTxStartDate().getTimeInMillis()));
			st.setTimestamp(11, new Timestamp(auditRegister.getAudTxFinishDate().getTimeInMillis()));
			st.setString(12, auditRegister.getAudTerminalId());
			st.setString(13, auditRegister.getAudTxSeverity());
			st.setString(14, auditRegister.getAudTxRespCode());
			st.setString(15, auditRegister.getAudConfirmationCode());
			st.setString(16, auditRegister.getAudSourceCodEntity());
			st.setString(17, auditRegister.getAudSourceCodEmp());
			st.setString(18, auditRegister.getAudSourceProductType());
			st.setString(19, auditRegister.getAudSourceProduct());
			st.setString(20, auditRegister.getAudTargetCodEntity());
			st.setString(21, auditRegister.getAudTargetCodEmp());
			st.setString(22, auditRegister.getAudTargetProductType());
			st.setString(23, auditRegister.getAudTargetProduct());
			st.setBigDecimal(24, auditRegister.getAudTxRate());
			st.setString(25, auditRegister.getAudTxRateCurrency());
			st.setBigDecimal(26, auditRegister.getAudTxAmount());
			st.setString(27, auditRegister.getAudTxAmountCurrency());
			st.setString(28, auditRegister.getAudExtension01());
			st.setString(29, auditRegister.getAudExtension02());
			st.setString(30, auditRegister.getAudExtension03());
			st.setString(31, auditRegister.getAudExtension04());
			st.setString(32, auditRegister.getAudExtension05());
			st.setString(33, auditRegister.getAudExtension06());
			st.setString(34, auditRegister.getAudExtension07());
			st.setString(35, auditRegister.getAudExtension08());
			st.setString(36, auditRegister.getAudExtension09());
			st.setString(37, auditRegister.getAudExtension10());
			logger.debug("la cadena de creacion "+strSQL.toString());

			int insertedRows = st.executeUpdate();

			// A single-row insert must report exactly one row. Zero, or more than one, becomes an
			// SQLException, so the catch below reports it as InternalErrorException.
			if (insertedRows == 0) {
				throw new SQLException(
						"No puede agregar la fila a la tabla 'BCR_AUDIT_LOG'");
			} else if (insertedRows > 1) {
				throw new SQLException(
						"fila duplicada en la tabla 'BCR_AUDIT_LOG'");
			}
		} catch (SQLException e) {
			logger.error("Error Creando en DB BcrAuditLogDAO " + e.getMessage());
			throw new InternalErrorException(e);
		} finally {
			// The statement is closed before the connection. Each close has its own try, so a
			// failure closing the statement still lets the connection close.
			try {
				st.close();
			} catch (Exception ex) {
				logger.error(ex);
				ex.printStackTrace();
				FunUtils.printErrLog(logger, ex);
			}
			try {
				if (!con.isClosed()) {
					con.close();
				}
			} catch (Exception e) {
				logger.error("Error Cerrando la bd " + e.getMessage());
				e.printStackTrace();
				FunUtils.printErrLog(logger, e);
			}

		}
		logger.debug("Fin Creando");
	}
		
	/**
	 * Builds a severity lookup keyed by event code and response code. For example, CODEVENT 01
	 * with RESPCODE 00 gives key 01_00, while a null RESPCODE concatenates as the text null,
	 * giving 01_null.
	 */
	public Map findAllSeverity() throws InternalErrorException 
	{
		Connection con = null;
		Statement st = null;
		ResultSet rs = null;
		logger.debug("Select en DB todas las severidades");
		Map<String, BcrCodSeverityVO> severityList = new HashMap<String, BcrCodSeverityVO>();
		try 
		{
			con = Conexion.getConexion();

			st = con.createStatement();
			rs = st.executeQuery("SELECT CODEVENT, RESPCODE, SEVERITY FROM BCR_COD_SEVERITY");
			logger.debug("Antes del map cache encapsulado:");
			int nRows = 0;
			BcrCodSeverityVO codSevVO;
			while (rs.next()) 
			{
				codSevVO = new BcrCodSeverityVO();
				codSevVO.setCodEvent(rs.getString(1));
				codSevVO.setCodResp(rs.getString(2));
				codSevVO.setSeverity(rs.getString(3));
				// key is CODEVENT_RESPCODE
				String key = rs.getString(1) + "_" + rs.getString(2);
				// A row whose key is already present replaces the earlier one, so the later row
				// wins. nRows still counts every row, so it can exceed the map size.
				severityList.put(key, codSevVO);
				nRows++;
				
			}
			logger.debug("el numero de registro fue : "+nRows);
			// An empty table is treated as an error, so a successful return always holds at least
			// one entry.
			if (nRows == 0) {
				throw new SQLException("No hay registros en la tabla 'BCR_COD_SEVERITY'");
			}

		} catch (SQLException e) {
			logger.error("Error Creando en DB BcrAuditLogDAO " + e.getMessage());
			throw new InternalErrorException(e);
		}
		
		finally 
		{
			try 
			{
				// Result set, then statement, then connection are closed, each guarded separately
				// so that one failing close does not skip the rest.
				rs.close();
			} catch (Exception ex) 
			{
				ex.printStackTrace();
				FunUtils.printErrLog(logger, ex);
			}
			try {
				st.close();
			} catch (Exception ex) {
				ex.printStackTrace();
				FunUtils.printErrLog(logger, ex);
			}
			try {
				if (!con.isClosed()) {
					con.close();
				}
			} catch (Exception e) {
				logger.error("Error Cerrando la bd " + e.getMessage());
				e.printStackTrace();
				FunUtils.printErrLog(logger, e);
			}
		}
		logger.debug("Fin Creando");
		return severityList;
	}

	/**
	 * Builds a raw-typed map from event name to BcrCodEventVO, so lookups go by NAMEEVENT, not by
	 * code. Duplicate names keep the last row read.
	 */
	public Map findAllEvent() throws InternalErrorException {
		Connection con = null;
		Statement st = null;
		ResultSet rs = null;
		logger.debug("Select en DB todas las eventos - operaciones");
		Map eventList = new HashMap();
		try {
			con = Conexion.getConexion();

			st = con.createStatement();
			rs = st.executeQuery("SELECT NAMEEVENT, CODEVENT FROM BCR_COD_EVENT");
			logger.debug("Antes del map cache encapsulado:");
			int nRows = 0;
			BcrCodEventVO codEventVO;
			while (rs.next()) {
				codEventVO = new BcrCodEventVO();
				codEventVO.setNameEvent(rs.getString(1));
				codEventVO.setCodEvent(rs.getString(2));
				String key = rs.getString(1);
				eventList.put(key, codEventVO);			
				
				nRows++;
				
			}
			logger.debug("el numero de registro fue : "+nRows);
			// As with severities, an empty table ends in InternalErrorException rather than an
			// empty map.
			if (nRows == 0) {
				throw new SQLException(
						"No hay registros en la tabla 'BCR_COD_EVENT'");
			}

		} catch (SQLException e) {
			logger.error("Error Creando en DB BcrAuditLogDAO " + e.getMessage());
			e.printStackTrace();
			throw new InternalErrorException(e);
		}
		
		finally {
			try 
			{
				rs.close();
			} catch (Exception ex) 
			{
				ex.printStackTrace();
				FunUtils.printErrLog(logger, ex);
			}
			try {
				st.close();
			} catch (Exception ex) {
				ex.printStackTrace();
				FunUtils.printErrLog(logger, ex);
			}
			try {
				if (!con.isClosed()) {
					con.close();
				}
			} catch (Exception e) {
				logger.error("Error Cerrando la bd " + e.getMessage());
				e.printStackTrace();
				FunUtils.printErrLog(logger, e);
			}
		}
		logger.debug("Fin Creando");
		return eventList;
	}

	
}
