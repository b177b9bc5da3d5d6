/*
 * Entry point for the audit service. Each store overload accepts one kind of audit value object,
 * and the two find methods resolve event and severity codes. Every call builds a fresh
 * AuditLogUtility and delegates to it, so the facade keeps no state between calls.
 */
package co.com.pellavio.auditlogtx.business.facade;

import co.com.pellavio.auditlogtx.business.result.AuditStoreResultVO;
import co.com.pellavio.auditlogtx.business.services.AuditLogUtility;
import co.com.pellavio.auditlogtx.common.domain.vo.AuditLogTransAdditionalVO;
import co.com.pellavio.auditlogtx.common.domain.vo.AuditLogTransactionVO;
import co.com.pellavio.auditlogtx.common.domain.vo.AuditLogVO;
import co.com.pellavio.auditlogtx.util.exceptions.InternalErrorException;

public class AuditLogTrasanction 
{

	public AuditStoreResultVO store(AuditLogVO audit) throws InternalErrorException
	{
		AuditLogUtility auditUtility = new AuditLogUtility();
		return auditUtility.store(audit);
		
	}
	
	public AuditStoreResultVO store(AuditLogTransactionVO audit) throws InternalErrorException
	{
		AuditLogUtility auditUtility = new AuditLogUtility();
		return auditUtility.store(audit);
		
	}
	
	public AuditStoreResultVO store(AuditLogTransAdditionalVO audit) throws InternalErrorException
	{
		AuditLogUtility auditUtility = new AuditLogUtility();
		return auditUtility.store(audit);
		
	}
	
	
	/**
	 * Unlike the store overloads, the code lookups declare no checked exception.
	 */
	public String findEventCode(String nameEvent)
	{
		AuditLogUtility auditUtility = new AuditLogUtility();
		return auditUtility.findEventCode(nameEvent);
		
	}
	
	
	/**
	 * The event code and the response code are passed together, because the pair selects the
	 * severity.
	 */
	public String findSeverityCode(String codEvent, String codResp)
	{
		AuditLogUtility auditUtility = new AuditLogUtility();
		return auditUtility.findSeverityCode(codEvent, codResp);
		
	}
	
}
