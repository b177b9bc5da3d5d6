/*
 * Holds the common audit fields of one transaction, with identifiers such as audTxCanal,
 * audSessionId, audCustomerId and audUserId, the event code, the start and finish times, the
 * terminal, the severity, and the response and confirmation codes. Each instance gets a random
 * UUID from FunUtils.newUUID as its audTxId when it is built. The class offers no setter for that
 * id. The full constructor chains to the no-arg one to get the id and then copies its fourteen
 * arguments. validate reports whether the required subset of fields is present, and both
 * subclasses reuse it unchanged.
 */
package co.com.pellavio.auditlogtx.common.domain.vo;

import co.com.pellavio.auditlogtx.util.FunUtils;

import java.util.Calendar;

/**
 * POJO of the audit log data.
 *
 */
public class AuditLogVO {
	// ========================================
	// ========================================
	// Attributes
	// ========================================
	// ========================================
	private String audTxId = null;
	private String audTxCanal = null;
	private String audSessionId = null;
	private String audCustomerId = null;
	private String audCustomerIdType = null;
	private String audUserId = null;
	private String audUserIdType = null;
	private String audLoginUser = null;
	private String audTxCodEvent = null;
	/**
	 * The Calendar fields are stored and returned by reference. A caller that later changes a
	 * Calendar it passed in or received also changes this record.
	 */
	private Calendar audTxStartDate = null;
	private Calendar audTxFinishDate = null;
	private String audTerminalId = null;
	private String audTxSeverity = null;
	private String audTxRespCode = null;
	private String audConfirmationCode = null;

	
	// ========================================
	// ========================================
	// Methods
	// ========================================
	// ========================================
	/**
	 * Builder
	 */
	public AuditLogVO() {
		// Set Key in builder
		audTxId = FunUtils.newUUID();
	}
	
	/**
	 * Builder
	 */	
	public AuditLogVO(
		String audTxCanal, String audSessionId, String audCustomerId,
		String audCustomerIdType, String audUserId, String audUserIdType,
		String audLoginUser, String audTxCodEvent,
		Calendar audTxStartDate, Calendar audTxFinishDate,
		String audTerminalId, String audTxSeverity, String audTxResponseCode,
		String audTxConfCode) {
		
		// This call must come first in the constructor. It runs the no-arg constructor, so the
		// record gets its generated audTxId before the other fields are filled.
		this();
		
		this.audTxCanal = audTxCanal;
		this.audSessionId = audSessionId;
		this.audCustomerId = audCustomerId;
		this.audCustomerIdType = audCustomerIdType;
		this.audUserId = audUserId;
		this.audUserIdType = audUserIdType;
		this.audLoginUser = audLoginUser;
		this.audTxCodEvent = audTxCodEvent;
		this.audTxStartDate = audTxStartDate;
		this.audTxFinishDate = audTxFinishDate;
		this.audTerminalId = audTerminalId;
		this.audTxSeverity = audTxSeverity;
		// The parameter names differ from the field names here: audTxResponseCode goes into
		// audTxRespCode and audTxConfCode goes into audConfirmationCode.
		this.audTxRespCode = audTxResponseCode;
		this.audConfirmationCode = audTxConfCode;
	}	
	
