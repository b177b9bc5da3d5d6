/*
 * Carries whether one store call wrote its audit record: the flag is set false first and turns
 * true only after the insert returns.
 */
package co.com.pellavio.auditlogtx.business.result;

public class AuditStoreResultVO {
	
	private boolean transactionResult;
	

	public void setTransactionResult(boolean transactionResult) {
		this.transactionResult = transactionResult;
	}

	public boolean getTransactionResult() {
		return transactionResult;
	}
}
