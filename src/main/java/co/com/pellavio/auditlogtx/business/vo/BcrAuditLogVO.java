/*
 * Holds one audit record as BcrAuditLogDAO.create receives it from AuditLogUtility. The fields
 * fall into base, transfer and extension groups. AuditLogUtility fills them with
 * createBasicAuditRegister, completeTransactionTransfer and completeTransactionAdditional, and any
 * group that is not filled stays null. Each field is private with a plain getter, and every field
 * but audTxInsertDate has a setter that stores its argument without checks.
 */
package co.com.pellavio.auditlogtx.business.vo;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * A mutable bean with no validation, equality or copy logic; each store call builds a new
 * instance.
 */
public class BcrAuditLogVO {
	/**
	 * Transaction id and channel, copied by createBasicAuditRegister from the caller's AuditLogVO.
	 */
	private String audTxId = null;
	private String audTxCanal = null;
	
	private String audSessionId = null;
	
	/**
	 * Each identifier is paired with its type field, and createBasicAuditRegister copies both
	 * halves of a pair.
	 */
	private String audCustomerId = null;
	private String audCustomerIdType = null;
	
	private String audUserId = null;
	private String audUserIdType = null;
	
	/**
	 * The login user is kept apart from audUserId and its type, and is copied from its own getter.
	 */
	private String audLoginUser = null;
	
	/**
	 * Event code as the caller supplied it; AuditLogUtility does not translate it through the
	 * event cache before storing.
	 */
	private String audTxCodEvent = null;

	/**
	 * Calendar values are mutable, and the getters and setters pass the same reference, so
	 * changing a Calendar after handing it over changes this record too.
	 */
	private Calendar audTxStartDate = null;
	private Calendar audTxFinishDate = null;
	/**
	 * Has a getter but no setter, and no code in this class assigns it, so instances built through
	 * the public methods report null here.
	 */
	private Calendar audTxInsertDate = null;

	private String audTerminalId = null;
	
	/**
	 * Severity and response code are stored as given; findSeverityCode can derive a severity from
	 * this pair, but store does not call it.
	 */
	private String audTxSeverity = null;
	private String audTxRespCode = null;
	
	/**
	 * Confirmation code, the last of the base fields that createBasicAuditRegister copies.
	 */
	private String audConfirmationCode = null;
	
	/**
	 * Only completeTransactionTransfer fills the source and target groups of four fields each, so
	 * they stay null for plain AuditLogVO input.
	 */
	private String audSourceCodEntity = null;
	private String audSourceCodEmp = null;
	private String audSourceProductType = null;
	private String audSourceProduct = null;
	
	private String audTargetCodEntity = null;
	private String audTargetCodEmp = null;
	private String audTargetProductType = null;
	private String audTargetProduct = null;
	
	/**
	 * Rate and amount are BigDecimal, keeping exact decimal values, and each currency is held as a
	 * separate string; nothing here checks that a currency is present when its value is.
	 */
	private BigDecimal audTxRate = null;
	private String audTxRateCurrency = null;
	private BigDecimal audTxAmount = null;
	private String audTxAmountCurrency = null;

	/**
	 * Ten free string slots, filled by completeTransactionAdditional only for
	 * AuditLogTransAdditionalVO input.
	 */
	private String audExtension01 = null;
	private String audExtension02 = null;
	private String audExtension03 = null;
	private String audExtension04 = null;
	private String audExtension05 = null;

	private String audExtension06 = null;
	private String audExtension07 = null;
	private String audExtension08 = null;
	private String audExtension09 = null;
	private String audExtension10 = null;

	/**
	 * The accessors are plain field reads and writes with no null checks or defensive copies.
	 */
	public String getAudConfirmationCode() {
		return audConfirmationCode;
	}

