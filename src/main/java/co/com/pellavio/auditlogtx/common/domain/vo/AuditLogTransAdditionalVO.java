/*
 * Extends the transaction audit record with ten free-form string slots, audExtension01 to
 * audExtension10, that carry extra data alongside the inherited fields. Each slot starts as null
 * and changes only through its own setter.
 */
package co.com.pellavio.auditlogtx.common.domain.vo;

/**
 * POJO of the audit log transaction data
 * with additional extension fields.
 *
 */
public class AuditLogTransAdditionalVO extends AuditLogTransactionVO {
	
	// ========================================
	// ========================================
	// Attributes
	// ========================================
	// ========================================
	
	private String audExtension01 = null;
	/**
	 * The ten slots are independent: nothing in this class reads one slot to fill or check
	 * another.
	 */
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
	 * Uses the super.validate method because of the parent attributes 
	 * @return true if is ok
	 */
	@Override
	public boolean validate() {
		// Validation goes unchanged through AuditLogTransactionVO to AuditLogVO, so the extension
		// slots are never required; a record with all ten slots null or blank still returns true
		// when the inherited required fields are filled.
		return super.validate();
	}

	/**
	 * Each getter and setter pair below is a plain field access with no checks, so any value,
	 * including null, blank or overlong text, is stored as given.
	 */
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

	

	
}
