/*
 * Extends the base audit record with the two sides of a transaction and its money values. Each
 * side has an entity code, audSourceCodEmp or audTargetCodEmp, a product type and a product. The
 * rate and the amount are each paired with a currency string. All of these start as null and
 * change only through plain setters, and validation is passed up to AuditLogVO, so none of these
 * fields is required.
 */
package co.com.pellavio.auditlogtx.common.domain.vo;

import java.math.BigDecimal;

/**
 * POJO of the audit log transaction data.
 *
 */
public class AuditLogTransactionVO extends AuditLogVO {
	// ========================================
	// ========================================
	// Attributes
	// ========================================
	// ========================================
		
	private String audSourceCodEntity = null;
	private String audSourceCodEmp = null;
	private String audSourceProductType = null;
	private String audSourceProduct = null;
	
	/**
	 * The target group mirrors the source group field for field, so code that fills one side can
	 * follow the same pattern for the other.
	 */
	private String audTargetCodEntity = null;
	private String audTargetCodEmp = null;
	private String audTargetProductType = null;
	private String audTargetProduct = null;
	
	/**
	 * Rate and amount are BigDecimal to keep exact decimal values, and each currency is held as a
	 * separate string. Nothing links a number to its currency, so an amount set without a currency
	 * stays that way.
	 */
	private BigDecimal audTxRate = null;
	private String audTxRateCurrency = null;
	private BigDecimal audTxAmount = null;
	private String audTxAmountCurrency = null;

	/**
	 * Uses the super.validate method because of the parent attributes 
	 * @return true if is ok
	 */
	@Override
	public boolean validate() {
		// None of the source, target, rate or amount fields is checked here. A record with only
		// the base fields filled returns true, and so does one with an amount but no currency.
		return super.validate();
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

	public BigDecimal getAudTxAmount() {
		return audTxAmount;
	}

	/**
	 * The reference is stored as given. BigDecimal is immutable, so the caller cannot change the
	 * stored amount afterwards through the object it passed in.
	 */
	public void setAudTxAmount(BigDecimal audTxAmount) {
		this.audTxAmount = audTxAmount;
	}

	public String getAudTxAmountCurrency() {
		return audTxAmountCurrency;
	}

	public void setAudTxAmountCurrency(String audTxAmountCurrency) {
		this.audTxAmountCurrency = audTxAmountCurrency;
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
	
	
}