	public void setAudConfirmationCode(String audConfirmationCode) {
		this.audConfirmationCode = audConfirmationCode;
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

	public String getAudExtension01() {
		return audExtension01;
	}

	public void setAudExtension01(String audExtension01) {
		this.audExtension01 = audExtension01;
	}

	public String getAudExtension02() {
		return audExtension02;
	}

	public void setAudExtension02(String audExtension02) {
		this.audExtension02 = audExtension02;
	}

	public String getAudExtension03() {
		return audExtension03;
	}

	public void setAudExtension03(String audExtension03) {
		this.audExtension03 = audExtension03;
	}

	public String getAudExtension04() {
		return audExtension04;
	}

	public void setAudExtension04(String audExtension04) {
		this.audExtension04 = audExtension04;
	}

	public String getAudExtension05() {
		return audExtension05;
	}

	public void setAudExtension05(String audExtension05) {
		this.audExtension05 = audExtension05;
	}

	public String getAudExtension06() {
		return audExtension06;
	}

	public void setAudExtension06(String audExtension06) {
		this.audExtension06 = audExtension06;
	}

	public String getAudExtension07() {
		return audExtension07;
	}

	public void setAudExtension07(String audExtension07) {
		this.audExtension07 = audExtension07;
	}

	public String getAudExtension08() {
		return audExtension08;
	}

	public void setAudExtension08(String audExtension08) {
		this.audExtension08 = audExtension08;
	}

	public String getAudExtension09() {
		return audExtension09;
	}

	public void setAudExtension09(String audExtension09) {
		this.audExtension09 = audExtension09;
	}

	public String getAudExtension10() {
		return audExtension10;
	}

	public void setAudExtension10(String audExtension10) {
		this.audExtension10 = audExtension10;
	}

	public String getAudLoginUser() {
		return audLoginUser;
	}

	public void setAudLoginUser(String audLoginUser) {
		this.audLoginUser = audLoginUser;
	}

	public String getAudSessionId() {
		return audSessionId;
	}

	public void setAudSessionId(String audSessionId) {
		this.audSessionId = audSessionId;
	}

	public String getAudSourceCodEmp() {
		return audSourceCodEmp;
	}

	public void setAudSourceCodEmp(String audSourceCodEmp) {
		this.audSourceCodEmp = audSourceCodEmp;
	}

	public String getAudSourceCodEntity() {
		return audSourceCodEntity;
	}

	public void setAudSourceCodEntity(String audSourceCodEntity) {
		this.audSourceCodEntity = audSourceCodEntity;
	}

	public String getAudSourceProduct() {
		return audSourceProduct;
	}

	public void setAudSourceProduct(String audSourceProduct) {
		this.audSourceProduct = audSourceProduct;
	}

	public String getAudSourceProductType() {
		return audSourceProductType;
	}

	public void setAudSourceProductType(String audSourceProductType) {
		this.audSourceProductType = audSourceProductType;
	}

	public String getAudTargetCodEmp() {
		return audTargetCodEmp;
	}

	public void setAudTargetCodEmp(String audTargetCodEmp) {
		this.audTargetCodEmp = audTargetCodEmp;
	}

	public String getAudTargetCodEntity() {
		return audTargetCodEntity;
	}

	public void setAudTargetCodEntity(String audTargetCodEntity) {
		this.audTargetCodEntity = audTargetCodEntity;
	}

	public String getAudTargetProduct() {
		return audTargetProduct;
	}

	public void setAudTargetProduct(String audTargetProduct) {
		this.audTargetProduct = audTargetProduct;
	}

	public String getAudTargetProductType() {
		return audTargetProductType;
	}

	public void setAudTargetProductType(String audTargetProductType) {
		this.audTargetProductType = audTargetProductType;
	}

	public String getAudTerminalId() {
		return audTerminalId;
	}

	public void setAudTerminalId(String audTerminalId) {
		this.audTerminalId = audTerminalId;
	}

	/**
	 * Returns the stored BigDecimal reference; BigDecimal is immutable, so sharing it cannot
	 * change this record.
	 */
	public BigDecimal getAudTxAmount() {
		return audTxAmount;
	}

	public void setAudTxAmount(BigDecimal audTxAmount) {
		this.audTxAmount = audTxAmount;
	}

	public String getAudTxAmountCurrency() {
		return audTxAmountCurrency;
	}

	public void setAudTxAmountCurrency(String audTxAmountCurrency) {
		this.audTxAmountCurrency = audTxAmountCurrency;
	}

	public String getAudTxCanal() {
		return audTxCanal;
	}

	public void setAudTxCanal(String audTxCanal) {
		this.audTxCanal = audTxCanal;
	}

	public String getAudTxCodEvent() {
		return audTxCodEvent;
	}

	public void setAudTxCodEvent(String audTxCodEvent) {
		this.audTxCodEvent = audTxCodEvent;
	}

	public Calendar getAudTxFinishDate() {
		return audTxFinishDate;
	}

	public void setAudTxFinishDate(Calendar audTxFinishDate) {
		this.audTxFinishDate = audTxFinishDate;
	}

	public String getAudTxId() {
		return audTxId;
	}

	public void setAudTxId(String audTxId) {
		this.audTxId = audTxId;
	}

	public BigDecimal getAudTxRate() {
		return audTxRate;
	}

	public void setAudTxRate(BigDecimal audTxRate) {
		this.audTxRate = audTxRate;
	}

	public String getAudTxRateCurrency() {
		return audTxRateCurrency;
	}

	public void setAudTxRateCurrency(String audTxRateCurrency) {
		this.audTxRateCurrency = audTxRateCurrency;
	}

	public String getAudTxRespCode() {
		return audTxRespCode;
	}

	public void setAudTxRespCode(String audTxRespCode) {
		this.audTxRespCode = audTxRespCode;
	}

	public String getAudTxSeverity() {
		return audTxSeverity;
	}

	public void setAudTxSeverity(String audTxSeverity) {
		this.audTxSeverity = audTxSeverity;
	}

	public Calendar getAudTxStartDate() {
		return audTxStartDate;
	}

	public void setAudTxStartDate(Calendar audTxStartDate) {
		this.audTxStartDate = audTxStartDate;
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

	/**
	 * The only accessor for audTxInsertDate; see the field for why it reads null on records built
	 * through this class.
	 */
	public Calendar getAudTxInsertDate() {
		return audTxInsertDate;
	}

}