	/** 
	 * validations about null or ""
	 * @return true if is ok
	 */
	public boolean validate() {
		final String EMPTY_STRING = "";
		// All eleven conditions must hold, and && stops at the first one that fails. The null test
		// before each trim() keeps a null field from throwing. Trimming means a value of only
		// spaces counts as missing: audTxCanal = "  " gives false. The dates are checked only for
		// null, and their order is not compared. audCustomerIdType, audUserIdType, audLoginUser
		// and audConfirmationCode may be null or blank.
		if (
			( audTxId != null && !audTxId.trim().equals(EMPTY_STRING) ) &&
			( audTxCanal != null && !audTxCanal.trim().equals(EMPTY_STRING) ) &&
			( audSessionId != null && !audSessionId.trim().equals(EMPTY_STRING) ) &&
			( audCustomerId != null && !audCustomerId.trim().equals(EMPTY_STRING) ) &&
			( audUserId != null && !audUserId.trim().equals(EMPTY_STRING) ) &&
			( audTxCodEvent != null && !audTxCodEvent.trim().equals(EMPTY_STRING) ) &&
			( audTxStartDate != null ) &&
			( audTxFinishDate != null ) &&
			( audTerminalId != null && !audTerminalId.trim().equals(EMPTY_STRING) ) &&
			( audTxSeverity != null && !audTxSeverity.trim().equals(EMPTY_STRING) ) &&
			( audTxRespCode != null && !audTxRespCode.trim().equals(EMPTY_STRING) )			
		) {
			return true;
		} 
		// The method is reached when any required field is null or blank. It does not report which
		// field failed.
		return false;
	}
	
	
	// ================================================================
	// ================================================================
	// Setters and Getters
	// ================================================================
	// ================================================================
	
	
	public String getAudTxId() {
		// The id is set only by the constructor, from a UUID string, so it is never null or blank.
		// The first validate condition therefore holds for every instance.
		return audTxId;
	}
	
	public String getAudTxCanal() {
		return audTxCanal;
	}

	public void setAudTxCanal(String audTxCanal) {
		this.audTxCanal = audTxCanal;
	}

	public String getAudSessionId() {
		return audSessionId;
	}

	public void setAudSessionId(String audSessionId) {
		this.audSessionId = audSessionId;
	}

	public String getAudCustomerId() {
		return audCustomerId;
	}

	public void setAudCustomerId(String audCustomerId) {
		this.audCustomerId = audCustomerId;
	}

	public String getAudCustomerIdType() {
		return audCustomerIdType;
	}

	public void setAudCustomerIdType(String audCustomerIdType) {
		this.audCustomerIdType = audCustomerIdType;
	}

	public String getAudUserId() {
		return audUserId;
	}

	public void setAudUserId(String audUserId) {
		this.audUserId = audUserId;
	}

	public String getAudUserIdType() {
		return audUserIdType;
	}

	public void setAudUserIdType(String audUserIdType) {
		this.audUserIdType = audUserIdType;
	}

	public String getAudLoginUser() {
		return audLoginUser;
	}

	public void setAudLoginUser(String audLoginUser) {
		this.audLoginUser = audLoginUser;
	}

	public String getAudTxCodEvent() {
		return audTxCodEvent;
	}

	public void setAudTxCodEvent(String audTxCodEvent) {
		this.audTxCodEvent = audTxCodEvent;
	}

	public String getAudTerminalId() {
		return audTerminalId;
	}

	public void setAudTerminalId(String audTerminalId) {
		this.audTerminalId = audTerminalId;
	}

	public Calendar getAudTxStartDate() {
		return audTxStartDate;
	}

	/**
	 * The setters accept null without complaint. The record then fails validate until both dates
	 * are set again.
	 */
	public void setAudTxStartDate(Calendar audTxStartDate) {
		this.audTxStartDate = audTxStartDate;
	}

	public Calendar getAudTxFinishDate() {
		return audTxFinishDate;
	}

	public void setAudTxFinishDate(Calendar audTxFinishDate) {
		this.audTxFinishDate = audTxFinishDate;
	}

	public String getAudTxSeverity() {
		return audTxSeverity;
	}

	public void setAudTxSeverity(String audTxSeverity) {
		this.audTxSeverity = audTxSeverity;
	}

	public String getAudConfirmationCode() {
		return audConfirmationCode;
	}

	public void setAudConfirmationCode(String audConfirmationCode) {
		this.audConfirmationCode = audConfirmationCode;
	}

	public String getAudTxRespCode() {
		return audTxRespCode;
	}

	public void setAudTxRespCode(String audTxRespCode) {
		this.audTxRespCode = audTxRespCode;
	}



}
