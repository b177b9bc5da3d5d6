/*
 * Writes audit records and answers event and severity lookups from two in-memory maps. Each store
 * overload validates its input and copies fields into a BcrAuditLogVO. The base fields come from
 * createBasicAuditRegister, and the richer input types add completeTransactionTransfer and
 * completeTransactionAdditional. The record then goes to BcrAuditLogDAO.create. Both maps are
 * static, filled once when the class loads, and shared by every instance; nothing here reloads
 * them.
 */
package co.com.pellavio.auditlogtx.business.services;

import co.com.pellavio.auditlogtx.business.dao.BcrAuditLogDAO;
import co.com.pellavio.auditlogtx.business.result.AuditStoreResultVO;
import co.com.pellavio.auditlogtx.business.vo.BcrAuditLogVO;
import co.com.pellavio.auditlogtx.business.vo.BcrCodEventVO;
import co.com.pellavio.auditlogtx.business.vo.BcrCodSeverityVO;
import co.com.pellavio.auditlogtx.common.domain.vo.AuditLogTransAdditionalVO;
import co.com.pellavio.auditlogtx.common.domain.vo.AuditLogTransactionVO;
import co.com.pellavio.auditlogtx.common.domain.vo.AuditLogVO;
import co.com.pellavio.auditlogtx.util.Constantes;
import co.com.pellavio.auditlogtx.util.exceptions.InternalErrorException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class AuditLogUtility {
	private static Logger logger = Logger.getLogger(AuditLogUtility.class);
	
	/**
	 * Event cache, keyed by event name with BcrCodEventVO values as findEventCode reads them; the
	 * static block replaces this initial empty map.
	 */
	private static Map cacheEventList = new HashMap();
	/**
	 * Severity cache, keyed by codEvent_codResp with BcrCodSeverityVO values, read by
	 * findSeverityCode and existEventInSeverityList.
	 */
	private static Map cacheSeverityList = new HashMap();
	
	static {
		// If a DAO query fails, the helper logs the failure and returns an empty map, so class
		// loading still succeeds and later lookups return null.
		cacheSeverityList = cacheAllSeverity();
		cacheEventList = cacheAllEvent();
	}
	
	/**
	 * Java picks the overload by the argument's declared type, so a transaction or additional
	 * object held in an AuditLogVO variable lands here, and its transfer and extension fields are
	 * not stored. A failed validate returns false without writing. An InternalErrorException
	 * raised in the try is logged and rethrown, so the caller gets the exception instead of a
	 * false result.
	 */
	public AuditStoreResultVO store(AuditLogVO audit) throws InternalErrorException{
		BcrAuditLogVO auditRegister = null;
		BcrAuditLogDAO auditDAO = null;
		AuditStoreResultVO auditResult = new AuditStoreResultVO();
		auditResult.setTransactionResult(false);
		
		try {
			if ( audit.validate()) {
				auditDAO = new BcrAuditLogDAO();
				auditRegister = createBasicAuditRegister(audit);
				auditDAO.create(auditRegister);
				auditResult.setTransactionResult(true);
			} else {
				logger.warn("Error al validar el registro en bitácora de tipo \"AuditLogVO\" ");
			}
		} catch (InternalErrorException e){
			logger.error("Error al intentar crear un registro en bitácora de tipo \"AuditLogVO\" ",e);
			throw e;
		}
		return auditResult;
	}

	/**
	 * Adds the rate, amount, source and target fields to the base fields before the single insert.
	 */
	public AuditStoreResultVO store(AuditLogTransactionVO audit) throws InternalErrorException{
		BcrAuditLogVO auditRegister = null;
		BcrAuditLogDAO auditDAO = null;
		AuditStoreResultVO auditResult = new AuditStoreResultVO();
		auditResult.setTransactionResult(false);

		try {
			if ( audit.validate()) {
				auditDAO = new BcrAuditLogDAO();
				auditRegister = createBasicAuditRegister(audit);
				// Must follow createBasicAuditRegister, which builds the record this call fills.
				completeTransactionTransfer(auditRegister, audit);
				auditDAO.create(auditRegister);
				auditResult.setTransactionResult(true);
			} else {
				logger.warn("Error al validar el registro en bitácora de tipo \"AuditLogTransactionVO\" ");
			}
		} catch (InternalErrorException e){
			logger.error("Error al intentar crear un registro en bitácora de tipo \"AuditLogTransactionVO\" ",e);
			throw e;
		}
		return auditResult;
	}
	
	/**
	 * Builds the fullest record in a fixed order: base fields, then transfer fields, then the ten
	 * extension fields, all before one create call.
	 */
	public AuditStoreResultVO store(AuditLogTransAdditionalVO audit) throws InternalErrorException{
		BcrAuditLogVO auditRegister = null;
		BcrAuditLogDAO auditDAO = null;
		AuditStoreResultVO auditResult = new AuditStoreResultVO();
		auditResult.setTransactionResult(false);

		try {
			if ( audit.validate()) {
				auditDAO = new BcrAuditLogDAO();
				auditRegister = createBasicAuditRegister(audit);
				completeTransactionTransfer(auditRegister, audit);
				completeTransactionAdditional(auditRegister, audit);
				auditDAO.create(auditRegister);
				auditResult.setTransactionResult(true);
			} else {
				logger.warn("Error al validar el registro en bitácora de tipo \"AuditLogTransAdditionalVO\" ");
			}
		} catch (InternalErrorException e){
			logger.error("Error al intentar crear un registro en bitácora de tipo \"AuditLogTransAdditionalVO\" ",e);
			throw e;
		}
		return auditResult;
	}

	/**
	 * Reads every severity row once through the DAO; on InternalErrorException it logs and returns
	 * the empty map created here.
	 */
	private static Map cacheAllSeverity(){
		BcrAuditLogDAO auditDAO = null;
		Map severityList = new HashMap();
		try {
			auditDAO = new BcrAuditLogDAO();
			severityList = auditDAO.findAllSeverity();
		} catch (InternalErrorException e){
			logger.error("Error al intentar crear un map en cache de Severidades ", e);
		}
		return severityList;
	}

	/**
	 * Same pattern as cacheAllSeverity, applied to events; a failure leaves findEventCode
	 * returning null for every name.
	 */
	private static Map cacheAllEvent(){
		BcrAuditLogDAO auditDAO = null;
		Map eventList = new HashMap();
		try {
			auditDAO = new BcrAuditLogDAO();
			eventList = auditDAO.findAllEvent();
		} catch (InternalErrorException e){
			logger.error("Error al intentar crear un map en cache de Severidades ", e);
		}
		return eventList;
	}
	
	/**
	 * True when any severity key has codEvent before its first underscore. Example: with keys
	 * 101_00 and 101_05, the event 101 gives true and 10 gives false. Every key is scanned even
	 * after a match, so the cost grows with the cache size. A null codEvent always gives false.
	 */
	public boolean existEventInSeverityList(String codEvent) {
		boolean exist = false;
		Iterator keyIter = cacheSeverityList.keySet().iterator();

		
		while ( keyIter.hasNext()) {
			String key =  (String)keyIter.next();
			// Keys have the form codEvent_codResp; the first token is the event code
			StringTokenizer st = new StringTokenizer(key,"_", true);
			// Because delimiters are returned as tokens, a key that begins with an underscore
			// yields the underscore itself as its first token.
			if ( st.nextElement().equals(codEvent)) {
				exist = true;
			}
		}
		
		return exist;
	}
	
	/**
	 * Example with keys 101_00 and 101_05: (101, 00) returns the severity stored under 101_00.
	 * (101, 99) has no exact entry, but the event exists, so it gets Constantes.SEVERITY_WARN.
	 * (202, 00) returns null.
	 */
	public String findSeverityCode(String codEvent, String codResp) {
		BcrCodSeverityVO severityVO = null;
		String severity = null;
		severityVO = (BcrCodSeverityVO)cacheSeverityList.get(codEvent + "_" + codResp);
		
		// The fallback to the warning severity applies only to known events; an unknown event
		// leaves severity null.
		if (severityVO == null) {
			if (existEventInSeverityList(codEvent)) {
				severity = Constantes.SEVERITY_WARN;
			}
		} else {
			severity = severityVO.getSeverity();
		}
		return severity;
	}
	
	/**
	 * Returns null when nameEvent is not a key of the event cache, as when the cache failed to
	 * load.
	 */
	public String findEventCode(String nameEvent) {
		BcrCodEventVO eventVO = (BcrCodEventVO)cacheEventList.get(nameEvent);
		return eventVO == null ? null : eventVO.getCodEvent();
	}
	
	/**
	 * Copies the shared fields one to one. Severity and event code are taken as the caller
	 * supplied them, because store does not resolve them through findSeverityCode or
	 * findEventCode. The transfer and extension fields stay null here.
	 */
	private BcrAuditLogVO createBasicAuditRegister(AuditLogVO audit) {
		BcrAuditLogVO auditRegister = new BcrAuditLogVO();
		
		auditRegister.setAudTxId(audit.getAudTxId());
		auditRegister.setAudTxCanal(audit.getAudTxCanal());
		
		auditRegister.setAudSessionId(audit.getAudSessionId());
		
		auditRegister.setAudCustomerId(audit.getAudCustomerId());
		auditRegister.setAudCustomerIdType(audit.getAudCustomerIdType());
		
		auditRegister.setAudUserId(audit.getAudUserId());
		auditRegister.setAudUserIdType(audit.getAudUserIdType());
		
		auditRegister.setAudLoginUser(audit.getAudLoginUser());
				
		auditRegister.setAudTxCodEvent(audit.getAudTxCodEvent());
		auditRegister.setAudTxStartDate(audit.getAudTxStartDate());
		auditRegister.setAudTxFinishDate(audit.getAudTxFinishDate());
		auditRegister.setAudTerminalId(audit.getAudTerminalId());
		auditRegister.setAudTxSeverity(audit.getAudTxSeverity());
		auditRegister.setAudTxRespCode(audit.getAudTxRespCode());
		
		auditRegister.setAudConfirmationCode(audit.getAudConfirmationCode());
		
		return auditRegister;
	}

	/**
	 * Fills the rate and amount with their currencies, plus the four source and four target code
	 * and product fields, on the record built by createBasicAuditRegister.
	 */
	private void completeTransactionTransfer(BcrAuditLogVO auditRegister, AuditLogTransactionVO audit) {
		auditRegister.setAudTxRate(audit.getAudTxRate());
		auditRegister.setAudTxRateCurrency(audit.getAudTxRateCurrency());
		auditRegister.setAudTxAmount(audit.getAudTxAmount());
		auditRegister.setAudTxAmountCurrency(audit.getAudTxAmountCurrency());
		
		auditRegister.setAudSourceCodEntity(audit.getAudSourceCodEntity());
		auditRegister.setAudSourceCodEmp(audit.getAudSourceCodEmp());
		auditRegister.setAudSourceProductType(audit.getAudSourceProductType());
		auditRegister.setAudSourceProduct(audit.getAudSourceProduct());
		
		auditRegister.setAudTargetCodEntity(audit.getAudTargetCodEntity());
		auditRegister.setAudTargetCodEmp(audit.getAudTargetCodEmp());
		auditRegister.setAudTargetProductType(audit.getAudTargetProductType());
		auditRegister.setAudTargetProduct(audit.getAudTargetProduct());

	}
	
	/**
	 * Copies the ten extension strings unchanged; store calls this last, just before create.
	 */
	private void completeTransactionAdditional(BcrAuditLogVO auditRegister, AuditLogTransAdditionalVO audit) {
		auditRegister.setAudExtension01(audit.getAudExtension01());
		auditRegister.setAudExtension02(audit.getAudExtension02());
		auditRegister.setAudExtension03(audit.getAudExtension03());
		auditRegister.setAudExtension04(audit.getAudExtension04());
		auditRegister.setAudExtension05(audit.getAudExtension05());
		
		auditRegister.setAudExtension06(audit.getAudExtension06());
		auditRegister.setAudExtension07(audit.getAudExtension07());
		auditRegister.setAudExtension08(audit.getAudExtension08());
		auditRegister.setAudExtension09(audit.getAudExtension09());
		auditRegister.setAudExtension10(audit.getAudExtension10());
	}

}
